/*
 * Opens the goods detail screen for the second home-page goods slot. It passes as pid the id of
 * goodsList entry 1 as it stands on FragHome at the moment of the click.
 */
package com.dorvefen.oil.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.dorvefen.oil.ui.activity.MallDetailsActivity;

class SecondGoodsClickListener implements View.OnClickListener {

    final GoodsListCallback goodsCallback;

    SecondGoodsClickListener(GoodsListCallback goodsCallback) { this.goodsCallback = goodsCallback; }

    @Override
    public void onClick(View v) {
            Intent intent = new Intent(goodsCallback.home.getActivity(), MallDetailsActivity.class);
            // Index 1 matches llShop2, the slot GoodsListCallback attaches this listener to, and
            // the id is read from the latest stored list.
            intent.putExtra("pid", goodsCallback.home.goodsList.get(1).getId());
            goodsCallback.home.getActivity().startActivity(intent);
    }
}
