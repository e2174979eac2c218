/*
 * Subclasses name the fragment, and onCreate places it in fl_container.
 */
package com.dorvefen.oil.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.dorvefen.oil.R;

/**
 * A screen that shows one fragment.
 */
public abstract class FragmentHostActivity extends FragmentActivity {
    protected abstract Fragment newFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        // After recreation the fragment manager restores the earlier fragment, so adding one again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, newFragment()).commit();
        }
    }
}
