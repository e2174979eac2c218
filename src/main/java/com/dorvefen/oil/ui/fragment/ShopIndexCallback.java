/*
 * Handles the mall-home goods answer for FragHome. Both outcomes first hide the loading indicator
 * and end any pull-to-refresh that is running. A successful answer then replaces shopList with the
 * parsed goods and refreshes shopAdapter. A failure flag or a transport error shows a toast
 * instead.
 */
package com.dorvefen.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvefen.oil.bean.GoodsList;
import com.dorvefen.oil.http.request.callback.ResponseCallback;
import com.dorvefen.oil.ui.view.ToastMaker;
import com.dorvefen.oil.util.AppLogger;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import okhttp3.Call;

/**
 * Fills the home shop grid: shopList, the list AdapterHomeShop holds, gets the answer's goods.
 */
class ShopIndexCallback extends ResponseCallback {

    final FragHome home;

    ShopIndexCallback(FragHome FragHome) {
        this.home = FragHome;
    }

    @Override
    public void onResponse(String response) {
        // Logs the raw answer at error level under the label "商城首页" (mall home).
        AppLogger.e("商城首页--->" + response);
        home.hideLoading();
        // The refresh layout may be null, and finishRefresh is called only while a refresh is
        // running, so plain loads leave it alone.
        if (null != home.refreshLayout) {
            if (home.refreshLayout.getState() == RefreshState.Refreshing)
                home.refreshLayout.finishRefresh();
        }
        JSONObject receivedJson = JSON.parseObject(response);
        if (receivedJson.getBooleanValue("success")) {
            JSONArray goods = receivedJson.getJSONObject("map").getJSONArray("goodslist");
            // A success with no goodslist array leaves the grid as it was.
            if (goods != null) {
                // The order clear, add, notify keeps the adapter's list, which is this same
                // object, in step with what the grid shows.
                home.shopList.clear();
                home.shopList.addAll(JSON.parseArray(goods.toJSONString(), GoodsList.class));
                home.shopAdapter.notifyDataSetChanged();
            }
        } else {
            // Any answer with success false, whatever its code, shows "系统异常" (system error).
            ToastMaker.showShortToast("系统异常");
        }
    }

    @Override
    public void onFailure(Call call, Exception e) {
        home.hideLoading();
        ToastMaker.showShortToast("请检查网络");
        if (null != home.refreshLayout && home.refreshLayout.getState() == RefreshState.Refreshing) {
            home.refreshLayout.finishRefresh();
        }
    }
}
