/*
 * Handles the home-page goods-list response by ending the loading and refresh indicators, parsing
 * the goods into FragHome.goodsList and filling three product slots with picture, name and price.
 * It also attaches the three goods click listeners, which later read that same goodsList by the
 * fixed indexes 0, 1 and 2. The list stored on the fragment is therefore the state the slots and
 * listeners share. On a network failure it only clears the indicators and shows a network toast.
 */
package com.dorvefen.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvefen.oil.R;
import com.dorvefen.oil.bean.GoodsList;
import com.dorvefen.oil.http.request.callback.ResponseCallback;
import com.dorvefen.oil.ui.view.ToastMaker;
import com.dorvefen.oil.util.AppLogger;
import com.dorvefen.oil.util.CollectionUtils;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import okhttp3.Call;

class GoodsListCallback extends ResponseCallback {

    final FragHome home;

    GoodsListCallback(FragHome FragHome) {
        this.home = FragHome;
    }

    @Override
    public void onResponse(String response){
        AppLogger.e("首页一周--->" + response);
        // Loading and refresh end before parsing, so the indicators stop even when the response
        // reports failure.
        home.hideLoading();
        if (null != home.refreshLayout) {
            // finishRefresh runs only while the layout is in the Refreshing state, so a load not
            // started by pull-to-refresh leaves the layout alone.
            if (home.refreshLayout.getState() == RefreshState.Refreshing)
                home.refreshLayout.finishRefresh();
        }
        JSONObject receivedJson = JSON.parseObject(response);
        // getBooleanValue yields false when success is missing, which sends the response to the
        // error-toast branch.
        if (receivedJson.getBooleanValue("success")) {
            JSONObject bodyMap = receivedJson.getJSONObject("map");
            // Without a goodslist array, neither goodsList nor any slot changes.
            if (bodyMap.getJSONArray("goodslist") != null) {
                AppLogger.e("goodslist" + bodyMap.getJSONArray("goodslist").toString());


                JSONArray goods = bodyMap.getJSONArray("goodslist");
                // goodsList is replaced before the size check below, so it holds the newest list
                // even when the slots are left unchanged.
                home.goodsList = JSON.parseArray(goods.toJSONString(), GoodsList.class);
                AppLogger.e("首页一周1111--->" + home.goodsList.size());
                // The slots are filled only when the list has three or more goods. With fewer, none
                // of the three slots or their listeners are updated.
                if (!CollectionUtils.isEmpty(home.goodsList) && home.goodsList.size() >= 3) {
                    Glide.with(home.context).load(home.goodsList.get(0).getPrimaryPicUrl()).placeholder(R.mipmap.icon_home_bg).error(R.mipmap.icon_home_bg).into(home.ivShop1);
                    home.tvShopName1.setText(home.goodsList.get(0).getName());
                    // The price is the market price with a yuan sign in front, so a value that
                    // prints as 99.9 shows as ¥99.9.
                    home.tvShopPrice1.setText("¥" + home.goodsList.get(0).getMarketPrice());

                    Glide.with(home.context).load(home.goodsList.get(1).getPrimaryPicUrl()).placeholder(R.mipmap.icon_home_bg).error(R.mipmap.icon_home_bg).into(home.ivShop2);
                    home.tvShopPrice2.setText("¥" + home.goodsList.get(1).getMarketPrice());
                    home.tvShopName2.setText(home.goodsList.get(1).getName());

                    Glide.with(home.context).load(home.goodsList.get(2).getPrimaryPicUrl()).placeholder(R.mipmap.icon_home_bg).error(R.mipmap.icon_home_bg).into(home.ivShop3);
                    home.tvShopPrice3.setText("¥" + home.goodsList.get(2).getMarketPrice());
                    home.tvShopName3.setText(home.goodsList.get(2).getName());
                    //点击商品事件
                    home.llShop1.setOnClickListener(new FirstGoodsClickListener(this));
                    home.llShop2.setOnClickListener(new SecondGoodsClickListener(this));
                    home.llShop3.setOnClickListener(new ThirdGoodsClickListener(this));
                }
            }
        } else {
            // All three branches show the same system-error toast; the errorCode is only compared
            // and never shown.
            if ("9999".equals(receivedJson.getString("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            } else if ("9998".equals(receivedJson.getString("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            } else {
                ToastMaker.showShortToast("系统异常");
            }
        }
    }

        @Override
    public void onFailure(Call call, Exception e) {
            // The refresh check here is one combined condition, with the same effect as the nested
            // check in onResponse.
            home.hideLoading();
            ToastMaker.showShortToast("请检查网络");
            if (null != home.refreshLayout && home.refreshLayout.getState() == RefreshState.Refreshing) {
                //表示正在刷新
                home.refreshLayout.finishRefresh();
            }
    }
}
