// Small stand-in for the SmartRefreshLayout library, written for this project (not the library's code).
package com.scwang.smartrefresh.layout.constant;

/**
 * States of a refresh layout: idle, or refreshing until finishRefresh() is called.
 */
public enum RefreshState {
    /**
     * The library has many more states, such as PullDownToRefresh.
     */
    None,
    Refreshing
}
