/*
 * A tap applies a coupon only when a package is selected and at least one coupon is usable;
 * otherwise it does nothing.
 */
package com.dorvefen.oil.ui.fragment;

import android.view.View;

/**
 * Tapping the coupon line applies the best usable coupon to the price.
 */
class PhoneDataCouponClickListener implements View.OnClickListener {
    final PhoneDataFragment phoneDataFragment;

    PhoneDataCouponClickListener(PhoneDataFragment phoneDataFragment) {
        this.phoneDataFragment = phoneDataFragment;
    }

    @Override
    public void onClick(View view) {
        if (phoneDataFragment.selectedPackage != null && phoneDataFragment.bestCoupon() != null) {
            // Nothing here clears this flag; updatePrice subtracts bestCoupon whenever it is true.
            phoneDataFragment.couponSelected = true;
            phoneDataFragment.updatePrice();
        }
    }
}
