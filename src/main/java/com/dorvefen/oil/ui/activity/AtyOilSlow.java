/*
 * Supplies OilRechargeFragment to FragmentHostActivity, which adds it when the screen is first
 * created.
 */
package com.dorvefen.oil.ui.activity;

import android.support.v4.app.Fragment;

import com.dorvefen.oil.ui.fragment.OilRechargeFragment;

/**
 * The value-package screen: hosts OilRechargeFragment.
 */
public class AtyOilSlow extends FragmentHostActivity {
    @Override
    protected Fragment newFragment() {
        return new OilRechargeFragment();
    }
}
