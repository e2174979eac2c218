/*
 * Feeds PlainActivity a fixed title and an amount line built from the intent.
 */
package com.dorvefen.oil.ui.activity;

/**
 * Buying an oil card: shows the amount of int extra "money".
 */
public class OilCardBuyActivity extends PlainActivity {
    @Override
    protected String title() {
        return "购买加油卡";
    }

    @Override
    protected String content() {
        // A missing extra reads as 0. PersonFragment passes 1000, which shows as 1000元.
        return getIntent().getIntExtra("money", 0) + "元";
    }
}
