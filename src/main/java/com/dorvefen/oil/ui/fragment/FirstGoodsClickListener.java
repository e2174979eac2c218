/*
 * Opens the goods detail screen for the first home-page goods slot. It passes as pid the id of
 * goodsList entry 0 as it stands on FragHome at the moment of the click.
 */
package com.dorvefen.oil.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.dorvefen.oil.ui.activity.MallDetailsActivity;

class FirstGoodsClickListener implements View.OnClickListener {

    final GoodsListCallback goodsCallback;

    FirstGoodsClickListener(GoodsListCallback goodsCallback) { this.goodsCallback = goodsCallback; }

    @Override
    public void onClick(View v) {
            Intent intent = new Intent(goodsCallback.home.getActivity(), MallDetailsActivity.class);
            // Index 0 matches llShop1, the slot GoodsListCallback attaches this listener to, and
            // the id is read at click time from the latest stored list.
            intent.putExtra("pid", goodsCallback.home.goodsList.get(0).getId());
            goodsCallback.home.getActivity().startActivity(intent);
    }
}
