/*
 * Holds Glide's image loads for the adapter's context while the list settles after a fling, and
 * lets them run again once it stops.
 */
package com.dorvefen.oil.adapter.mall;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Pauses Glide's image requests while the list flings and resumes them when it settles.
 */
class RecycleScrollListener extends RecyclerView.OnScrollListener {
    final MallFindRecycleAdapter adapter;

    RecycleScrollListener(MallFindRecycleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dragging changes nothing, so loads keep running under the finger, and a drag started
        // during a fling stays paused until the list is idle.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            Glide.with(adapter.context).pauseRequests();
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Glide.with(adapter.context).resumeRequests();
        }
    }
}
