package com.dorvefen.oil.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvefen.oil.R;

/**
 * The safety tab: a filler as tall as the status bar over the system, notice, media and news rows.
 */
public class SafeFragment extends BaseFragment {
    Unbinder unbinder;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_safe;
    }

    @Override
    protected void initData() {
        ViewGroup.LayoutParams params = fillStatusBarView.getLayoutParams();
        params.height = getStatusBarHeight();
        fillStatusBarView.setLayoutParams(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
