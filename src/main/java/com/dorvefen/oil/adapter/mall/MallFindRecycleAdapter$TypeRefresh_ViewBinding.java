/*
 * Fills the picture, status, fail overlay, title and content fields of a TypeRefresh holder from
 * its view, and nulls them on unbind, which works once only; bindRefresh in the adapter relies on
 * every field being set.
 */
package com.dorvefen.oil.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvefen.oil.R;

public class MallFindRecycleAdapter$TypeRefresh_ViewBinding implements Unbinder {
  private MallFindRecycleAdapter.TypeRefresh target;

  @UiThread
  public MallFindRecycleAdapter$TypeRefresh_ViewBinding(MallFindRecycleAdapter.TypeRefresh target, View source) {
    this.target = target;

    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // The fail overlay is kept as a plain View, so it is looked up without a type check; the
    // adapter only changes its visibility.
    target.viewFail = Utils.findRequiredView(source, R.id.view_fail, "field 'viewFail'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFindRecycleAdapter.TypeRefresh target = this.target;
    // Because this.target is cleared before the fields, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
    target.tvState = null;
    target.viewFail = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
