/*
 * Starts MallHomeActivity from the adapter's context with no extras, the same screen the top row's
 * mall entries open.
 */
package com.dorvefen.oil.adapter.mall;

import android.content.Intent;
import android.view.View;

import com.dorvefen.oil.ui.activity.MallHomeActivity;

/**
 * Opens MallHomeActivity from the safety strip of the goods grid.
 */
class SafeGoodsClickListener implements View.OnClickListener {
    final MallFindRecycleAdapter adapter;

    SafeGoodsClickListener(MallFindRecycleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, MallHomeActivity.class));
    }
}
