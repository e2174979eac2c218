/*
 * Makes the tapped package the selection in PhoneDataFragment. The adapter's selected position,
 * selectedPackage and the tvMonth label all follow the tapped position, and then the price and the
 * coupons are reloaded.
 */
package com.dorvefen.oil.ui.fragment;

import android.view.View;

import com.dorvefen.oil.adapter.OilCardPackageAdapter;

class PhoneDataPackageClickListener implements OilCardPackageAdapter.OnItemClickListener {
    final PhoneDataFragment phoneDataFragment;

    PhoneDataPackageClickListener(PhoneDataFragment phoneDataFragment) {
        this.phoneDataFragment = phoneDataFragment;
    }
    @Override
    public void onItemClick(View view, int position) {
        phoneDataFragment.packageAdapter.setSelectedPosition(position);
        phoneDataFragment.packageAdapter.notifyDataSetChanged();

        phoneDataFragment.selectedPackage = phoneDataFragment.packageList.get(position);
        phoneDataFragment.tvMonth.setText(phoneDataFragment.selectedPackage.getDeadline() + "个月");
        // tvOneMonth is shown only when the deadline is exactly 1; for example, a 3 month package
        // hides it.
        if (phoneDataFragment.selectedPackage.getDeadline() == 1)
            phoneDataFragment.tvOneMonth.setVisibility(View.VISIBLE);
        else {
            phoneDataFragment.tvOneMonth.setVisibility(View.GONE);
        }
        if (phoneDataFragment.selectedPackage != null) {
            // couponSelected is reset to false before updatePrice() and loadCoupons() run for the
            // new package.
            phoneDataFragment.couponSelected = false;
            phoneDataFragment.updatePrice();
            phoneDataFragment.loadCoupons();
        }
    }
}
