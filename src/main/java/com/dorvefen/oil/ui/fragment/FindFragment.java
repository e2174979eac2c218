/*
 * Builds the find tab with plain findViewById lookups in initData, then starts two requests whose
 * callbacks fill one adapter. FindActivityCallback and FindGoodsCallback write into
 * activityAdapter, FindPagerObserver passes each whole-list change on to the pager, and
 * FindRefreshListener reruns both loads.
 */
package com.dorvefen.oil.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dorvefen.oil.R;
import com.dorvefen.oil.adapter.mall.MallFindRecycleAdapter;
import com.dorvefen.oil.adapter.mall.RollViewFindAdapter;
import com.dorvefen.oil.api.ApiUrls;
import com.dorvefen.oil.net.okhttp.HttpHelper;
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The find tab: a pager over the activities above one list of the entries, six goods and the
 * activities. Pull-to-refresh reloads the activities and the goods.
 */
public class FindFragment extends BaseFragment {
    SmartRefreshLayout refreshLayout;
    RollPagerView rpvFind;
    RecyclerView rvFind;
    MallFindRecycleAdapter activityAdapter;
    RollViewFindAdapter rollViewFindAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initData() {
        // Views are looked up here, not bound, because this fragment extends BaseFragment
        // directly; getView() is already set because initData runs from onViewCreated.
        refreshLayout = getView().findViewById(R.id.refreshLayout);
        rpvFind = getView().findViewById(R.id.rpv_find);
        rvFind = getView().findViewById(R.id.rv_find);

        activityAdapter = new MallFindRecycleAdapter(context, 1);
        rvFind.setLayoutManager(new LinearLayoutManager(context));
        rvFind.setAdapter(activityAdapter);
        // The pager wraps the adapter's own activity list, and follows each change of it.
        rollViewFindAdapter = new RollViewFindAdapter(context, activityAdapter.getActivities());
        rpvFind.setAdapter(rollViewFindAdapter);
        // Registered after both adapters exist, so the first change notification already finds
        // rollViewFindAdapter.
        activityAdapter.registerAdapterDataObserver(new FindPagerObserver(this));

        refreshLayout.setOnRefreshListener(new FindRefreshListener(this));
        // Both requests start here with no ordering between their callbacks.
        loadActivities();
        loadGoods();
    }

    /**
     * 进行中的活动
     */
    void loadActivities() {
        // Asks for page 1 with 10 rows, so at most ten activities, and no later page is requested.
        HttpHelper.newRequest().url("http://m.oilcard.example/activity/list.dos")
                .addParams("page", "1")
                .addParams("rows", "10")
                .addParams("version", ApiUrls.localAppBase)
                .addParams("channel", "2")
                .build()
                .execute(new FindActivityCallback(this));
    }

    /**
     * 六个商品
     */
    void loadGoods() {
        // Asks for page 1 with 6 rows, matching the six goods the list shows.
        HttpHelper.newRequest().url("http://m.oilcard.example/shop/hotList.dos")
                .addParams("page", "1")
                .addParams("rows", "6")
                .addParams("version", ApiUrls.localAppBase)
                .addParams("channel", "2")
                .build()
                .execute(new FindGoodsCallback(this));
    }
}
