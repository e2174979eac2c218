/*
 * Drives FindFragment inside MainActivity against the server's data. openFind waits until the list
 * has its rows and the goods grid has names. The row, text, name and tap helpers read or click
 * views in the RecyclerView by adapter position. The tests cover the activity rows and pager, the
 * six goods cells, where each tap leads, pull-to-refresh through success, HTTP error and no
 * network, Glide pausing during a fling, and replacing the activity list.
 */
package com.dorvefen.oil.ui.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.dorvefen.oil.OilTestBase;
import com.dorvefen.oil.R;
import com.dorvefen.oil.bean.Activity;
import com.dorvefen.oil.bean.GoodsList;
import com.dorvefen.oil.ui.activity.MainActivity;
import com.dorvefen.oil.ui.activity.MallDetailsActivity;
import com.dorvefen.oil.ui.activity.MallHomeActivity;
import com.dorvefen.oil.ui.activity.WebViewActivity;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class FindFragmentTest extends OilTestBase {
    private MainActivity main;
    private FindFragment find;

    /**
     * The find tab's fragment is picked out of the manager after the click. The wait checks both
     * the row count and the first goods name, so the activities and the goods have both arrived
     * before any test runs.
     */
    private void openFind() {
        main = startMain();
        click(main.findViewById(R.id.tv_find));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindFragment) find = (FindFragment) f;
        }
        // Five activities give 9 rows. Later tests show 3 give 7 and 0 give 4, so the list always
        // holds four rows besides the activities.
        waitFor(() -> find.activityAdapter.getItemCount() == 9 && !name(1).isEmpty());
    }

    private View row(int position) {
        // Scrolling first gets the row bound. findViewHolderForAdapterPosition returns null for a
        // row that is not laid out, so this throws if the scroll did not reach it.
        find.rvFind.scrollToPosition(position);
        idle();
        return find.rvFind.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /**
     * Goods names sit in six TextViews in row 2. i is 1-based, so name(1) reads tv_name_1.
     */
    private String name(int i) {
        return text(2, new int[]{R.id.tv_name_1, R.id.tv_name_2, R.id.tv_name_3,
                R.id.tv_name_4, R.id.tv_name_5, R.id.tv_name_6}[i - 1]);
    }

    /**
     * Returns the Intent the tap started, or null if it started none. getNextStartedActivity also
     * consumes that Intent, so each tap is checked exactly once.
     */
    private Intent tap(int position, int id) {
        click(row(position).findViewById(id));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void activitiesFillListRowsAndPager() {
        openFind();
        // Row 4 holds the first activity and row 8 the fifth, so the activities fill rows 4 to 8.
        // view_fail is hidden on the first and shown on the last.
        assertEquals("双十二加油狂欢节", text(4, R.id.tv_title));
        assertEquals("2026.12.01-2026.12.31", text(4, R.id.tv_content));
        assertEquals(View.GONE, row(4).findViewById(R.id.view_fail).getVisibility());
        assertEquals("中秋话费充值优惠", text(8, R.id.tv_title));
        assertEquals(View.VISIBLE, row(8).findViewById(R.id.view_fail).getVisibility());
        // The pager's adapter is the very object the fragment keeps, so updating that object
        // updates the pager.
        assertSame(find.rollViewFindAdapter, find.rpvFind.getAdapter());
        find.rpvFind.setCurrentItem(4, false);
        assertEquals(4, find.rpvFind.getCurrentItem());
    }

    @Test
    public void goodsGridShowsSixPicturesNamesAndPrices() {
        openFind();
        String[] names = {"车载手机支架", "汽车香薰摆件", "车用吸尘器", "行车记录仪", "汽车座椅靠垫", "玻璃清洁剂"};
        int[] prices = {R.id.tv_price_1, R.id.tv_price_2, R.id.tv_price_3, R.id.tv_price_4, R.id.tv_price_5, R.id.tv_price_6};
        for (int i = 0; i < 6; i++) {
            assertEquals(names[i], name(i + 1));
        }
        // Prices show a "￥" prefix and no trailing zero padding, so 59.9 stays "￥59.9".
        assertEquals("￥59.9", text(2, prices[0]));
        assertEquals("￥19.9", text(2, prices[5]));
        // Glide keeps its Request as the ImageView's tag, so a Request there shows a load was
        // started for the sixth picture.
        assertTrue(row(2).findViewById(R.id.iv_goods_6).getTag() instanceof Request);
    }

    @Test
    public void everyTapOpensItsScreen() {
        openFind();
        // Row 0 holds the header buttons; row 2 holds the goods grid and the ll_safe1 button.
        // Buttons that open web pages carry the page in the "URL" extra.
        assertEquals("http://m.oilmall.example/oilCardSafe?upgrade=1&app=true", tap(0, R.id.ll_safe).getStringExtra("URL"));
        assertEquals("http://m.oilmall.example/gasStation?app=true", tap(0, R.id.ib_find_gasstation).getStringExtra("URL"));
        assertEquals("http://m.oilmall.example/peccancy?app=true", tap(0, R.id.ib_find_peccancy).getStringExtra("URL"));
        assertEquals(MallHomeActivity.class.getName(), tap(0, R.id.ll_shop1).getComponent().getClassName());
        assertEquals(MallHomeActivity.class.getName(), tap(0, R.id.ib_find_mall).getComponent().getClassName());
        assertEquals(MallHomeActivity.class.getName(), tap(2, R.id.ll_safe1).getComponent().getClassName());
        int[] goods = {R.id.iv_goods_1, R.id.iv_goods_2, R.id.iv_goods_3, R.id.iv_goods_4, R.id.iv_goods_5, R.id.iv_goods_6};
        for (int i = 0; i < 6; i++) {
            Intent intent = tap(2, goods[i]);
            assertEquals(MallDetailsActivity.class.getName(), intent.getComponent().getClassName());
            // The pid follows the cell: goods 1 gives "101" and goods 6 gives "106".
            assertEquals("10" + (i + 1), intent.getStringExtra("pid"));
        }
        // Tapping the whole of row 6, the third activity, opens WebViewActivity with that
        // activity's page.
        click(row(6));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://m.oilcard.example/activity/3", web.getStringExtra("URL"));
    }

    @Test
    public void pullToRefreshReloadsBothAndEndsOnSuccessFailureAndError() throws Exception {
        openFind();
        // Emptying the activities and giving six empty goods leaves 4 rows and blank names, so the
        // refresh has to visibly restore both.
        find.activityAdapter.addActivities(new ArrayList<Activity.PageBean.RowsBean>(), true);
        find.activityAdapter.setGoodsList(JSON.parseArray("[{},{},{},{},{},{}]", GoodsList.class));
        assertEquals(4, find.activityAdapter.getItemCount());
        assertEquals("", name(1));
        pullToRefresh(find.refreshLayout);
        // The drag alone starts the refresh; the state is already Refreshing before the looper
        // runs any answer.
        assertEquals(RefreshState.Refreshing, find.refreshLayout.getState());
        waitFor(() -> find.refreshLayout.getState() == RefreshState.None);
        waitFor(() -> find.activityAdapter.getItemCount() == 9 && name(1).equals("车载手机支架"));

        // This server answers every path with status 500 and no body. Waiting for None then shows
        // the refresh still ends on an HTTP error.
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", ex -> { ex.sendResponseHeaders(500, -1); ex.close(); });
        broken.start();
        // Sets oil.server directly; the next test's @Before sets it back.
        System.setProperty("oil.server", "http://127.0.0.1:" + broken.getAddress().getPort());
        pullToRefresh(find.refreshLayout);
        waitFor(() -> find.refreshLayout.getState() == RefreshState.None);
        broken.stop(0);

        // With no network the refresh must still end and the network toast must appear. The rows
        // from the last good load stay at 9.
        cutNetwork();
        pullToRefresh(find.refreshLayout);
        assertEquals(RefreshState.Refreshing, find.refreshLayout.getState());
        waitFor(() -> find.refreshLayout.getState() == RefreshState.None && "请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(9, find.activityAdapter.getItemCount());
    }

    @Test
    public void flingPausesImageRequestsUntilTheListSettles() {
        openFind();
        // A fling of 8000 px/s down leaves the list settling, and Glide must be paused while it
        // does.
        assertTrue(find.rvFind.fling(0, 8000));
        assertEquals(RecyclerView.SCROLL_STATE_SETTLING, find.rvFind.getScrollState());
        assertTrue(Glide.with(main).isPaused());
        // Five seconds of looper time let the fling finish, after which Glide must be running
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, find.rvFind.getScrollState());
        assertFalse(Glide.with(main).isPaused());
    }

    @Test
    public void addActivitiesReplacesRowsAndPagerFollows() {
        openFind();
        // A copy of the five current activities, so replacing the adapter's own list cannot empty
        // it.
        List<Activity.PageBean.RowsBean> five = new ArrayList<>(find.activityAdapter.getActivities());
        // Three activities give 7 rows and 3 pager pages. Restoring five gives 9 and 5, and
        // reading getAdapter on the pager shows it follows the refreshed adapter.
        find.activityAdapter.addActivities(new ArrayList<>(five.subList(0, 3)), true);
        idle();
        assertEquals(7, find.activityAdapter.getItemCount());
        assertEquals(3, find.rollViewFindAdapter.getCount());
        find.activityAdapter.addActivities(five, true);
        idle();
        assertEquals(9, find.activityAdapter.getItemCount());
        assertEquals(5, find.rpvFind.getAdapter().getCount());
        View top = row(0);
        // Binds ButterKnife to the top row's ViewHolder, then unbinds it twice. The test expects
        // the second unbind to throw IllegalStateException.
        Unbinder binding = ButterKnife.bind(find.rvFind.getChildViewHolder(top), top);
        binding.unbind();
        try {
            binding.unbind();
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
