/*
 * Wires a PersonFragment to its inflated layout. The constructor looks up each required view by
 * resource id, stores it on the fragment's fields, and attaches a click listener to twelve of them
 * while keeping its own reference to each clickable view. unbind reverses this: it nulls the
 * fragment's fifteen view fields, detaches every listener and drops those references. It must
 * therefore run once, after construction and before the views are discarded. The target field
 * serves as the bound/unbound flag that both methods share.
 */
package com.dorvefen.oil.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvefen.oil.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private PersonFragment target;

  /**
   * Clickable views are kept here so that unbind can still reach them to remove their listeners
   * after the fragment's own fields have been nulled.
   */
  private View avatarView;
  private View messageView;
  private View settingView;
  private View oilcardLayoutView;
  private View couponsView;
  private View oilcardOrderView;
  private View oilcardView;
  private View phoneRechargeView;
  private View mallOrderView;
  private View aboutView;
  private View callPhoneView;
  private View questionView;

  /**
   * Must run on the UI thread. source is the root view searched for every id. Each lookup throws
   * with a message naming the field if the id is absent, so binding fails as a whole if the layout
   * lacks any of these views.
   */
  @UiThread
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    View view;
    // The separate find and cast is used where one view both fills a field and receives a
    // listener. The description string ends up in the exception if the view is missing or has an
    // incompatible type.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onClick'");
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    avatarView = view;
    // The listener receives both this binding and the fragment; its click behaviour lives in its
    // own class.
    view.setOnClickListener(new PersonBindingClick1(this, target));
    // Views without a click handler are found and cast in one call and are not kept in a field
    // here, so unbind only has to null them on the fragment.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_message, "field 'imgMessage' and method 'onClick'");
    target.imgMessage = Utils.castView(view, R.id.img_message, "field 'imgMessage'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new PersonBindingClick5(this, target));
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onClick'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new PersonBindingClick6(this, target));
    view = Utils.findRequiredView(source, R.id.ll_oilcard, "field 'llOilcard' and method 'onClick'");
    target.llOilcard = Utils.castView(view, R.id.ll_oilcard, "field 'llOilcard'", Button.class);
    oilcardLayoutView = view;
    view.setOnClickListener(new PersonBindingClick7(this, target));
    target.tvCouponsNum = Utils.findRequiredViewAsType(source, R.id.tv_coupons_num, "field 'tvCouponsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupons, "field 'llCoupons' and method 'onClick'");
    target.llCoupons = Utils.castView(view, R.id.ll_coupons, "field 'llCoupons'", RelativeLayout.class);
    couponsView = view;
    view.setOnClickListener(new PersonBindingClick8(this, target));
    view = Utils.findRequiredView(source, R.id.tv_oilcard_order, "field 'tvOilcardOrder' and method 'onClick'");
    target.tvOilcardOrder = Utils.castView(view, R.id.tv_oilcard_order, "field 'tvOilcardOrder'", TextView.class);
    oilcardOrderView = view;
    view.setOnClickListener(new PersonBindingClick9(this, target));
    view = Utils.findRequiredView(source, R.id.tv_oilcard, "field 'tvOilcard' and method 'onClick'");
    target.tvOilcard = Utils.castView(view, R.id.tv_oilcard, "field 'tvOilcard'", TextView.class);
    oilcardView = view;
    view.setOnClickListener(new PersonBindingClick10(this, target));
    view = Utils.findRequiredView(source, R.id.tv_phone_recharge, "field 'tvPhoneRecharge' and method 'onClick'");
    target.tvPhoneRecharge = Utils.castView(view, R.id.tv_phone_recharge, "field 'tvPhoneRecharge'", TextView.class);
    phoneRechargeView = view;
    view.setOnClickListener(new PersonBindingClick11(this, target));
    view = Utils.findRequiredView(source, R.id.tv_mall_order, "field 'tvMallOrder' and method 'onClick'");
    target.tvMallOrder = Utils.castView(view, R.id.tv_mall_order, "field 'tvMallOrder'", TextView.class);
    mallOrderView = view;
    view.setOnClickListener(new PersonBindingClick12(this, target));
    // The cast type follows what the id's view must be, RelativeLayout here. If the layout changes
    // that view's class, this line throws at bind time.
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'tvAbout' and method 'onClick'");
    target.tvAbout = Utils.castView(view, R.id.rl_about, "field 'tvAbout'", RelativeLayout.class);
    aboutView = view;
    view.setOnClickListener(new PersonBindingClick2(this, target));
    view = Utils.findRequiredView(source, R.id.rl_call_phone, "field 'tvCallPhone' and method 'onClick'");
    target.tvCallPhone = Utils.castView(view, R.id.rl_call_phone, "field 'tvCallPhone'", RelativeLayout.class);
    callPhoneView = view;
    view.setOnClickListener(new PersonBindingClick3(this, target));
    view = Utils.findRequiredView(source, R.id.rl_question, "field 'tvQuestion' and method 'onClick'");
    target.tvQuestion = Utils.castView(view, R.id.rl_question, "field 'tvQuestion'", RelativeLayout.class);
    questionView = view;
    view.setOnClickListener(new PersonBindingClick4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonFragment target = this.target;
    // A second call fails here with a clear message, rather than failing later on the
    // already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the guard above rejects any later call.
    this.target = null;

    target.imgAvatar = null;
    target.tvPhone = null;
    target.imgMessage = null;
    target.refreshLayout = null;
    target.rlSetting = null;
    target.llOilcard = null;
    target.tvCouponsNum = null;
    target.llCoupons = null;
    target.tvOilcardOrder = null;
    target.tvOilcard = null;
    target.tvPhoneRecharge = null;
    target.tvMallOrder = null;
    target.tvAbout = null;
    target.tvCallPhone = null;
    target.tvQuestion = null;

    // Detaching each listener drops its references to this binding and to the fragment, so a view
    // that outlives the fragment does not keep it reachable.
    avatarView.setOnClickListener(null);
    avatarView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    oilcardLayoutView.setOnClickListener(null);
    oilcardLayoutView = null;
    couponsView.setOnClickListener(null);
    couponsView = null;
    oilcardOrderView.setOnClickListener(null);
    oilcardOrderView = null;
    oilcardView.setOnClickListener(null);
    oilcardView = null;
    phoneRechargeView.setOnClickListener(null);
    phoneRechargeView = null;
    mallOrderView.setOnClickListener(null);
    mallOrderView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    questionView.setOnClickListener(null);
    questionView = null;
  }
}
