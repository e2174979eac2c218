/*
 * Template for the fixed-text screens: subclasses answer title() and optionally content(), and
 * onCreate writes both into the activity_plain layout.
 */
package com.dorvefen.oil.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dorvefen.oil.R;

/**
 * A screen that shows its title and one line of content.
 */
public abstract class PlainActivity extends Activity {
    protected abstract String title();

    /**
     * Empty unless overridden, so title-only screens show a blank content line.
     */
    protected String content() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two hooks run only after this call, because their TextViews exist only once the
        // layout is set.
        setContentView(R.layout.activity_plain);
        ((TextView) findViewById(R.id.tv_plain_title)).setText(title());
        ((TextView) findViewById(R.id.tv_plain_content)).setText(content());
    }
}
