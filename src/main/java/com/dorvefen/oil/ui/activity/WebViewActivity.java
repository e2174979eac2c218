/*
 * Displays a web page in a WebView under a title bar, taking both from the starting intent's
 * string extras.
 */
package com.dorvefen.oil.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorvefen.oil.R;

/**
 * Shows the page of extra "URL" under the title of extra "TITLE".
 */
public class WebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((TextView) findViewById(R.id.tv_web_title)).setText(getIntent().getStringExtra("TITLE"));
        WebView webView = findViewById(R.id.web_view);
        // Only the first page is loaded here. BannerClickListener and PersonFragment.openPage are
        // the senders shown that put both extras.
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
