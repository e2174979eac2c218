/*
 * Builds one full-size ImageView per banner page and lets Glide fill it from the banner's picture,
 * falling back to the home background; the page count follows the stored list.
 */
package com.dorvefen.oil.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorvefen.oil.R;
import com.dorvefen.oil.bean.HomeBannerBean;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.List;

/**
 * Pages show the home banners' pictures. The caller's list is stored, not copied, so refilling it
 * and notifying changes the pages.
 */
public class RollViewAdapter extends StaticPagerAdapter {
    private final Context context;
    private final List<HomeBannerBean> banners;

    public RollViewAdapter(Context context, List<HomeBannerBean> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A new view is made on every call. FIT_XY stretches the picture to the page without
        // keeping its aspect ratio, and with no placeholder the page stays blank until Glide loads
        // or fails.
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(context).load(banners.get(position).getPicture()).error(R.mipmap.icon_home_bg).into(view);
        return view;
    }

    @Override
    public int getCount() {
        return banners.size();
    }
}
