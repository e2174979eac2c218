/*
 * Fills OilRechargeFragment's package list from the server response and starts the coupon load
 * that depends on it. On success the parsed packages replace packageList and the adapter is
 * notified. The first package then becomes selectedPackage, and its least amount is copied to
 * leastAmount before loadCoupons() runs, so the coupon callback compares against that value.
 */
package com.dorvefen.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvefen.oil.bean.OilCardPackageBean;
import com.dorvefen.oil.net.http.callback.StringCallback;
import com.dorvefen.oil.ui.view.ToastMaker;
import com.dorvefen.oil.util.AppLogger;

import java.util.List;

import okhttp3.Call;

class OilRechargePackageCallback extends StringCallback {
    final OilRechargeFragment rechargeFragment;

    OilRechargePackageCallback(OilRechargeFragment rechargeFragment) {
        this.rechargeFragment = rechargeFragment;
    }
    @Override
    public void onResponse(String response) {
        // Loading is hidden before any parsing, so a malformed body cannot leave the loading view
        // up.
        rechargeFragment.hideLoading();
        JSONObject jso = JSON.parseObject(response);
        boolean suc = jso.getBooleanValue("success");

        if (suc) {
            JSONObject map = jso.getJSONObject("map");
            List<OilCardPackageBean> list = JSON.parseArray(map.getJSONArray("list").toJSONString(), OilCardPackageBean.class);
            AppLogger.e("套餐" + list.size());
            // An empty list changes nothing: the old packages, the selection and the coupon state
            // all stay.
            if (list.size() > 0) {
                //套餐
                rechargeFragment.packageList.clear();
                rechargeFragment.packageList.addAll(list);
                rechargeFragment.packageAdapter.notifyDataSetChanged();

                rechargeFragment.selectedPackage = rechargeFragment.packageList.get(0);

                rechargeFragment.leastAmount = rechargeFragment.selectedPackage.getLeastaAmount();
                //获取优惠券的数量
                rechargeFragment.loadCoupons();
            }

        } else {
            // Every errorCode leads to the same 系统异常 toast.
            String erCode = jso.getString("errorCode");
            if ("9999".equals(erCode)) {
                ToastMaker.showShortToast("系统异常");
            } else if ("9998".equals(erCode)) {
                ToastMaker.showShortToast("系统异常");
            } else {
                ToastMaker.showShortToast( "系统异常");
            }
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        rechargeFragment.hideLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
