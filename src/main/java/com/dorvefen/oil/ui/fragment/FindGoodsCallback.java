/*
 * Parses the response of FindFragment.loadGoods and passes the goods to
 * activityAdapter.setGoodsList, or shows a toast when the request fails or the server reports no
 * success.
 */
package com.dorvefen.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvefen.oil.bean.GoodsList;
import com.dorvefen.oil.http.request.callback.ResponseCallback;
import com.dorvefen.oil.ui.view.ToastMaker;
import com.dorvefen.oil.util.AppLogger;

import okhttp3.Call;

/**
 * Hands the six goods of the find tab to its list adapter.
 */
class FindGoodsCallback extends ResponseCallback {
    final FindFragment findFragment;

    FindGoodsCallback(FindFragment findFragment) {
        this.findFragment = findFragment;
    }

    @Override
    public void onResponse(String response) {
        AppLogger.e("发现商品--->" + response);
        JSONObject receivedJson = JSON.parseObject(response);
        // A missing "success" key reads as false and so takes the toast branch.
        if (receivedJson.getBooleanValue("success")) {
            JSONArray goods = receivedJson.getJSONObject("map").getJSONArray("goodslist");
            // With no goodslist, the adapter's goods stay as they were.
            if (goods != null) {
                // The array is serialized and parsed again so that each entry is bound to
                // GoodsList.
                findFragment.activityAdapter.setGoodsList(JSON.parseArray(goods.toJSONString(), GoodsList.class));
            }
        } else {
            ToastMaker.showShortToast("系统异常");
        }
    }

    @Override
    public void onFailure(Call call, Exception e) {
        ToastMaker.showShortToast("请检查网络");
    }
}
