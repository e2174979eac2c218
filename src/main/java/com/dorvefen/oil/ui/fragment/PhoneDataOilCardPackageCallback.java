package com.dorvefen.oil.ui.fragment;

import com.alibaba.a.a_2;
import com.alibaba.a.e;
import com.dorvefen.oil.bean.OilCardPackageBean;
import com.dorvefen.oil.net.http.callback.StringCallback;
import com.dorvefen.oil.util.AppLogger;
import com.dorvefen.oil.util.ToastUtil;

import java.util.List;

import c.k;

/**
 * Loads phone-data packages, selects the first one and updates the price and data for it.
 */
class PhoneDataOilCardPackageCallback extends StringCallback {
    final PhoneDataFragment phoneDataFragment;

    PhoneDataOilCardPackageCallback(PhoneDataFragment phoneDataFragment) {
        this.phoneDataFragment = phoneDataFragment;
    }

    @Override
    public void onResponse(String response) {
        AppLogger.e("--->taoc通知：" + response);
        phoneDataFragment.dismissLoading();
        e jso = a_2.b(response);
        boolean suc = jso.f("success");

        if (suc) {
            e map = jso.d("map");
            List<OilCardPackageBean> list = a_2.b(map.e("list").a(), OilCardPackageBean.class);
            // An empty list keeps the previous packages and the previous selection.
            if (list.size() > 0) {
                //套餐
                phoneDataFragment.packageList.clear();
                phoneDataFragment.packageList.addAll(list);
                phoneDataFragment.packageAdapter.notifyDataSetChanged();

                phoneDataFragment.selectedPackage = phoneDataFragment.packageList.get(0);
                phoneDataFragment.tvMonth.setText(phoneDataFragment.selectedPackage.getDeadline() + "个月");
                // updatePrice and refreshData are called only after the new selection and month
                // label are in place.
                phoneDataFragment.updatePrice();
                phoneDataFragment.refreshData();
            }

        } else {
            String erCode = jso.w("errorCode");
            if ("9999".equals(erCode)) {
                ToastUtil.show( "系统异常");
            } else if ("9998".equals(erCode)) {
                ToastUtil.show("系统异常");
            } else {
                ToastUtil.show("系统异常");
            }
        }
    }

    @Override
    public void onError(k call, Exception e) {
        phoneDataFragment.dismissLoading();
        ToastUtil.show("请检查网络");
    }
}
