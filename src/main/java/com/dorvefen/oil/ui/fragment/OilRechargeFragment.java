/*
 * Fills the value-package list and the coupon count through two requests. loadPackages fetches the
 * type-1 packages with OilRechargePackageCallback, and loadCoupons fetches the user's coupons with
 * OilRechargeCouponCallback. The fields below are the state those callbacks share with
 * packageAdapter.
 */
package com.dorvefen.oil.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorvefen.oil.R;
import com.dorvefen.oil.adapter.OilCardPackageAdapter;
import com.dorvefen.oil.api.ApiUrls;
import com.dorvefen.oil.bean.CouponsBean;
import com.dorvefen.oil.bean.OilCardPackageBean;
import com.dorvefen.oil.global.LocalApplication;
import com.dorvefen.oil.net.okhttp.HttpHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The value packages (type 1): the list with the first selected, and how many of the user's
 * coupons the selected package can use.
 */
public class OilRechargeFragment extends BaseFragment {
    TextView tvCoupon;
    /**
     * Created with the fragment and handed to packageAdapter, so this one list object is what the
     * adapter shows and must not be swapped for another.
     */
    List<OilCardPackageBean> packageList = new ArrayList<>();
    OilCardPackageAdapter packageAdapter;
    OilCardPackageBean selectedPackage;
    double leastAmount;
    List<CouponsBean> couponList = new ArrayList<>();
    int availableCouponCount;
    int couponCount;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_oil_recharge;
    }

    @Override
    protected void initData() {
        tvCoupon = getView().findViewById(R.id.tv_coupon);
        // Views are found by id here because this class extends BaseFragment, not BindingFragment.
        RecyclerView rvPackage = getView().findViewById(R.id.rv_package);
        rvPackage.setLayoutManager(new LinearLayoutManager(context));
        packageAdapter = new OilCardPackageAdapter(context, packageList);
        rvPackage.setAdapter(packageAdapter);
        loadPackages();
    }

    void loadPackages() {
        // The dialog is cancelable, so the user can dismiss it before the packages arrive.
        showLoading("加载中...", true, "");
        HttpHelper.newRequest().url("http://m.oilcard.example/product/getPorductList.dos")
                .addParams("type", "1")
                .addParams("version", ApiUrls.localAppBase)
                .addParams("channel", "2")
                .build()
                .execute(new OilRechargePackageCallback(this));
    }

    void loadCoupons() {
        // Reset before each request, so a reload counts from zero instead of adding to the last
        // count.
        availableCouponCount = 0;
        // A missing uid is sent as an empty string.
        HttpHelper.newRequest().url("http://m.oilcard.example/coupon/list.dos")
                .addParams("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParams("version", ApiUrls.localAppBase)
                .addParams("channel", "2")
                .build()
                .execute(new OilRechargeCouponCallback(this));
    }
}
