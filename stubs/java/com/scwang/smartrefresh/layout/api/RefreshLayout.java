// Small stand-in for the SmartRefreshLayout library, written for this project (not the library's code).
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The calls a refresh listener and the app make on a pull-to-refresh layout.
 */
public interface RefreshLayout {
    /**
     * The library's RefreshLayout declares many more calls than these five.
     */
    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout finishRefresh();

    RefreshState getState();

    RefreshLayout setPrimaryColors(int... colors);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);
}
