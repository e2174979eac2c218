/*
 * Click handler that opens MallDetailsActivity for the fourth entry of the adapter's goodsList,
 * passing that item's id as the "pid" extra; bindGoods attaches it to the fourth goods picture.
 */
package com.dorvefen.oil.adapter.mall;

import android.content.Intent;
import android.view.View;

import com.dorvefen.oil.ui.activity.MallDetailsActivity;

class GoodsDetailClickListener implements View.OnClickListener {
    final MallFindRecycleAdapter adapter;

    GoodsDetailClickListener(MallFindRecycleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, MallDetailsActivity.class);
        intent.putExtra("pid",adapter.goodsList.get(3).getId());
        adapter.context.startActivity(intent);
    }
}
