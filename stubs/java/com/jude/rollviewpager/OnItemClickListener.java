// Small stand-in for the RollViewPager library, written for this project (not the library's code).
package com.jude.rollviewpager;

/**
 * Told which page of a RollPagerView was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
