// Small stand-in for the RollViewPager library, written for this project (not the library's code).
package com.jude.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * ViewPager that moves to the next page every playDelay ms while attached (wrapping to the
 * first page) and reports taps on the current page to an OnItemClickListener.
 */
public class RollPagerView extends ViewPager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            schedulePlay();
        }
    };

    private int playDelay = 3000;
    private int animationDuration;
    private HintView hintView;
    private OnItemClickListener itemClickListener;

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean tapCandidate;

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPlayDelay(int ms) {
        playDelay = ms;
        restartPlay();
    }

    /** Stores the page-change animation length; the spelling follows the callers. */
    public void setAnimationDurtion(int ms) {
        // Only stored and never read, so page changes run at ViewPager's own scroll speed, unlike
        // the library, where this sets how long a page change takes.
        animationDuration = ms;
    }

    public void setHintView(HintView hintView) {
        // Only stored and never added to the layout or updated, unlike the library, which shows
        // the hint view as an indicator over the pages.
        this.hintView = hintView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        restartPlay();
    }

    private void stopPlay() {
        if (handler != null) {
            handler.removeCallbacks(playRunnable);
        }
    }

    private void schedulePlay() {
        if (handler != null && playDelay > 0 && getAdapter() != null && isAttachedToWindow()) {
            handler.postDelayed(playRunnable, playDelay);
        }
    }

    private void restartPlay() {
        stopPlay();
        schedulePlay();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                tapCandidate = true;
                stopPlay();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
                    tapCandidate = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                restartPlay();
                if (tapCandidate) {
                    tapCandidate = false;
                    boolean handled = super.dispatchTouchEvent(ev);
                    performClick();
                    return handled;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                tapCandidate = false;
                restartPlay();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean performClick() {
        boolean result = super.performClick();
        PagerAdapter adapter = getAdapter();
        if (itemClickListener != null && adapter != null && adapter.getCount() > 0) {
            itemClickListener.onItemClick(getCurrentItem());
        }
        return result;
    }
}
