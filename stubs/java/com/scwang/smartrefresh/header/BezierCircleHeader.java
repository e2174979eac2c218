// Small stand-in for the SmartRefreshLayout header library, written for this project (not the library's code).
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain refresh header: a view that shows only its background colour.
 */
public class BezierCircleHeader extends View {

    /**
     * Draws nothing but its background, unlike the library header, which animates a bezier wave
     * and circle.
     */
    public BezierCircleHeader(Context context) {
        super(context);
    }

    public BezierCircleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BezierCircleHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
