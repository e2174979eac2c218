/*
 * PersonFragment.showAccountPopup attaches this to the account popup's two cash buttons, with the
 * action type fixed when the listener is made.
 */
package com.dorvefen.oil.ui.fragment;

import android.view.View;

/**
 * The account popup's recharge (actionType 1) and withdraw (2) buttons: both first ask for the
 * user's real-name status.
 */
class PersonCashClickListener implements View.OnClickListener {
    final PersonFragment personFragment;
    final int actionType;

    PersonCashClickListener(PersonFragment personFragment, int actionType) {
        this.personFragment = personFragment;
        this.actionType = actionType;
    }

    @Override
    public void onClick(View view) {
        // The type is carried along to the callback of the real-name check.
        personFragment.checkRealName(actionType);
    }
}
