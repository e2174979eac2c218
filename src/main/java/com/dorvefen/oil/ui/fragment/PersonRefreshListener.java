package com.dorvefen.oil.ui.fragment;

class PersonRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final PersonFragment personFragment;

    PersonRefreshListener(PersonFragment personFragment) {
        this.personFragment = personFragment;
    }
    @Override
    public void onRefresh(@android.support.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Both loads start together, and each callback calls finishRefresh() on the layout itself when it sees
        // the Refreshing state.
        personFragment.loadUserInfo();
        personFragment.loadOilCards();
        refreshLayout.setNoMoreData(false);
    }
}
