/*
 * Supplies PlainActivity with only the recharge title, leaving the content line empty.
 */
package com.dorvefen.oil.ui.activity.me;

import com.dorvefen.oil.ui.activity.PlainActivity;

/**
 * The recharge screen: shows its title.
 */
public class CashInActivity extends PlainActivity {
    @Override
    protected String title() {
        return "充值";
    }
}
