package com.dorvefen.oil.ui.fragment;

class PersonRefreshListener implements com.scwang.smartrefresh.layout.g.d_2 {
    final PersonFragment personFragment;

    PersonRefreshListener(PersonFragment personFragment) {
        this.personFragment = personFragment;
    }
    @Override
    public void a_(@android.support.a.aa com.scwang.smartrefresh.layout.a.i refreshLayout) {
        // Both loads start together, and each callback calls k() on the layout itself when it sees
        // the Refreshing state.
        personFragment.loadUserInfo();
        personFragment.loadOilCards();
        refreshLayout.u(false);
    }
}
