/*
 * Connects the goods row holder to its nineteen views, found by id in the inflated view: six
 * pictures, six names, six prices and one extra LinearLayout. Construction fails with an exception
 * on the first missing or mistyped id, and unbind detaches the holder and sets all nineteen fields
 * back to null. bindGoods fills the slots in order, so slot n shows goodsList item n-1.
 */
package com.dorvefen.oil.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvefen.oil.R;

public class MallFindRecycleAdapter$TypetypeHolder2_ViewBinding implements Unbinder {
  private MallFindRecycleAdapter.TypetypeHolder2 target;

  @UiThread
  public MallFindRecycleAdapter$TypetypeHolder2_ViewBinding(MallFindRecycleAdapter.TypetypeHolder2 target,
      View source) {
    this.target = target;

    // Picture slots 1 to 6 get the primary pictures of goods items 0 to 5, and each slot gets its
    // own click listener.
    target.ivGoods1 = Utils.findRequiredViewAsType(source, R.id.iv_goods_1, "field 'ivGoods1'", ImageView.class);
    target.ivGoods2 = Utils.findRequiredViewAsType(source, R.id.iv_goods_2, "field 'ivGoods2'", ImageView.class);
    target.ivGoods3 = Utils.findRequiredViewAsType(source, R.id.iv_goods_3, "field 'ivGoods3'", ImageView.class);
    target.ivGoods4 = Utils.findRequiredViewAsType(source, R.id.iv_goods_4, "field 'ivGoods4'", ImageView.class);
    target.ivGoods5 = Utils.findRequiredViewAsType(source, R.id.iv_goods_5, "field 'ivGoods5'", ImageView.class);
    target.ivGoods6 = Utils.findRequiredViewAsType(source, R.id.iv_goods_6, "field 'ivGoods6'", ImageView.class);
    // Name and price slots share the numbering of the pictures, so item 2 fills ivGoods3, tvName3
    // and tvPrice3.
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'tvName3'", TextView.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name_4, "field 'tvName4'", TextView.class);
    target.tvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name_5, "field 'tvName5'", TextView.class);
    target.tvName6 = Utils.findRequiredViewAsType(source, R.id.tv_name_6, "field 'tvName6'", TextView.class);
    // llSafe1 is the only container bound here; the adapter gives it a SafeGoodsClickListener
    // rather than any goods data.
    target.llSafe1 = Utils.findRequiredViewAsType(source, R.id.ll_safe1, "field 'llSafe1'", LinearLayout.class);
    // Price fields are set from getRetailPrice with a yuan sign in front.
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price_1, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price_3, "field 'tvPrice3'", TextView.class);
    target.tvPrice4 = Utils.findRequiredViewAsType(source, R.id.tv_price_4, "field 'tvPrice4'", TextView.class);
    target.tvPrice5 = Utils.findRequiredViewAsType(source, R.id.tv_price_5, "field 'tvPrice5'", TextView.class);
    target.tvPrice6 = Utils.findRequiredViewAsType(source, R.id.tv_price_6, "field 'tvPrice6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFindRecycleAdapter.TypetypeHolder2 target = this.target;
    // Unbind works once: the target is read, checked and cleared before the fields, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views while the holder itself may still be referenced.
    target.ivGoods1 = null;
    target.ivGoods2 = null;
    target.ivGoods3 = null;
    target.ivGoods4 = null;
    target.ivGoods5 = null;
    target.ivGoods6 = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.tvName4 = null;
    target.tvName5 = null;
    target.tvName6 = null;
    target.llSafe1 = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.tvPrice3 = null;
    target.tvPrice4 = null;
    target.tvPrice5 = null;
    target.tvPrice6 = null;
  }
}
