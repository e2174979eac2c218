/*
 * Sends a tap on an activity row to WebViewActivity with that row's link and title, looked up in
 * the adapter's activities when the tap happens.
 */
package com.dorvefen.oil.adapter.mall;

import android.content.Intent;
import android.view.View;

import com.dorvefen.oil.bean.Activity;
import com.dorvefen.oil.ui.activity.WebViewActivity;

/**
 * Opens the tapped activity's link in WebViewActivity under its title; position indexes the
 * adapter's activities.
 */
class ActivityClickListener implements View.OnClickListener {
    final MallFindRecycleAdapter adapter;
    final int position;

    ActivityClickListener(MallFindRecycleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is the one bound to the row; if activities has shrunk since, get throws
        // IndexOutOfBoundsException.
        Activity.PageBean.RowsBean act = adapter.activities.get(position);
        adapter.context.startActivity(new Intent(adapter.context, WebViewActivity.class)
                .putExtra("URL", act.getLink())
                .putExtra("TITLE", act.getTitle()));
    }
}
