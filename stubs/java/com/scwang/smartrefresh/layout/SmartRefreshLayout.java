// Small stand-in for the SmartRefreshLayout library, written for this project (not the library's code).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh container holding an optional BezierCircleHeader child and one content child.
 * The header sits above the visible area and is shown while refreshing; the content fills the
 * layout. Dragging down past a threshold while the content is at its top starts a refresh; with no
 * refresh listener set, the refresh ends by itself after a short delay.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int HEADER_HEIGHT_DP = 100;
    private static final int THRESHOLD_DP = 80;

    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private int[] primaryColors;
    private boolean noMoreData;

    private final int touchSlop;
    private final int threshold;
    private final int defaultHeaderHeight;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (THRESHOLD_DP * density);
        defaultHeaderHeight = (int) (HEADER_HEIGHT_DP * density);
    }

    /**
     * Only a BezierCircleHeader child counts as the header here; the library accepts any child
     * that is a refresh header.
     */
    private View findHeader() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BezierCircleHeader) {
                return child;
            }
        }
        return null;
    }

    private View findContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof BezierCircleHeader)) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        View header = findHeader();
        if (header != null) {
            LayoutParams lp = header.getLayoutParams();
            int headerHeight = lp != null && lp.height > 0 ? lp.height : defaultHeaderHeight;
            header.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        }
        View content = findContent();
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View header = findHeader();
        int shown = 0;
        if (header != null) {
            int headerHeight = header.getMeasuredHeight();
            // The header shows only once refreshing has begun and never follows the finger; the
            // library header slides down with the drag.
            shown = state == RefreshState.Refreshing ? headerHeight : 0;
            int headerTop = top - headerHeight + shown;
            header.layout(left, headerTop, left + header.getMeasuredWidth(), headerTop + headerHeight);
        }
        View content = findContent();
        if (content != null) {
            int contentTop = top + shown;
            content.layout(left, contentTop, left + content.getMeasuredWidth(),
                    contentTop + content.getMeasuredHeight());
        }
    }

    private boolean contentAtTop() {
        View content = findContent();
        return content == null || !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state == RefreshState.Refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop && contentAtTop()) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the down event.
                downY = ev.getY();
                dragging = state != RefreshState.Refreshing && contentAtTop();
                return dragging;
            case MotionEvent.ACTION_MOVE:
                return dragging;
            case MotionEvent.ACTION_UP:
                // The pull is measured only at release, and any state changes happen only then,
                // unlike the library, which moves through pull and release states during the drag.
                if (dragging && ev.getY() - downY > threshold) {
                    startRefresh();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return dragging;
        }
    }

    private void startRefresh() {
        state = RefreshState.Refreshing;
        requestLayout();
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            postDelayed(this::finishRefresh, 3000);
        }
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        // Only stored here; the library uses this flag to show its footer's no-more-data state.
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Returns to None at once and hides the header with no animation, whereas the library
        // passes through a finishing state and animates the header away.
        state = RefreshState.None;
        requestLayout();
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public RefreshLayout setPrimaryColors(int... colors) {
        // Only the header's background takes the first colour here; the library hands all the
        // colours to its header and footer.
        primaryColors = colors;
        View header = findHeader();
        if (header != null && colors != null && colors.length > 0) {
            header.setBackgroundColor(colors[0]);
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }
}
