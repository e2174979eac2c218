/*
 * Feeds PlainActivity a fixed title and an amount line built from the starting intent.
 */
package com.dorvefen.oil.ui.activity;

/**
 * The winning-bid oil card: shows the amount of int extra "money".
 */
public class OilCardImmediateActivity extends PlainActivity {
    @Override
    protected String title() {
        return "中标加油卡";
    }

    @Override
    protected String content() {
        // Without the "money" extra the line reads 0元.
        return getIntent().getIntExtra("money", 0) + "元";
    }
}
