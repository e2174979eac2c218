/*
 * Supplies PlainActivity with only the withdrawal title, leaving the content line empty.
 */
package com.dorvefen.oil.ui.activity.me;

import com.dorvefen.oil.ui.activity.PlainActivity;

/**
 * The withdrawal screen: shows its title.
 */
public class CashOutActivity extends PlainActivity {
    @Override
    protected String title() {
        return "提现";
    }
}
