/*
 * Shows the invest tab's title bar. initData only reveals the centre title and sets it to "理财".
 * The list, the refresh layout and the other title views are bound but get no behaviour here, so
 * they stay as the layout declares them.
 */
package com.dorvefen.oil.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvefen.oil.R;
import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The invest tab: its title bar with the centre title, over an empty list; it loads no data.
 */
public class ProfitFragment extends BindingFragment {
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
    protected int getLayoutId() {
        return R.layout.fragment_profit;
    }

    @Override
    protected void initData() {
        // Visibility is set explicitly, so the title shows whatever the layout's default is.
        titleCentertextview.setVisibility(View.VISIBLE);
        titleCentertextview.setText("理财");
    }
}
