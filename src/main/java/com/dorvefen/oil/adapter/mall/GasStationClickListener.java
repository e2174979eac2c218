/*
 * Starts WebViewActivity on a fixed page under its own title; only the adapter's context is used.
 */
package com.dorvefen.oil.adapter.mall;

import android.content.Intent;
import android.view.View;

import com.dorvefen.oil.ui.activity.WebViewActivity;

/**
 * Opens the fixed gas station page in WebViewActivity.
 */
class GasStationClickListener implements View.OnClickListener {
    final MallFindRecycleAdapter adapter;

    GasStationClickListener(MallFindRecycleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // BANNER is sent along with URL and TITLE, as for the violation query, but activity rows
        // send only URL and TITLE.
        this.adapter.context.startActivity(
                new Intent(this.adapter.context, WebViewActivity.class)
                    .putExtra("URL", "http://m.oilmall.example/gasStation?app=true")
                    .putExtra("TITLE", "加油站")
                    .putExtra("BANNER", "banner")
        );
    }
}
