/*
 * Binds a QuestionFragment's expandable list from its layout on construction and nulls it on
 * unbind. Calling unbind a second time throws.
 */
package com.dorvefen.oil.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvefen.oil.R;

public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  @UiThread
  public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
    this.target = target;

    // Requires a view with this id that is an ExpandableListView; a missing or differently typed
    // view makes construction fail.
    target.expandablelistviewfind = Utils.findRequiredViewAsType(source, R.id.expandablelistviewfind, "field 'expandablelistviewfind'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandablelistviewfind = null;
  }
}
