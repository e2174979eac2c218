/*
 * Binds recharge packages to rows that show months and a discount label, and marks the row at
 * selectedPosition as selected. Each row gets a PackageClickListener that carries the row's
 * position to whatever OnItemClickListener is set when the tap happens. The list belongs to the
 * caller and the selection lives only here, so both are read again on every bind.
 */
package com.dorvefen.oil.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvefen.oil.R;
import com.dorvefen.oil.bean.OilCardPackageBean;
import com.dorvefen.oil.util.NumberUtils;

import java.util.List;

/**
 * Recharge packages as rows of months and discount; the selected row is marked, and a tap tells
 * the listener the row's position.
 */
public class OilCardPackageAdapter extends RecyclerView.Adapter<OilCardPackageAdapter.PackageHolder> {
    private final Context context;
    private final List<OilCardPackageBean> packages;
    /**
     * Starts at 0, so the first row shows as selected until it is set otherwise.
     */
    private int selectedPosition;
    OnItemClickListener onItemClickListener;

    public OilCardPackageAdapter(Context context, List<OilCardPackageBean> packages) {
        this.context = context;
        this.packages = packages;
    }

    /**
     * Changes only which row binds as selected; rows already on screen keep their state until they
     * are bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public PackageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackageHolder(LayoutInflater.from(context).inflate(R.layout.item_oil_package, parent, false));
    }

    @Override
    public void onBindViewHolder(PackageHolder holder, int position) {
        OilCardPackageBean bean = packages.get(position);
        holder.tvMonth.setText(bean.getDeadline() + "个月");
        // The label appends 折 to what NumberUtils.multiply returns for the rate and 10.
        holder.tvRate.setText(NumberUtils.multiply(bean.getRate(), 10d) + "折");
        holder.itemView.setSelected(position == selectedPosition);
        // The position is fixed when the row is bound, so after packages are inserted or removed
        // the rows must be rebound or a tap reports the old index.
        holder.itemView.setOnClickListener(new PackageClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class PackageHolder extends RecyclerView.ViewHolder {
        final TextView tvMonth;
        final TextView tvRate;

        PackageHolder(View view) {
            super(view);
            tvMonth = view.findViewById(R.id.tv_package_month);
            tvRate = view.findViewById(R.id.tv_package_rate);
        }
    }
}
