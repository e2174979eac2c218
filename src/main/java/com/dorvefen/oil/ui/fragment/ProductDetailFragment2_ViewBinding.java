/*
 * Binds the fragment's WebView field from an inflated layout when constructed. On unbind it clears
 * that field and the binder's own target reference; unbind may run only once.
 */
package com.dorvefen.oil.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvefen.oil.R;

public class ProductDetailFragment2_ViewBinding implements Unbinder {
  private ProductDetailFragment2 target;

  @UiThread
  public ProductDetailFragment2_ViewBinding(ProductDetailFragment2 target, View source) {
    this.target = target;

    // Fails with an exception naming 'webView' when wv_wvHtml is absent or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_wvHtml, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
