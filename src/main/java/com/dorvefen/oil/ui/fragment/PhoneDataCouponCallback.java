/*
 * Reads the coupon-list answer for PhoneDataFragment. On success it replaces the fragment's
 * couponList and writes how many coupons the selected package can use into tvCoupon. When the
 * answer reports failure it toasts "服务器异常" (server error) unless the errorCode is "9998", which
 * stays silent. A transport error toasts "请检查网络" (please check the network).
 */
package com.dorvefen.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvefen.oil.bean.CouponsBean;
import com.dorvefen.oil.net.http.callback.StringCallback;
import com.dorvefen.oil.ui.view.ToastMaker;

import okhttp3.Call;

/**
 * Keeps the user's coupons and shows how many the selected phone package can use.
 */
class PhoneDataCouponCallback extends StringCallback {
    final PhoneDataFragment phoneDataFragment;

    PhoneDataCouponCallback(PhoneDataFragment phoneDataFragment) {
        this.phoneDataFragment = phoneDataFragment;
    }

    @Override
    public void onResponse(String response) {
        JSONObject jso = JSON.parseObject(response);
        if (jso.getBooleanValue("success")) {
            // Clearing first makes each answer replace the list, so repeated loads never duplicate
            // coupons.
            phoneDataFragment.couponList.clear();
            phoneDataFragment.couponList.addAll(JSON.parseArray(jso.getJSONObject("map").getJSONArray("list").toJSONString(), CouponsBean.class));
            // The count depends on selectedPackage: with none chosen, usableCoupons is empty and
            // this reads "0张".
            phoneDataFragment.tvCoupon.setText(phoneDataFragment.usableCoupons().size() + "张");
        } else if (!"9998".equals(jso.getString("errorCode"))) {
            ToastMaker.showShortToast("服务器异常");
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        ToastMaker.showShortToast("请检查网络");
    }
}
