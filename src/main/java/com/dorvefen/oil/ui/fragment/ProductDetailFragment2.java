/*
 * Reads the host Activity's "pid" extra and loads that good's detail page in webView. A missing
 * extra puts the text "null" into the query.
 */
package com.dorvefen.oil.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import com.dorvefen.oil.R;

/**
 * A good's detail page, for the host screen's extra "pid", in a WebView.
 */
public class ProductDetailFragment2 extends BindingFragment {
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail2;
    }

    @Override
    protected void initData() {
        String pid = getActivity().getIntent().getStringExtra("pid");
        webView.loadUrl("http://m.oilcard.example/shop/goodsDetail?app=true&pid=" + pid);
    }
}
