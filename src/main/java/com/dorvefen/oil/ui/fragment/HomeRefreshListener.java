/*
 * Turns a pull on the home tab's refresh layout into FragHome's three loads.
 */
package com.dorvefen.oil.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh on the home tab reloads home info, the shop grid and the hot goods; their
 * callbacks end the refresh.
 */
class HomeRefreshListener implements OnRefreshListener {
    final FragHome home;

    HomeRefreshListener(FragHome home) {
        this.home = home;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // All three requests start at once on every pull, without waiting for earlier ones to
        // answer.
        home.loadHomeInfo();
        home.loadShops();
        home.loadHotGoods();
    }
}
