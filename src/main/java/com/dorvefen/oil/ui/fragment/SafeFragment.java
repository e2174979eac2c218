/*
 * Sizes a filler view to the status bar's height, so the system, notice, media and news rows begin
 * below the status bar. Those rows are bound but get no behaviour here.
 */
package com.dorvefen.oil.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvefen.oil.R;

/**
 * The safety tab: a filler as tall as the status bar over the system, notice, media and news rows.
 */
public class SafeFragment extends BindingFragment {
    View fillStatusBarView;
    ImageView ivSystem;
    TextView tvSystem;
    RelativeLayout rlSystem;
    TextView tvNotice;
    RelativeLayout rlNotice;
    TextView tvMedia;
    RelativeLayout rlMedia;
    TextView tvNews;
    RelativeLayout rlNews;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_safe;
    }

    @Override
    protected void initData() {
        ViewGroup.LayoutParams params = fillStatusBarView.getLayoutParams();
        params.height = getStatusBarHeight();
        // Writing the changed params back through setLayoutParams is what requests a new layout
        // with the new height.
        fillStatusBarView.setLayoutParams(params);
    }
}
