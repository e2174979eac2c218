/*
 * Dismisses the PopupWindow passed in at construction when the view it is set on is clicked, which
 * fires the window's OnDismissListener if one is set.
 */
package com.dorvefen.oil.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;

//关闭窗口
class PersonPopupCloseListener implements View.OnClickListener {
    final PersonFragment personFragment;
    final PopupWindow popupWindow;

    PersonPopupCloseListener(PersonFragment personFragment, PopupWindow popupWindow) {
        this.personFragment = personFragment;
        this.popupWindow = popupWindow;
    }
    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
    }
}
