/*
 * Connects the home tab's banner pager to WebViewActivity, reading the banner list and the context
 * that FragHome holds.
 */
package com.dorvefen.oil.ui.fragment;

import android.content.Intent;

import com.dorvefen.oil.bean.HomeBannerBean;
import com.dorvefen.oil.ui.activity.WebViewActivity;
import com.jude.rollviewpager.OnItemClickListener;

/**
 * Opens the tapped banner's link in WebViewActivity under its title.
 */
class BannerClickListener implements OnItemClickListener {
    final FragHome home;

    BannerClickListener(FragHome home) {
        this.home = home;
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes bannerList directly, so the pager's pages must match that list in
        // order and size.
        HomeBannerBean banner = home.bannerList.get(position);
        home.startActivity(new Intent(home.context, WebViewActivity.class)
                .putExtra("URL", banner.getLink())
                .putExtra("TITLE", banner.getTitle())
                .putExtra("BANNER", "banner"));
    }
}
