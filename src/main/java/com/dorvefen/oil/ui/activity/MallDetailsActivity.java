/*
 * Gives the FragmentHostActivity base its content through newFragment(), which returns a new
 * ProductDetailFragment2 on every call.
 */
package com.dorvefen.oil.ui.activity;

import android.support.v4.app.Fragment;

import com.dorvefen.oil.ui.fragment.ProductDetailFragment2;

/**
 * A good's detail screen for extra "pid": hosts ProductDetailFragment2.
 */
public class MallDetailsActivity extends FragmentHostActivity {
    @Override
    protected Fragment newFragment() {
        return new ProductDetailFragment2();
    }
}
