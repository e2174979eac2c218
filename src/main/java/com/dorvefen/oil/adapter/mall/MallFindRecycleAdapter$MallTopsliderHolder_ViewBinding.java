/*
 * Binds the five views of the mall top row to a MallTopsliderHolder's fields and clears them
 * again. The constructor fills the fields from the holder's view, and unbind may run only once,
 * after which the holder's fields are null.
 */
package com.dorvefen.oil.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvefen.oil.R;

public class MallFindRecycleAdapter$MallTopsliderHolder_ViewBinding implements Unbinder {
  private MallFindRecycleAdapter.MallTopsliderHolder target;

  @UiThread
  public MallFindRecycleAdapter$MallTopsliderHolder_ViewBinding(MallFindRecycleAdapter.MallTopsliderHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different class,
    // so every layout inflated into this holder needs all five ids.
    target.llShop1 = Utils.findRequiredViewAsType(source, R.id.ll_shop1, "field 'llShop1'", LinearLayout.class);
    target.llSafe = Utils.findRequiredViewAsType(source, R.id.ll_safe, "field 'llSafe'", LinearLayout.class);
    target.ibFindGasstation = Utils.findRequiredViewAsType(source, R.id.ib_find_gasstation, "field 'ibFindGasstation'", ImageButton.class);
    target.ibFindPeccancy = Utils.findRequiredViewAsType(source, R.id.ib_find_peccancy, "field 'ibFindPeccancy'", ImageButton.class);
    target.ibFindMall = Utils.findRequiredViewAsType(source, R.id.ib_find_mall, "field 'ibFindMall'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFindRecycleAdapter.MallTopsliderHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShop1 = null;
    target.llSafe = null;
    target.ibFindGasstation = null;
    target.ibFindPeccancy = null;
    target.ibFindMall = null;
  }
}
