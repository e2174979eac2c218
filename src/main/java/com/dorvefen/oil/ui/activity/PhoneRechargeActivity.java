/*
 * Gives the FragmentHostActivity base its content through newFragment(), a new PhoneDataFragment
 * per call; PersonFragment opens this screen from its phone recharge entry.
 */
package com.dorvefen.oil.ui.activity;

import android.support.v4.app.Fragment;

import com.dorvefen.oil.ui.fragment.PhoneDataFragment;

/**
 * The phone recharge screen: hosts PhoneDataFragment.
 */
public class PhoneRechargeActivity extends FragmentHostActivity {
    @Override
    protected Fragment newFragment() {
        return new PhoneDataFragment();
    }
}
