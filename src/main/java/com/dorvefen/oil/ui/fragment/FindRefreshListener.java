/*
 * Turns a pull on the find tab's refresh layout into FindFragment's two loads.
 */
package com.dorvefen.oil.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh on the find tab reloads the activities and the goods; FindActivityCallback ends
 * the refresh.
 */
class FindRefreshListener implements OnRefreshListener {
    final FindFragment findFragment;

    FindRefreshListener(FindFragment findFragment) {
        this.findFragment = findFragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Each pull starts both requests anew, even if an earlier pair has not answered yet.
        findFragment.loadActivities();
        findFragment.loadGoods();
    }
}
