/*
 * Restores PersonFragment's background alpha to 1.0f, fully opaque, whenever the PopupWindow it is
 * set on is dismissed, however the dismissal came about.
 */
package com.dorvefen.oil.ui.fragment;

import android.widget.PopupWindow;

//pop消失
class PersonPopupDismissListener implements PopupWindow.OnDismissListener {
    final PersonFragment personFragment;

    PersonPopupDismissListener(PersonFragment personFragment) {
        this.personFragment = personFragment;
    }
    @Override
    public void onDismiss() {
        personFragment.setBackgroundAlpha(1.0f);
    }
}
