/*
 * Starts WebViewActivity on a fixed violation query page under its own title; only the adapter's
 * context is used.
 */
package com.dorvefen.oil.adapter.mall;

import android.content.Intent;
import android.view.View;

import com.dorvefen.oil.ui.activity.WebViewActivity;

/**
 * Opens the fixed traffic violation query page in WebViewActivity.
 */
class PeccancyClickListener implements View.OnClickListener {
    final MallFindRecycleAdapter adapter;

    PeccancyClickListener(MallFindRecycleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // BANNER is sent along with URL and TITLE, the same three extras the gas station entry
        // sends.
        this.adapter.context.startActivity(
                new Intent(this.adapter.context, WebViewActivity.class)
                    .putExtra("URL", "http://m.oilmall.example/peccancy?app=true")
                    .putExtra("TITLE", "违章查询")
                    .putExtra("BANNER", "banner")
        );
    }
}
