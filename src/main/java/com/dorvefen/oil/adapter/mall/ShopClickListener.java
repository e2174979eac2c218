/*
 * Starts MallHomeActivity from the adapter's context with no extras; MallClickListener does the
 * same.
 */
package com.dorvefen.oil.adapter.mall;

import android.content.Intent;
import android.view.View;

import com.dorvefen.oil.ui.activity.MallHomeActivity;

/**
 * Opens MallHomeActivity from the top row's mall entry.
 */
class ShopClickListener implements View.OnClickListener {
    final MallFindRecycleAdapter adapter;

    ShopClickListener(MallFindRecycleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, MallHomeActivity.class));
    }
}
