/*
 * Sets the three views of a section header row on a TypeheadHolder from its view and clears them
 * on unbind. The constructor throws when any id is missing or has the wrong view class, and unbind
 * throws when the bindings were already cleared.
 */
package com.dorvefen.oil.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvefen.oil.R;

public class MallFindRecycleAdapter$TypeheadHolder_ViewBinding implements Unbinder {
  private MallFindRecycleAdapter.TypeheadHolder target;

  @UiThread
  public MallFindRecycleAdapter$TypeheadHolder_ViewBinding(MallFindRecycleAdapter.TypeheadHolder target, View source) {
    this.target = target;

    // rl_top is checked as a RelativeLayout, so changing that element's type in the layout makes
    // binding throw.
    target.rltop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rltop'", RelativeLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvAshomepagerheaderType = Utils.findRequiredViewAsType(source, R.id.tv_ashomepagerheader_type, "field 'tvAshomepagerheaderType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFindRecycleAdapter.TypeheadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rltop = null;
    target.ivMore = null;
    target.tvAshomepagerheaderType = null;
  }
}
