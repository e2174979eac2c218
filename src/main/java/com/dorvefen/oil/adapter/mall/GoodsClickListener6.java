/*
 * Opens the mall detail screen for the good at index 5 of the adapter's goodsList, passing its id
 * as pid.
 */
package com.dorvefen.oil.adapter.mall;

import android.content.Intent;
import android.view.View;

import com.dorvefen.oil.ui.activity.MallDetailsActivity;

/**
 * Opens MallDetailsActivity for goodsList entry 5, read when tapped.
 */
class GoodsClickListener6 implements View.OnClickListener {
    final MallFindRecycleAdapter adapter;

    GoodsClickListener6(MallFindRecycleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, MallDetailsActivity.class);
        // The list is read at tap time; fewer than six goods makes get(5) throw
        // IndexOutOfBoundsException.
        intent.putExtra("pid", adapter.goodsList.get(5).getId());
        adapter.context.startActivity(intent);
    }
}
