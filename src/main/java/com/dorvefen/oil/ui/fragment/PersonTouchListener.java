/*
 * Returns false from onTouch for every event, so touches are never consumed here and the view's
 * own touch handling and click listeners still run.
 */
package com.dorvefen.oil.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

//不拦截触摸事件
class PersonTouchListener implements View.OnTouchListener {
    final PersonFragment personFragment;

    PersonTouchListener(PersonFragment personFragment) {
        this.personFragment = personFragment;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
