/*
 * Fills the four package cards on the home page from the package-list response. Each card gets a
 * discount, a duration in months, a discounted total and a fixed monthly amount. The discount is
 * the rate multiplied by 10, and the total is the rate times 1000 times the months, both computed
 * through NumberUtils. hideLoading runs first, and both unsuccessful responses and failures show
 * toasts.
 */
package com.dorvefen.oil.ui.fragment;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvefen.oil.bean.OilCardPackageBean;
import com.dorvefen.oil.http.request.callback.ResponseCallback;
import com.dorvefen.oil.ui.view.ToastMaker;
import com.dorvefen.oil.util.AppLogger;
import com.dorvefen.oil.util.NumberUtils;
import com.dorvefen.oil.util.PriceFormatter;

import java.util.List;

import okhttp3.Call;

/**
 * Fills the four package cards on the home page; card n (1 to 4) shows the package at list
 * index n-1.
 */
class PackageListCallback extends ResponseCallback {//负载四种套餐

    final FragHome home;

    PackageListCallback(FragHome FragHome) { this.home = FragHome; }

    /**
     * RequiresApi marks onResponse as needing API level N for lint; it does not change what runs.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onResponse(String response){
        AppLogger.e("--->套餐列表：" + response);
        // This callback ends only the loading indicator and never touches refreshLayout.
        home.hideLoading();
        JSONObject receivedJson = JSON.parseObject(response);
        if (receivedJson.getBooleanValue("success")) {
            //已返回套餐信息，开始填充页面
            JSONObject bodyMap = receivedJson.getJSONObject("map");
            // Card n is filled only when the list holds n packages; a card past the list keeps
            // what it showed, and any further entries are ignored.
            List<OilCardPackageBean> packageList = JSON.parseArray(bodyMap.getJSONArray("list").toJSONString(), OilCardPackageBean.class);
            AppLogger.e("套餐" + packageList.size());
            // The discount shows the rate multiplied by 10, so a rate of 0.95 reads as 9.5
            // followed by 折.
            if (packageList.size() > 0) home.tvRate1.setText(NumberUtils.multiply(packageList.get(0).getRate(), 10d) + "折");//折扣
            if (packageList.size() > 1) home.tvRate2.setText(NumberUtils.multiply(packageList.get(1).getRate(), 10d) + "折");//折扣
            if (packageList.size() > 2) home.tvRate3.setText(NumberUtils.multiply(packageList.get(2).getRate(), 10d) + "折");//折扣
            if (packageList.size() > 3) home.tvRate4.setText(NumberUtils.multiply(packageList.get(3).getRate(), 10d) + "折");//折扣
            // The deadline is printed as the month count, so a deadline of 12 reads 12个月.
            if (packageList.size() > 0) home.tvMonth1.setText(packageList.get(0).getDeadline() + "个月");//几个月 第一个
            if (packageList.size() > 1) home.tvMonth2.setText(packageList.get(1).getDeadline() + "个月");
            if (packageList.size() > 2) home.tvMonth3.setText(packageList.get(2).getDeadline() + "个月");
            if (packageList.size() > 3) home.tvMonth4.setText(packageList.get(3).getDeadline() + "个月");
            // The discounted total is rate × 1000 × deadline, formatted by PriceFormatter. For
            // example, rate 0.95 gives 950, and over 12 months 950 × 12 = 11400 before formatting.
            if (packageList.size() > 0) home.tvPrice1.setText("折扣价:" + PriceFormatter.format(NumberUtils.multiply(NumberUtils.multiply(packageList.get(0).getRate(), 1000d),packageList.get(0).getDeadline())) + "元");
            if (packageList.size() > 1) home.tvPrice2.setText("折扣价:" + PriceFormatter.format(NumberUtils.multiply(NumberUtils.multiply(packageList.get(1).getRate(), 1000d),packageList.get(1).getDeadline())) + "元");
            if (packageList.size() > 2) home.tvPrice3.setText("折扣价:" + PriceFormatter.format(NumberUtils.multiply(NumberUtils.multiply(packageList.get(2).getRate(), 1000d),packageList.get(2).getDeadline())) + "元");
            if (packageList.size() > 3) home.tvPrice4.setText("折扣价:" + PriceFormatter.format(NumberUtils.multiply(NumberUtils.multiply(packageList.get(3).getRate(), 1000d),packageList.get(3).getDeadline())) + "元");
            // The monthly amount is the constant 1000, the same base the total uses. All four
            // cards get it whatever the list size, including cards that no package filled.
            home.tvMonthpay1.setText("1000/月");
            home.tvMonthpay2.setText("1000/月");
            home.tvMonthpay3.setText("1000/月");
            home.tvMonthpay4.setText("1000/月");
        } else {
            // Every errorCode, matched or not, gets the same system-error toast.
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
        // A failure shows the network toast and leaves every card as it was.
        home.hideLoading();
        ToastMaker.showShortToast("请检查网络");


    }
}
