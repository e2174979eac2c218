/*
 * Handles the coupon list response for OilRechargeFragment, writing straight into its couponList,
 * availableCouponCount, couponCount and tvCoupon. When the load is started from
 * OilRechargePackageCallback, selectedPackage and leastAmount are already set, so each coupon is
 * compared against that package's least amount. A non-success body shows a toast unless errorCode
 * is 9998.
 */
package com.dorvefen.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvefen.oil.bean.CouponsBean;
import com.dorvefen.oil.net.http.callback.StringCallback;
import com.dorvefen.oil.ui.view.ToastMaker;
import com.dorvefen.oil.util.AppLogger;

import java.util.List;

import okhttp3.Call;

class OilRechargeCouponCallback extends StringCallback {
    final OilRechargeFragment rechargeFragment;

    OilRechargeCouponCallback(OilRechargeFragment rechargeFragment) {
        this.rechargeFragment = rechargeFragment;
    }
    @Override
    public void onResponse(String response) {
        JSONObject jso = JSON.parseObject(response);
        boolean suc = jso.getBooleanValue("success");

        if (suc) {
            JSONObject map = jso.getJSONObject("map");
            List<CouponsBean> list = JSON.parseArray(map.getJSONArray("list").toJSONString(), CouponsBean.class);
            if (list.size() > 0) {
                //相应的优惠券
                rechargeFragment.couponList.clear();
                rechargeFragment.couponList.addAll(list);
                if (rechargeFragment.selectedPackage != null) {
                    for (int i = 0; i < rechargeFragment.couponList.size(); i++) {
                        AppLogger.e("amount" + rechargeFragment.leastAmount + "/" + rechargeFragment.couponList.get(i).getEnableAmount());
                        // A coupon counts when leastAmount is at least its enable amount. For
                        // example, with leastAmount 100 and enable amounts 50, 100 and 200, two
                        // are added to availableCouponCount.
                        if (rechargeFragment.leastAmount >= rechargeFragment.couponList.get(i).getEnableAmount()) {
                            rechargeFragment.availableCouponCount = rechargeFragment.availableCouponCount + 1;
                        }
                    }
                    rechargeFragment.tvCoupon.setText(rechargeFragment.availableCouponCount + "张");
                } else rechargeFragment.tvCoupon.setText(0 + "张");
                rechargeFragment.couponCount = list.size();

            } else {
                // An empty list leaves couponList and couponCount as they were.
                rechargeFragment.tvCoupon.setText("无");
            }
        } else {
            String erCode = jso.getString("errorCode");
            if (!"9998".equals(erCode)) {
                ToastMaker.showShortToast("服务器异常");
            }
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        ToastMaker.showShortToast("请检查网络");
    }
}
