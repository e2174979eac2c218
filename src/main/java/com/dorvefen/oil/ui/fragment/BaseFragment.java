/*
 * Fixes the order every subclass relies on. onAttach stores the context, onCreateView inflates
 * getLayoutId(), and onViewCreated then calls initData(), so initData can use both getView() and
 * context. A single ProgressDialog is created on the first showLoading call and reused by later
 * shows and hides.
 */
package com.dorvefen.oil.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the app's fragments: inflates getLayoutId(), runs initData() once the view exists and
 * the subclass has bound it, and holds one loading dialog.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach and null before it, so showLoading must not run before attachment.
     */
    protected Context context;
    protected Activity mActivity;
    private ProgressDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so views bound there by BindingFragment are already set.
        initData();
    }

    public void showLoading(String msg, boolean cancelable, String tag) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(context);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.setCancelable(cancelable);
        // A second call while the dialog is showing only updates its message and whether it can be
        // cancelled.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform defines no such dimension.
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
