/*
 * Binds the views of MainActivity's layout to the activity's fields and wires click listeners onto
 * five of them, then undoes both in unbind. The constructor looks up each required id in a source
 * view and assigns the result to a field on the target. For the five clickable views it also keeps
 * its own reference and attaches a listener built from this binding and the target. unbind nulls
 * the target's fields and removes those listeners, and it may run only once per binding.
 */
package com.dorvefen.oil.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvefen.oil.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These five fields hold the clickable views found in the constructor, kept only so unbind can
   * remove their listeners after the target's own fields are nulled.
   */
  private View homeView;

  private View investView;

  private View activityView;

  private View findView;

  private View personView;

  @android.support.annotation.UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is searched as the source, so the layout must already be set on the window or
    // the required lookups below cannot find their views.
    this(target, target.getWindow().getDecorView());
  }

  @android.support.annotation.UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.fragmentContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    // One local is reused for each clickable view: found once, cast into the typed target field,
    // stored in this binding's field, then given its listener.
    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = butterknife.internal.Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    homeView = view;
    view.setOnClickListener(new TvHomeClickListener(this,target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_invest, "field 'tvInvest' and method 'onViewClicked'");
    target.tvInvest = butterknife.internal.Utils.castView(view, R.id.tv_invest, "field 'tvInvest'", TextView.class);
    investView = view;
    view.setOnClickListener(new TvInvestClickListener(this,target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.img_activity, "field 'imgActivity' and method 'onViewClicked'");
    target.imgActivity = butterknife.internal.Utils.castView(view, R.id.img_activity, "field 'imgActivity'", ImageView.class);
    activityView = view;
    view.setOnClickListener(new ImgActivityClickListener(this,target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_find, "field 'tvFind' and method 'onViewClicked'");
    target.tvFind = butterknife.internal.Utils.castView(view, R.id.tv_find, "field 'tvFind'", TextView.class);
    findView = view;
    view.setOnClickListener(new TvFindClickListener(this,target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_person, "field 'tvPerson' and method 'onViewClicked'");
    target.tvPerson = butterknife.internal.Utils.castView(view, R.id.tv_person, "field 'tvPerson'", TextView.class);
    personView = view;
    view.setOnClickListener(new TvPersonClickListener(this,target));
    target.llBottom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Bound as a plain View, so no cast is needed and no listener is attached.
    target.mainRedCircle = butterknife.internal.Utils.findRequiredView(source, R.id.main_red_circle, "field 'mainRedCircle'");
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call sees the target already nulled and throws, so bindings can be cleared only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.fragmentContent = null;
    target.tvHome = null;
    target.tvInvest = null;
    target.imgActivity = null;
    target.tvFind = null;
    target.tvPerson = null;
    target.llBottom = null;
    target.mainRedCircle = null;

    // Listeners are detached through this binding's stored views, because the matching target
    // fields were just set to null.
    homeView.setOnClickListener(null);
    homeView = null;
    investView.setOnClickListener(null);
    investView = null;
    activityView.setOnClickListener(null);
    activityView = null;
    findView.setOnClickListener(null);
    findView = null;
    personView.setOnClickListener(null);
    personView = null;
  }
}
