/*
 * Built from a FragHome_ViewBinding and the FragHome it serves; it holds both but acts only
 * through the fragment.
 */
package com.dorvefen.oil.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife's debouncing base drops rapid repeat clicks; each accepted click passes its view to
 * onViewClicked.
 */
class FragHomeClickListenerFive extends DebouncingOnClickListener {
  final FragHome_ViewBinding viewBinding;
  final FragHome home;

  FragHomeClickListenerFive(FragHome_ViewBinding fragHome_ViewBinding, FragHome FragHome) {
    this.viewBinding = fragHome_ViewBinding;
    this.home = FragHome;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed unchanged, so FragHome.onViewClicked decides the action from it.
    this.home.onViewClicked(view);
  }
}
