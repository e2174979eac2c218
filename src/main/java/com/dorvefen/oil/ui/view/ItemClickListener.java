/*
 * Carries one MarqueeView item's index. On a tap it passes that index and the tapped TextView to
 * the listener set at that moment; with no listener set, the tap is ignored.
 */
package com.dorvefen.oil.ui.view;

import android.view.View;
import android.widget.TextView;

class ItemClickListener implements View.OnClickListener {
    final MarqueeView marqueeView;
    final int position;

    ItemClickListener(MarqueeView marqueeView, int position) {
        this.marqueeView = marqueeView;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (marqueeView.onItemClickListener != null) {
            // The cast holds because startWithList attaches this listener only to TextViews.
            marqueeView.onItemClickListener.onItemClick(position, (TextView) view);
        }
    }
}
