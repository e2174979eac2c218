/*
 * Opens the detail screen for the good at the bound position, passing its id as pid.
 */
package com.dorvefen.oil.adapter.viewholder;

import android.content.Intent;
import android.view.View;

import com.dorvefen.oil.ui.activity.MallDetailsActivity;

class ShopItemClickListener implements View.OnClickListener {
    final AdapterHomeShop adapter;
    final int position;

    ShopItemClickListener(AdapterHomeShop adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The good is looked up when tapped, so a list changed without rebinding gives another
        // good or throws.
        adapter.context.startActivity(new Intent(adapter.context, MallDetailsActivity.class)
                .putExtra("pid", adapter.goods.get(position).getId()));
    }
}
