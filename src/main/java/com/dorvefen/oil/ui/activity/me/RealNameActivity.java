/*
 * Supplies PlainActivity with only the real-name verification title, leaving the content line
 * blank.
 */
package com.dorvefen.oil.ui.activity.me;

import com.dorvefen.oil.ui.activity.PlainActivity;

/**
 * The real-name verification screen: shows its title.
 */
public class RealNameActivity extends PlainActivity {
    @Override
    protected String title() {
        return "实名认证";
    }
}
