/*
 * Links the find list adapter to the pager adapter that shares its activity list.
 */
package com.dorvefen.oil.ui.fragment;

import android.support.v7.widget.RecyclerView;

/**
 * Keeps the find tab's pager in step with the activity list: each change of the list adapter
 * renews the pager's pages.
 */
class FindPagerObserver extends RecyclerView.AdapterDataObserver {
    final FindFragment findFragment;

    FindPagerObserver(FindFragment findFragment) {
        this.findFragment = findFragment;
    }

    /**
     * Only whole-list changes are passed on; range notifications such as notifyItemInserted leave
     * the pager as it is.
     */
    @Override
    public void onChanged() {
        findFragment.rollViewFindAdapter.notifyDataSetChanged();
    }
}
