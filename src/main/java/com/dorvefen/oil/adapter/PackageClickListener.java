/*
 * Carries a row's bound position to the adapter's OnItemClickListener, which is read at tap time,
 * so a listener set after binding still hears taps; with none set a tap does nothing.
 */
package com.dorvefen.oil.adapter;

import android.view.View;

class PackageClickListener implements View.OnClickListener {
    final OilCardPackageAdapter adapter;
    final int position;

    PackageClickListener(OilCardPackageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(view, position);
        }
    }
}
