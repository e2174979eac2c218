/*
 * Fills ten view fields of a SafeFragment from its inflated layout: a status-bar filler view, an
 * image, text and container for the system row, and a text and container for each of three more
 * rows. unbind releases all of them once, and a second call throws.
 */
package com.dorvefen.oil.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvefen.oil.R;

public class SafeFragment_ViewBinding implements Unbinder {
  private SafeFragment target;

  @UiThread
  public SafeFragment_ViewBinding(SafeFragment target, View source) {
    this.target = target;

    // Taken as a plain View, so no type check applies to this id.
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.ivSystem = Utils.findRequiredViewAsType(source, R.id.iv_system, "field 'ivSystem'", ImageView.class);
    target.tvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'tvSystem'", TextView.class);
    target.rlSystem = Utils.findRequiredViewAsType(source, R.id.rl_system, "field 'rlSystem'", RelativeLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    target.tvMedia = Utils.findRequiredViewAsType(source, R.id.tv_media, "field 'tvMedia'", TextView.class);
    target.rlMedia = Utils.findRequiredViewAsType(source, R.id.rl_media, "field 'rlMedia'", RelativeLayout.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    // rlNews is found under the rl_question id, so the layout must contain a RelativeLayout with
    // rl_question for this binding to succeed.
    target.rlNews = Utils.findRequiredViewAsType(source, R.id.rl_question, "field 'rlNews'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind fails at the check above.
    this.target = null;

    target.fillStatusBarView = null;
    target.ivSystem = null;
    target.tvSystem = null;
    target.rlSystem = null;
    target.tvNotice = null;
    target.rlNotice = null;
    target.tvMedia = null;
    target.rlMedia = null;
    target.tvNews = null;
    target.rlNews = null;
  }
}
