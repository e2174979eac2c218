/*
 * Binds the caller's goods list to grid cells of picture, name and price. Each cell's tap goes
 * through ShopItemClickListener, which reads the good back from the same list by the bound
 * position, so the list and the rows must stay in step.
 */
package com.dorvefen.oil.adapter.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvefen.oil.R;
import com.dorvefen.oil.bean.GoodsList;

import java.util.List;

/**
 * The home shop grid: each good's picture, name and price; a tap opens its detail screen.
 */
public class AdapterHomeShop extends RecyclerView.Adapter<AdapterHomeShop.ShopHolder> {
    /**
     * Package-private so ShopItemClickListener can start activities from this context and look
     * goods up by position.
     */
    final Context context;
    final List<GoodsList> goods;

    public AdapterHomeShop(Context context, List<GoodsList> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public ShopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopHolder(LayoutInflater.from(context).inflate(R.layout.item_home_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(ShopHolder holder, int position) {
        GoodsList good = goods.get(position);
        // The home background shows while the picture loads and stays if loading fails.
        Glide.with(context).load(good.getPrimaryPicUrl()).placeholder(R.mipmap.icon_home_bg).error(R.mipmap.icon_home_bg).into(holder.ivPic);
        holder.tvName.setText(good.getName());
        // Java turns the double into text as it stands, so 12.5 shows as ¥12.5 and 12 as ¥12.0.
        holder.tvPrice.setText("¥" + good.getRetailPrice());
        holder.itemView.setOnClickListener(new ShopItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    static class ShopHolder extends RecyclerView.ViewHolder {
        final ImageView ivPic;
        final TextView tvName;
        final TextView tvPrice;

        ShopHolder(View view) {
            super(view);
            ivPic = view.findViewById(R.id.iv_shop_pic);
            tvName = view.findViewById(R.id.tv_shop_name);
            tvPrice = view.findViewById(R.id.tv_shop_price);
        }
    }
}
