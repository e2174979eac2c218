/*
 * Loads packages for PhoneDataFragment and selects the first one. On success the parsed list
 * replaces packageList, the adapter is notified, and the first package becomes selectedPackage.
 * tvMonth then shows its deadline followed by 个月, and updatePrice() and refreshData() run in that
 * order with the new selection in place.
 */
package com.dorvefen.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvefen.oil.bean.OilCardPackageBean;
import com.dorvefen.oil.net.http.callback.StringCallback;
import com.dorvefen.oil.util.AppLogger;
import com.dorvefen.oil.ui.view.ToastMaker;

import java.util.List;

import okhttp3.Call;

class PhoneDataOilCardPackageCallback extends StringCallback {
    final PhoneDataFragment phoneDataFragment;

    PhoneDataOilCardPackageCallback(PhoneDataFragment phoneDataFragment) {
        this.phoneDataFragment = phoneDataFragment;
    }

    @Override
    public void onResponse(String response) {
        AppLogger.e("--->taoc通知：" + response);
        // Loading is hidden on both outcomes, before the body is parsed.
        phoneDataFragment.hideLoading();
        JSONObject jso = JSON.parseObject(response);
        boolean suc = jso.getBooleanValue("success");

        if (suc) {
            JSONObject map = jso.getJSONObject("map");
            List<OilCardPackageBean> list = JSON.parseArray(map.getJSONArray("list").toJSONString(), OilCardPackageBean.class);
            // An empty list changes nothing, so the previous packages and selection remain.
            if (list.size() > 0) {
                //套餐
                phoneDataFragment.packageList.clear();
                phoneDataFragment.packageList.addAll(list);
                phoneDataFragment.packageAdapter.notifyDataSetChanged();

                phoneDataFragment.selectedPackage = phoneDataFragment.packageList.get(0);
                phoneDataFragment.tvMonth.setText(phoneDataFragment.selectedPackage.getDeadline() + "个月");
                phoneDataFragment.updatePrice();
                phoneDataFragment.refreshData();
            }

        } else {
            // Every errorCode leads to the same 系统异常 toast; 9998 does not trigger a re-login here.
            String erCode = jso.getString("errorCode");
            if ("9999".equals(erCode)) {
                ToastMaker.showShortToast("系统异常");
            } else if ("9998".equals(erCode)) {
                ToastMaker.showShortToast("系统异常");
            } else {
                ToastMaker.showShortToast("系统异常");
            }
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        phoneDataFragment.hideLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
