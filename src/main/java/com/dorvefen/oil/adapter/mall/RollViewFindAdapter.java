/*
 * Pager adapter for a rolling banner: each page is a fresh full-size ImageView stretched with
 * FIT_XY, into which Glide loads one activity's picture with rounded corners. It keeps the list
 * passed to the constructor, not a copy, so getCount follows that list's current size.
 */
package com.dorvefen.oil.adapter.mall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.dorvefen.oil.R;
import com.dorvefen.oil.util.RoundedCornerTransform;
import com.dorvefen.oil.bean.Activity;

import java.util.List;

public class RollViewFindAdapter extends StaticPagerAdapter {
    private List<Activity.PageBean.RowsBean> activities;
    private Context context;

    public RollViewFindAdapter(Context context, List<Activity.PageBean.RowsBean> activities) {
        this.context = context;
        this.activities = activities;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // Built from the container's context, while Glide uses the adapter's context.
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RoundedCornerTransform transform = new RoundedCornerTransform(this.context,5);

        // A failed load shows bg_activity_fail in the page.
        Glide.with(this.context)
                .load(this.activities.get(position).getAppPic())
                .error(R.drawable.bg_activity_fail)
                .transform(transform)
                .into(view);
        return view;
    }

    @Override
    public int getCount() {
        return this.activities.size();
    }
}
