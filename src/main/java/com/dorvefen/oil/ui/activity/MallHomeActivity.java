/*
 * Supplies PlainActivity with only a title, so its content line stays empty.
 */
package com.dorvefen.oil.ui.activity;

/**
 * The mall screen: shows its title.
 */
public class MallHomeActivity extends PlainActivity {
    @Override
    protected String title() {
        return "商城";
    }
}
