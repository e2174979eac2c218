/*
 * Holds one TextView per string as ViewFlipper children. startWithList rebuilds the children and
 * starts the automatic flip, and each child's ItemClickListener reports its own index. Because the
 * listener is read at tap time, it can be set before or after the list.
 */
package com.dorvefen.oil.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Flips through one line of text after another; a tap tells the listener the shown item's index
 * and its TextView.
 */
public class MarqueeView extends ViewFlipper {
    OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each item stays on screen for 3000 ms before the next one appears.
        setFlipInterval(3000);
    }

    public void startWithList(List<String> items) {
        // Stopping and clearing first lets a second call replace the items instead of appending to
        // them.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setText(items.get(i));
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // Index i is fixed when the child is created, so it matches the child's position in
            // items.
            textView.setOnClickListener(new ItemClickListener(this, i));
            addView(textView);
        }
        // With one item or none there is nothing to flip to, so flipping stays off.
        if (items.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
