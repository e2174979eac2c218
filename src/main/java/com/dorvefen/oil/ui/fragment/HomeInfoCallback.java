/*
 * Applies the home info response to FragHome. It toggles two views by the isShow flag and
 * refreshes the banner carousel from the banner list. The loading and refresh indicators end on
 * any response or failure, and both errors and failures show toasts.
 */
package com.dorvefen.oil.ui.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvefen.oil.bean.HomeInfoList;
import com.dorvefen.oil.http.request.callback.ResponseCallback;
import com.dorvefen.oil.ui.view.ToastMaker;
import com.dorvefen.oil.util.AppLogger;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import okhttp3.Call;

class HomeInfoCallback extends ResponseCallback {

    final FragHome home;

    HomeInfoCallback(FragHome FragHome) { this.home = FragHome; }

    @Override
    public void onResponse(String response){
        AppLogger.e("新的3.0的首页--->homeinfo" + response);
        // This refresh check is repeated after hideLoading; each one calls finishRefresh only
        // while the layout reports Refreshing.
        if (null != home.refreshLayout) {
            if (home.refreshLayout.getState() == RefreshState.Refreshing)
                home.refreshLayout.finishRefresh();
        }
        home.hideLoading();
        if (null != home.refreshLayout) {
            if (home.refreshLayout.getState() == RefreshState.Refreshing)
                home.refreshLayout.finishRefresh();
        }
        JSONObject resultInfoMap = JSON.parseObject(response);
        if (resultInfoMap.getBooleanValue("success")) {
            // The map object is converted straight into HomeInfoList, so its fields follow the
            // keys found under map.
            HomeInfoList homeInfo = JSON.toJavaObject(resultInfoMap.getJSONObject("map"), HomeInfoList.class);
            AppLogger.e("homeInfo.isShow=" + homeInfo.getIsShow());
            // A false isShow hides both glOil and ivNew and a true one shows both, so after a
            // successful response the two views share one visibility.
            if (!homeInfo.getIsShow()){
                home.glOil.setVisibility(View.GONE);
                home.ivNew.setVisibility(View.GONE);
            }else{
                home.ivNew.setVisibility(View.VISIBLE);
                home.glOil.setVisibility(View.VISIBLE);
            }
            // homeBannerList is always replaced. bannerList, the list the adapter reads, is refilled
            // in place only when banners arrive, so an empty list leaves the old banners on
            // screen.
            home.homeBannerList = homeInfo.getBanner();
            if (home.homeBannerList.size() > 0){
                home.bannerList.clear();
                home.bannerList.addAll(home.homeBannerList);
                home.rollViewAdapter.notifyDataSetChanged();
            }
        } else {
            // Every errorCode, matched or not, gets the same system-error toast.
            if ("9999".equals(resultInfoMap.getString("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            } else if ("9998".equals(resultInfoMap.getString("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            } else {
                ToastMaker.showShortToast("系统异常");
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e) {
        // A failure leaves the banners and the two toggled views as they were.
        home.hideLoading();
        ToastMaker.showShortToast("请检查网络");
        if (null != home.refreshLayout && home.refreshLayout.getState() == RefreshState.Refreshing) {
            //表示正在刷新
            home.refreshLayout.finishRefresh();
        }
    }
}
