/*
 * Hooks Butter Knife into BaseFragment's lifecycle: binding happens in onCreateView, before
 * onViewCreated, so initData already sees the bound fields.
 */
package com.dorvefen.oil.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment whose views ButterKnife binds as soon as its view is made, and unbinds when the view
 * goes.
 */
public abstract class BindingFragment extends BaseFragment {
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound fields, so work that arrives after the view is gone must not
        // touch them.
        unbinder.unbind();
    }
}
