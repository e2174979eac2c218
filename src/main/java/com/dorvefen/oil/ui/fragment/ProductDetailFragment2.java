package com.dorvefen.oil.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvefen.oil.R;

/**
 * A good's detail page, for the host screen's extra "pid", in a WebView.
 */
public class ProductDetailFragment2 extends BaseFragment {
    Unbinder unbinder;
    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail2;
    }

    @Override
    protected void initData() {
        String pid = getActivity().getIntent().getStringExtra("pid");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("http://m.oilcard.example/shop/goodsDetail?app=true&pid=" + pid);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
