/*
 * Built from a MainActivity_ViewBinding and its MainActivity; it adds no logic of its own beyond
 * handing the clicked view on.
 */
package com.dorvefen.oil.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife's debouncing base drops rapid repeat clicks; each accepted click passes its view to
 * MainActivity.onViewClicked.
 */
class TvFindClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding viewBinding;
    final MainActivity target;

    TvFindClickListener(MainActivity_ViewBinding viewBinding, MainActivity target) {
        this.viewBinding = viewBinding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed unchanged, so the id switch in onViewClicked picks the tab; tv_find
        // maps to tab 3 there.
        target.onViewClicked(view);
    }
}
