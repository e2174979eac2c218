// Small stand-in for the RollViewPager library, written for this project (not the library's code).
package com.jude.rollviewpager;

/**
 * Page indicator that a RollPagerView can hold. Nothing is called on it in this project.
 */
public interface HintView {
}
