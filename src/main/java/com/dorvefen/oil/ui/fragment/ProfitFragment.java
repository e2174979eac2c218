package com.dorvefen.oil.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvefen.oil.R;
import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The invest tab: its title bar with the centre title, over an empty list; it loads no data.
 */
public class ProfitFragment extends BaseFragment {
    Unbinder unbinder;
    TextView titleLefttextview;
    ImageView titleLeftimageview;
    TextView titleCentertextview;
    ImageView titleCenterimageview;
    TextView titleRighttextview;
    ImageView titleRightimageview;
    View viewLineBottom;
    RelativeLayout rlTitle;
    RecyclerView rvInvest;
    SmartRefreshLayout refreshLayout;
    BezierCircleHeader refreshLayoutHead;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profit;
    }

    @Override
    protected void initData() {
        titleCentertextview.setVisibility(View.VISIBLE);
        titleCentertextview.setText("理财");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
