/*
 * Receives the HTTP response for ongoing activities on behalf of FindFragment, reading and writing
 * the fragment's refreshLayout and activityAdapter fields directly. On success the body is parsed
 * with fastjson into an Activity, and its page rows are handed to the adapter. On failure and on
 * an I/O error the callback only logs and ends the refresh.
 */
package com.dorvefen.oil.ui.fragment;

import com.dorvefen.oil.bean.Activity;
import com.dorvefen.oil.net.HttpCallback;
import com.dorvefen.oil.util.AppLogger;
import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.io.IOException;
import java.util.List;

/**
 * Shows ongoing activities. All three outcomes call finishRefresh() on the layout while it is Refreshing.
 */
class FindActivityCallback extends HttpCallback {
    final FindFragment findFragment;

    FindActivityCallback(FindFragment findFragment) {
        this.findFragment = findFragment;
    }
    @Override
    public void onSuccess(String s) {
        AppLogger.e("进行中的活动" + s);
        if (findFragment.refreshLayout != null&& findFragment.refreshLayout.getState()== RefreshState.Refreshing) {
            findFragment.refreshLayout.finishRefresh();
        }
        // The refresh is ended before parsing, so a body that fails to parse, or that has no page,
        // has already left the Refreshing state.
        Activity jsonInfo = JSON.parseObject(s, Activity.class);
        List<Activity.PageBean.RowsBean> rows = jsonInfo.getPage().getRows();
        findFragment.activityAdapter.addActivities(rows,true);
    }

    @Override
    public void onFailure(int code, String response) {
        AppLogger.e("LF--->HomeFragment--->homeinfo：" + response);
        if (findFragment.refreshLayout != null&& findFragment.refreshLayout.getState()== RefreshState.Refreshing) {
            findFragment.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onError(IOException e) {
        AppLogger.e("LF--->HomeFragment--->homeinfo：" + e.toString());
        if (findFragment.refreshLayout != null&& findFragment.refreshLayout.getState()== RefreshState.Refreshing) {
            findFragment.refreshLayout.finishRefresh();
        }
    }
}
