/*
 * Drives a mall home list in a RecyclerView with a fixed four-row head followed by one row per
 * activity. getItemViewType maps position 0 to the shortcut row, 1 and 3 to section headers, 2 to
 * a six-item goods grid and every later position to an activity card. onCreateViewHolder inflates
 * a layout per type, and onBindViewHolder picks a bind method by holder class. setGoodsList and
 * addActivities replace the adapter's own lists and call notifyDataSetChanged, and addActivities
 * also keeps itemCount equal to four plus the activity count. Click listeners receive the adapter
 * itself so they can read context and goodsList.
 */
package com.dorvefen.oil.adapter.mall;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvefen.oil.R;
import com.dorvefen.oil.util.AppLogger;
import com.dorvefen.oil.util.RoundedCornerTransform;
import com.dorvefen.oil.bean.Activity;
import com.dorvefen.oil.bean.GoodsList;
import com.dorvefen.oil.bean.GoodsMiddlebanner;
import com.dorvefen.oil.global.LocalApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MallFindRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-private so the click listener classes can read it; setGoodsList refills it by
     * copying the given items.
     */
    List<GoodsList> goodsList;
    /**
     * Activity rows shown after the four fixed rows; index i is drawn at list position i + 4.
     */
    List<Activity.PageBean.RowsBean> activities;
    /**
     * Used to inflate layouts, load images with Glide and start activities from the click
     * listeners.
     */
    final Context context;
    private LayoutInflater inflater;
    /**
     * Four fixed rows plus the current activity count; addActivities keeps it in step, e.g. 4 with
     * no activities and 7 after three are added.
     */
    private int itemCount = 4;
    private List<GoodsMiddlebanner> banners;
    private List<GoodsMiddlebanner> extraBanners;
    private RecyclerView recyclerView;
    private RecycleScrollListener scrollListener;
    SharedPreferences preferences = LocalApplication.sharedPreferences;
    /**
     * getItemViewType returns 1, 2, 4 or 6, and onCreateViewHolder compares against these ids; any
     * other id reaches its banner branch.
     */
    private int viewTypeTop = 1;//顶部
    private List<Integer> viewTypeList = new ArrayList<>();
    private int viewTypeGoods = 2;
    private int viewTypeMisc = 3;
    private int viewTypeHeader = 4;//头部
    private int viewTypeSpare = 8;
    private int viewTypeRefresh = 6;//刷新
    private List<GoodsList> goods;
    private List<String> fuelTypes;
    private List<GoodsList> extraGoods;
    private ArrayList<String> titles;
    private int mode = 1;
    private String selectedProvince = "浙江";
    private List<GoodsList> topGoods;
    private List<GoodsList> hotGoods;
    private List<GoodsList> secondGoods;
    private List<GoodsMiddlebanner> middleBanners;

    /**
     * activities and goodsList start empty, so onBindViewHolder's size checks skip the goods and
     * activity rows until data arrives.
     */
    public MallFindRecycleAdapter(Context context, int mode) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.activities = new ArrayList<>();
        this.goodsList = new ArrayList<>();
        this.banners = new ArrayList<>();
        this.goods = new ArrayList<>();
        this.extraGoods = new ArrayList<>();
        this.titles = new ArrayList<>();
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type gets its own layout and holder; constructing a holder binds its views at once,
        // so a layout missing a required id throws here.
        if (viewType == viewTypeTop) {
            View view = this.inflater.inflate(R.layout.item_find_mall_top_new, parent, false);
            return new MallTopsliderHolder(view);
        } else if (viewType == viewTypeGoods) {
            View view = this.inflater.inflate(R.layout.item_mall_go_new, parent, false);
            return new TypetypeHolder2(view);
        } else if (viewType == viewTypeHeader) {
            //The header view
            View view = this.inflater.inflate(R.layout.item_find_headerview, parent, false);
            return new TypeheadHolder(view);
        } else if (viewType == viewTypeRefresh) {
            View view_fail = this.inflater.inflate(R.layout.item_welfare_activity_2, parent, false);
            return new TypeRefresh(view_fail);
        } else {
            View view = this.inflater.inflate(R.layout.item_mall_banner, parent, false);
            return new MallTopsliderHolder(view);
        }
    }

//This is where the code runs each time the contents of a ViewHolder need to be refreshed.

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Dispatch goes by holder class, not by the view type id; the goods row stays unbound
        // while goodsList is empty and activity rows stay unbound while activities is empty.
        if (holder instanceof MallTopsliderHolder) {
            bindTopSlider((MallTopsliderHolder) holder);

        } else if (holder instanceof TypeheadHolder) {
            bindHeader((TypeheadHolder) holder, position);
        } else if (holder instanceof TypetypeHolder2) {
            if (this.goodsList.size() != 0) {
                bindGoods((TypetypeHolder2) holder);
            }
        } else if (holder instanceof TypeRefresh) {
            if (this.activities.size() != 0) {
                // activity rows follow the four fixed rows
                bindRefresh((TypeRefresh) holder, position - 4);
            }
        }

    }

    /**
     * Every bind replaces fuelTypes with the fixed four-entry list and attaches fresh listeners,
     * each holding this adapter, to the five shortcut views.
     */
    private void bindTopSlider(MallTopsliderHolder holder) {
        this.fuelTypes = new ArrayList<>();
        this.fuelTypes = loadFuelTypes();
        holder.llSafe.setOnClickListener(new SafeInsuranceClickListener(this));
        holder.llShop1.setOnClickListener(new ShopClickListener(this));
        holder.ibFindGasstation.setOnClickListener(new GasStationClickListener(this));
        holder.ibFindPeccancy.setOnClickListener(new PeccancyClickListener(this));
        holder.ibFindMall.setOnClickListener(new MallClickListener(this));
    }

    private void bindRefresh(TypeRefresh holder, int position) {
        // position here is already the activity index (list position minus 4), e.g. list position
        // 6 reads activities.get(2).
        AppLogger.e("initrefreshdata+position" + position + "/" + activities.size());
        Activity.PageBean.RowsBean act = activities.get(position);
        holder.tvTitle.setText(act.getTitle());
        holder.tvContent.setText(act.getActivityDate());
        // Status 1 hides the fail overlay and 2 shows it; both hide the status label, and any
        // other status leaves these views as a recycled holder last set them.
        switch (act.getStatus()) {
            case 1:
                holder.tvState.setBackgroundResource(R.drawable.bg_welfare_status_1);
                holder.viewFail.setVisibility(View.GONE);
                holder.tvState.setVisibility(View.GONE);
                break;
            case 2:
                holder.tvState.setBackgroundResource(R.drawable.bg_welfare_status_2);
                holder.viewFail.setVisibility(View.VISIBLE);
                holder.tvState.setVisibility(View.GONE);
                break;
        }
        RoundedCornerTransform transform = new RoundedCornerTransform(context, 10);
        // A failed load shows bg_activity_fail instead of the picture.
        Glide.with(context).load(act.getAppPic())
                .error(R.drawable.bg_activity_fail)
                .transform(transform)
                .into(holder.ivPicture);
        // The listener gets the activity index, not the list position.
        holder.itemView.setOnClickListener(new ActivityClickListener(this, position));
    }

    /**
     * Reads goodsList items 0 to 5 by fixed index, so it needs at least six goods.
     */
    private void bindGoods(TypetypeHolder2 holder) {
        Glide.with(context).load(goodsList.get(0).getPrimaryPicUrl()).into(holder.ivGoods1);
        Glide.with(context).load(goodsList.get(1).getPrimaryPicUrl()).into(holder.ivGoods2);
        Glide.with(context).load(goodsList.get(2).getPrimaryPicUrl()).into(holder.ivGoods3);
        Glide.with(context).load(goodsList.get(3).getPrimaryPicUrl()).into(holder.ivGoods4);
        Glide.with(context).load(goodsList.get(4).getPrimaryPicUrl()).into(holder.ivGoods5);
        Glide.with(context).load(goodsList.get(5).getPrimaryPicUrl()).into(holder.ivGoods6);

        holder.tvName1.setText(goodsList.get(0).getName());
        holder.tvName2.setText(goodsList.get(1).getName());
        holder.tvName3.setText(goodsList.get(2).getName());
        holder.tvName4.setText(goodsList.get(3).getName());
        holder.tvName5.setText(goodsList.get(4).getName());
        holder.tvName6.setText(goodsList.get(5).getName());

        // Prices are shown as the yuan sign followed by the string form of getRetailPrice.
        holder.tvPrice1.setText("￥"+goodsList.get(0).getRetailPrice());
        holder.tvPrice2.setText("￥"+goodsList.get(1).getRetailPrice());
        holder.tvPrice3.setText("￥"+goodsList.get(2).getRetailPrice());
        holder.tvPrice4.setText("￥"+goodsList.get(3).getRetailPrice());
        holder.tvPrice5.setText("￥"+goodsList.get(4).getRetailPrice());
        holder.tvPrice6.setText("￥"+goodsList.get(5).getRetailPrice());

        // Each picture gets its own listener class; the fourth uses GoodsDetailClickListener,
        // which opens the detail page for goodsList item 3.
        holder.ivGoods1.setOnClickListener(new GoodsClickListener1(this));
        holder.ivGoods2.setOnClickListener(new GoodsClickListener2(this));
        holder.ivGoods3.setOnClickListener(new GoodsClickListener3(this));
        holder.ivGoods4.setOnClickListener(new GoodsDetailClickListener(this));
        holder.ivGoods5.setOnClickListener(new GoodsClickListener5(this));
        holder.ivGoods6.setOnClickListener(new GoodsClickListener6(this));
        holder.llSafe1.setOnClickListener(new SafeGoodsClickListener(this));

    }

    private List<String> loadFuelTypes() {
        // Arrays.asList gives a fixed-size list, so add or remove on fuelTypes throws
        // UnsupportedOperationException.
        return Arrays.asList("92号汽油", "95号汽油", "98号汽油", "0号柴油");
    }

    /**
     * Appends banners 4 to 11, eight items, to middleBanners without clearing it, so banners needs
     * at least twelve entries and repeated calls add duplicates.
     */
    private List<GoodsMiddlebanner> buildMiddleBanners() {
        for (int i = 4; i < 12; i++) {
            this.middleBanners.add(this.banners.get(i));
        }
        return this.middleBanners;
    }

    /**
     * Appends goods 0 to 2 to topGoods; like the other builders, it does not clear first.
     */
    private List<GoodsList> buildTopGoods(){
        for (int i =0;i<3;i++){
            this.topGoods.add(this.goods.get(i));
        }
        return this.topGoods;
    }

    /**
     * Appends goods 3 to 8, six items, so goods needs at least nine entries.
     */
    private List<GoodsList> buildSecondGoods(){
        for (int i =3;i<9;i++){
            this.secondGoods.add(this.goods.get(i));
        }
        return this.secondGoods;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show; itemCount is unchanged because the goods row always exists.
     */
    public void setGoodsList(List<GoodsList> list) {
        this.goodsList.clear();
        this.goodsList.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Triggers a full rebind of every row.
     */
    public void setProvince(String province) {
        this.selectedProvince = province;
        this.notifyDataSetChanged();
    }

    public void setTitles(List<String> list) {
        this.titles.clear();
        this.titles.addAll(list);
        this.notifyDataSetChanged();
    }

    private void bindHeader(TypeheadHolder holder, int position) {
        // Header rows always hide the type label.
        if (holder.tvAshomepagerheaderType.getVisibility() == View.VISIBLE) {
            holder.tvAshomepagerheaderType.setVisibility(View.GONE);
        }
        // Only positions 1 and 3 are headers, so one of these branches runs on each call; 1 gets
        // the icon_shop_jp image and 3 the icon_shop_hot image.
        if (position == 1) {
            holder.ivMore.setImageResource(R.mipmap.icon_shop_jp);
        } else if (position == 3) {
            holder.ivMore.setImageResource(R.mipmap.icon_shop_hot);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Example: with two activities itemCount is 6, and positions 4 and 5 map to the refresh
        // type for activities 0 and 1.
        switch (position) {
            case 0:
                return viewTypeTop;
            case 1:
                return viewTypeHeader;
            case 2:
                return viewTypeGoods;
            case 3:
                return viewTypeHeader;
            default:
                return viewTypeRefresh;
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The RecyclerView is kept in a field, and each attach adds one scroll listener holding
        // this adapter, which the matching detach removes.
        this.recyclerView = recyclerView;
        scrollListener = new RecycleScrollListener(this);
        this.recyclerView.addOnScrollListener(scrollListener);

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Removes the listener made by the latest attach; the field holds only one listener at a
        // time.
        recyclerView.removeOnScrollListener(scrollListener);
    }

    /**
     * Non-static inner holder, so it keeps a reference to this adapter; ButterKnife.bind fills the
     * annotated fields through the generated binding class, and its Unbinder is not kept.
     */
    public class TypetypeHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_safe1)
        LinearLayout llSafe1;
        @BindView(R.id.iv_goods_1)
        ImageView ivGoods1;
        @BindView(R.id.iv_goods_2)
        ImageView ivGoods2;
        @BindView(R.id.iv_goods_3)
        ImageView ivGoods3;
        @BindView(R.id.iv_goods_4)
        ImageView ivGoods4;
        @BindView(R.id.iv_goods_5)
        ImageView ivGoods5;
        @BindView(R.id.iv_goods_6)
        ImageView ivGoods6;

        @BindView(R.id.tv_name_1)
        TextView tvName1;
        @BindView(R.id.tv_name_2)
        TextView tvName2;
        @BindView(R.id.tv_name_3)
        TextView tvName3;
        @BindView(R.id.tv_name_4)
        TextView tvName4;
        @BindView(R.id.tv_name_5)
        TextView tvName5;
        @BindView(R.id.tv_name_6)
        TextView tvName6;

        @BindView(R.id.tv_price_1)
        TextView tvPrice1;
        @BindView(R.id.tv_price_2)
        TextView tvPrice2;
        @BindView(R.id.tv_price_3)
        TextView tvPrice3;
        @BindView(R.id.tv_price_4)
        TextView tvPrice4;
        @BindView(R.id.tv_price_5)
        TextView tvPrice5;
        @BindView(R.id.tv_price_6)
        TextView tvPrice6;

        public TypetypeHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Used for the top row and for the banner layout, so both must contain the five bound ids.
     */
    public class MallTopsliderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_shop1)
        LinearLayout llShop1;
        @BindView(R.id.ll_safe)
        LinearLayout llSafe;
        @BindView(R.id.ib_find_gasstation)
        ImageButton ibFindGasstation;
        @BindView(R.id.ib_find_peccancy)
        ImageButton ibFindPeccancy;
        @BindView(R.id.ib_find_mall)
        ImageButton ibFindMall;

        public MallTopsliderHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    public class TypeheadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.rl_top)
        RelativeLayout rltop;
        @BindView(R.id.tv_ashomepagerheader_type)
        TextView tvAshomepagerheaderType;

        public TypeheadHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Static, unlike the other holders, so it holds no adapter reference; used for every activity
     * row.
     */
    static class TypeRefresh extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.view_fail)
        View viewFail;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        TypeRefresh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The adapter's own activity list, which addActivities refills in place.
     */
    public List<Activity.PageBean.RowsBean> getActivities() {
        return this.activities;
    }

    public void addActivities(List<Activity.PageBean.RowsBean> list, boolean refresh) {
        // The new list always replaces the current activities. The old activity count is taken
        // away before clearing and the new one added, so itemCount stays four plus
        // activities.size(); e.g. 7 with three activities, then 4 + 2 = 6 after a call with two.
        this.itemCount = this.itemCount - this.activities.size();
        this.activities.clear();
        this.itemCount = this.itemCount + list.size();
        this.activities.addAll(list);
        this.notifyDataSetChanged();
    }

}
