/*
 * Click handler that opens WebViewActivity on a fixed page address with the title "安全保障" and a
 * BANNER extra, started through the adapter's context.
 */
package com.dorvefen.oil.adapter.mall;

import android.content.Intent;
import android.view.View;

import com.dorvefen.oil.ui.activity.WebViewActivity;

/**
 * bindTopSlider builds a new instance on every bind and sets it on the top row's llSafe.
 */
class SafeInsuranceClickListener implements View.OnClickListener {
    final MallFindRecycleAdapter adapter;

    SafeInsuranceClickListener(MallFindRecycleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        this.adapter.context.startActivity(
                new Intent(this.adapter.context, WebViewActivity.class)
                    .putExtra("URL", "http://m.oilmall.example/oilCardSafe?upgrade=1&app=true")
                    .putExtra("TITLE", "安全保障")
                    .putExtra("BANNER", "banner")
        );
    }
}
