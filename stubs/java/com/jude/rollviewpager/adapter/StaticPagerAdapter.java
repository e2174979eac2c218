// Small stand-in for the RollViewPager library, written for this project (not the library's code).
package com.jude.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager adapter whose pages are plain views built by getView. Pages are rebuilt on every
 * notifyDataSetChanged.
 */
public abstract class StaticPagerAdapter extends PagerAdapter {

    public abstract View getView(ViewGroup container, int position);

    @Override
    public abstract int getCount();

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Builds a new view on every call, whereas the library keeps the views it has built and
        // reuses a detached one for the same position.
        View view = getView(container, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
