/*
 * Lists the type-2 packages in a RecyclerView and prices the one the user picks. initData binds
 * the views, wires the package and coupon click listeners, and starts loadPackages. The callbacks
 * and listeners fill packageList, selectedPackage and, through loadCoupons, couponList.
 * usableCoupons, bestCoupon and updatePrice all read that shared state, so selectedPackage must be
 * set before updatePrice or refreshData run.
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
import com.dorvefen.oil.util.NumberUtils;
import com.dorvefen.oil.util.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone recharge packages (type 2): the selected package's months, discount, monthly amount and
 * price, and the best usable coupon once the user applies it.
 */
public class PhoneDataFragment extends BaseFragment {
    TextView tvMonth;
    TextView tvOneMonth;
    TextView tvPrice;
    TextView tvDiscount;
    TextView tvMonthAmount;
    TextView tvCoupon;
    /**
     * packageAdapter is built on this same list object, so it must be changed in place and never
     * replaced.
     */
    List<OilCardPackageBean> packageList = new ArrayList<>();
    OilCardPackageAdapter packageAdapter;
    /**
     * Null until a package is chosen; updatePrice and refreshData dereference it without a check.
     */
    OilCardPackageBean selectedPackage;
    List<CouponsBean> couponList = new ArrayList<>();
    /**
     * Set by a tap on the coupon line; while it is true, updatePrice subtracts bestCoupon.
     */
    boolean couponSelected;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_data;
    }

    @Override
    protected void initData() {
        tvMonth = getView().findViewById(R.id.tv_month);
        tvOneMonth = getView().findViewById(R.id.tv_one_month);
        tvPrice = getView().findViewById(R.id.tv_price);
        tvDiscount = getView().findViewById(R.id.tv_discount);
        tvMonthAmount = getView().findViewById(R.id.tv_month_amount);
        tvCoupon = getView().findViewById(R.id.tv_coupon);
        getView().findViewById(R.id.ll_coupon).setOnClickListener(new PhoneDataCouponClickListener(this));
        RecyclerView rvPackage = getView().findViewById(R.id.rv_package);
        rvPackage.setLayoutManager(new LinearLayoutManager(context));
        packageAdapter = new OilCardPackageAdapter(context, packageList);
        packageAdapter.setOnItemClickListener(new PhoneDataPackageClickListener(this));
        rvPackage.setAdapter(packageAdapter);
        loadPackages();
    }

    void loadPackages() {
        // Shows a loading indicator with the text "加载中..." (loading) while the package request
        // runs.
        showLoading("加载中...", true, "");
        HttpHelper.newRequest().url("http://m.oilcard.example/product/getPorductList.dos")
                .addParams("type", "2")
                .addParams("version", ApiUrls.localAppBase)
                .addParams("channel", "2")
                .build()
                .execute(new PhoneDataOilCardPackageCallback(this));
    }

    void loadCoupons() {
        HttpHelper.newRequest().url("http://m.oilcard.example/coupon/list.dos")
                .addParams("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParams("version", ApiUrls.localAppBase)
                .addParams("channel", "2")
                .build()
                .execute(new PhoneDataCouponCallback(this));
    }

    /**
     * The coupons the selected package can use: those whose enable amount is at most its least
     * amount.
     */
    List<CouponsBean> usableCoupons() {
        List<CouponsBean> usable = new ArrayList<>();
        for (CouponsBean coupon : couponList) {
            // Example: a least amount of 100 admits coupons that need 50 or 100, but not 150. With
            // no package selected, nothing qualifies and the result is empty.
            if (selectedPackage != null && coupon.getEnableAmount() <= selectedPackage.getLeastaAmount()) {
                usable.add(coupon);
            }
        }
        return usable;
    }

    /**
     * The usable coupon worth most, or null.
     */
    CouponsBean bestCoupon() {
        CouponsBean best = null;
        for (CouponsBean coupon : usableCoupons()) {
            // The strict comparison keeps the earlier of two equal coupons, so among ties the
            // first one in couponList wins.
            if (best == null || coupon.getAmount() > best.getAmount()) {
                best = coupon;
            }
        }
        return best;
    }

    /**
     * Price: rate × least amount × months, less the best usable coupon while one is applied.
     */
    void updatePrice() {
        // Example: rate 0.9, least amount 100 and deadline 6 give 0.9 × 100 = 90.0, then 90.0 × 6
        // = 540.0. A best coupon of 20 would make it 520.0, shown as "折扣价:520.00元".
        double price = NumberUtils.multiply(NumberUtils.multiply(selectedPackage.getRate(), selectedPackage.getLeastaAmount()), selectedPackage.getDeadline());
        CouponsBean best = bestCoupon();
        // bestCoupon is recomputed on every call, so another package may apply a different coupon
        // or none at all.
        if (couponSelected && best != null) {
            price = price - best.getAmount();
        }
        tvPrice.setText("折扣价:" + PriceFormatter.format(price) + "元");
    }

    void refreshData() {
        // The rate is a fraction, so 0.95 × 10 gives "9.5折"; the decimal multiply keeps the label
        // from showing a long binary tail.
        tvDiscount.setText(NumberUtils.multiply(selectedPackage.getRate(), 10d) + "折");
        tvMonthAmount.setText(PriceFormatter.format(selectedPackage.getLeastaAmount()) + "元/月");
    }
}
