/*
 * Drives MainActivity's home fragment through Robolectric. The tests check that its five loads
 * fill the screen, that pull-to-refresh reloads them, and that every entry and tap opens the right
 * screen with the right extras. They also check how the response callbacks treat thin, refused and
 * failed answers. The helpers find the fragment, wait for every load to land, read view text and
 * pop the next started activity. Each test therefore begins from loadedHome() or startMain() and
 * then reads FragHome's fields directly. Tests that build callbacks by hand feed them JSON strings
 * and compare against data the fragment already holds.
 */
package com.dorvefen.oil.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvefen.oil.OilTestBase;
import com.dorvefen.oil.R;
import com.dorvefen.oil.global.LocalApplication;
import com.dorvefen.oil.http.request.callback.ResponseCallback;
import com.dorvefen.oil.ui.activity.AtyOilSlow;
import com.dorvefen.oil.ui.activity.LoginActivity;
import com.dorvefen.oil.ui.activity.MainActivity;
import com.dorvefen.oil.ui.activity.MallDetailsActivity;
import com.dorvefen.oil.ui.activity.MallHomeActivity;
import com.dorvefen.oil.ui.activity.OilCardBuyActivity;
import com.dorvefen.oil.ui.activity.OilCardImmediateActivity;
import com.dorvefen.oil.ui.activity.PhoneRechargeActivity;
import com.dorvefen.oil.ui.activity.WebViewActivity;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class FragHomeTest extends OilTestBase {

    /**
     * The home fragment is taken as the first fragment in the support fragment manager, so the
     * cast holds only while home is the first fragment added.
     */
    private static FragHome home(MainActivity main) {
        return (FragHome) main.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Returns only after every load has landed: 4 shops, 3 banners, 3 notices, a goods list, and
     * the fourth package card's rate text. Tests that compare exact texts start here so they don't
     * race the requests.
     */
    private static FragHome loadedHome() {
        FragHome home = home(startMain());
        waitFor(() -> home.shopList.size() == 4 && home.bannerList.size() == 3 && home.addBeanList.size() == 3
                && home.goodsList != null && home.tvRate4.length() > 0);
        return home;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Pops the next started activity, so each call consumes one intent, and asserts its target
     * class. If nothing was started the intent is null and the call fails with a
     * NullPointerException.
     */
    private static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Joins the TITLE and URL extras of a WebViewActivity intent so one assertion checks both.
     */
    private static String page(Intent intent) {
        return intent.getStringExtra("TITLE") + " " + intent.getStringExtra("URL");
    }

    @Test
    public void homeShowsItsFiveLoads() {
        FragHome home = loadedHome();
        // VISIBLE is 0, so the OR of the two visibilities is VISIBLE only when both glOil and
        // ivNew are visible.
        assertEquals(View.VISIBLE, home.glOil.getVisibility() | home.ivNew.getVisibility());
        assertEquals(3, home.rollViewAdapter.getCount());
        assertEquals("恭喜用户139****2345获得50元话费券", text(home.marqueeView.getChildAt(1)));
        assertEquals("¥69.9", text(home.rvHomeShop.getChildAt(1).findViewById(R.id.tv_shop_price)));
        assertEquals("车用吸尘器 ¥169.0", text(home.tvShopName3) + " " + text(home.tvShopPrice3));
        // The second package card's four texts are joined with spaces; the discount price follows
        // as 1000 a month × 6 months × 0.88 = 5280.00.
        assertEquals("8.8折 6个月 折扣价:5280.00元 1000/月", text(home.tvRate2) + " " + text(home.tvMonth2)
                + " " + text(home.tvPrice2) + " " + text(home.tvMonthpay2));
    }

    @Test
    public void pullToRefreshReloadsAndEnds() {
        FragHome home = loadedHome();
        // Clearing these first means the later wait can only pass once the refresh has refilled
        // them, not on data left from the first load.
        home.shopList.clear();
        home.goodsList = null;
        home.homeBannerList = null;
        pullToRefresh(home.refreshLayout);
        // Checked right after the pull, before waiting, to show the refresh really started; the
        // wait then needs it back at None, so the fragment must end the refresh itself.
        assertEquals(RefreshState.Refreshing, home.refreshLayout.getState());
        waitFor(() -> home.shopList.size() == 4 && home.goodsList != null && home.homeBannerList != null
                && home.refreshLayout.getState() == RefreshState.None);
    }

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity main = startMain();
        View root = home(main).getView();
        // ids and screens are parallel arrays. iv_phone appears twice: the logged-out tap must
        // open LoginActivity, and the tap after the login at index 4 opens PhoneRechargeActivity.
        int[] ids = {R.id.iv_taocan, R.id.iv_zc, R.id.iv_new, R.id.iv_phone, R.id.iv_phone, R.id.iv_oil_pay,
                R.id.iv_home_safe, R.id.iv_home_friends, R.id.gl_oil};
        Class<?>[] screens = {AtyOilSlow.class, OilCardImmediateActivity.class, WebViewActivity.class, LoginActivity.class,
                PhoneRechargeActivity.class, OilCardBuyActivity.class, MallHomeActivity.class, WebViewActivity.class, AtyOilSlow.class};
        Intent[] opened = new Intent[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The login splits the loop into logged-out and logged-in taps, which is also why the
            // invite page at index 7 carries uid 10001 in its URL.
            if (i == 4) login("10001", "13800000001");
            click(root.findViewById(ids[i]));
            opened[i] = next(main, screens[i]);
        }
        // Both the iv_zc and iv_oil_pay entries pass money 1000.
        assertEquals(1000, opened[1].getIntExtra("money", 0));
        assertEquals("新人福利 http://m.oilcard.example/oilCardWelfare?upgrade=0&app=true", page(opened[2]));
        assertEquals(1000, opened[5].getIntExtra("money", 0));
        assertEquals("邀请好友 http://m.oilcard.example/member/qrcode.dos?id=10001&w=300&h=300", page(opened[7]));
    }

    @Test
    public void loginFromPhoneEntryChecksFieldsAndComesBackLoggedIn() {
        MainActivity main = startMain();
        click(home(main).ivSafe);
        // The safe entry starts LoginActivity for a result, so the request comes from the
        // for-result queue; its intent is reused to build the login screen and to deliver the
        // result back.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), request.intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, request.intent).setup().get();
        View button = login.findViewById(R.id.btn_login);
        EditText password = login.findViewById(R.id.et_password);
        // Clicking with both fields empty shows the empty-input toast without waiting on any
        // request.
        click(button);
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        password.setText("000000");
        click(button);
        // The wrong-password toast arrives after the login request answers, so it is waited for
        // rather than asserted at once.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        password.setText("123456");
        click(button);
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // Separately built activities aren't linked, so the login's result intent is passed to
        // MainActivity by hand through receiveResult. The success toast and the stored uid come
        // from MainActivity's handling of that result.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("10001", LocalApplication.sharedPreferences.getString("uid", ""));
    }

    @Test
    public void tapsOpenGoodsNoticeAndBannerPages() {
        FragHome home = loadedHome();
        Activity main = home.getActivity();
        // The first three goods are the fixed shop tiles and the fourth is row 3 of the shop list;
        // pids holds each one's expected pid in the same order.
        View[] goods = {home.llShop1, home.llShop2, home.llShop3, home.rvHomeShop.getChildAt(3)};
        String[] pids = {"101", "102", "103", "204"};
        Intent detail = null;
        for (int i = 0; i < goods.length; i++) {
            click(goods[i]);
            detail = next(main, MallDetailsActivity.class);
            assertEquals(pids[i], detail.getStringExtra("pid"));
        }
        // The last detail intent (pid 204) is started for real to check that MallDetailsActivity
        // builds its page URL from the pid extra.
        Activity details = Robolectric.buildActivity(MallDetailsActivity.class, detail).setup().get();
        assertEquals("http://m.oilcard.example/shop/goodsDetail?app=true&pid=204",
                shadowOf((WebView) details.findViewById(R.id.wv_wvHtml)).getLastLoadedUrl());
        click(home.marqueeView.getChildAt(1));
        assertEquals("平台公告 http://m.oilcard.example/noticeDetail?app=true&id=202", page(next(main, WebViewActivity.class)));
        // Jumps to page 2 without animation, then clicks the pager; RollPagerView's performClick
        // reports getCurrentItem() to the item listener, so the third banner's page opens.
        home.rpvBanner.setCurrentItem(2, false);
        home.rpvBanner.performClick();
        assertEquals("邀请好友得红包 http://m.oilcard.example/activity/3", page(next(main, WebViewActivity.class)));
    }

    @Test
    public void thinAnswersLeaveTheScreenIsShowFalseHidesRefusalShowsSystemError() {
        FragHome home = loadedHome();
        // A goods list with a single entry does not change the first shop tile, which keeps its
        // loaded name.
        new GoodsListCallback(home).onResponse("{\"success\":true,\"map\":{\"goodslist\":[{\"id\":9,\"name\":\"x\"}]}}");
        assertEquals("车载手机支架", text(home.tvShopName1));
        // isShow false with an empty banner list keeps the 3 loaded banners and hides glOil and
        // ivNew. GONE is 8 and INVISIBLE is 4, so the AND of the visibilities is GONE only when
        // both are GONE.
        new HomeInfoCallback(home).onResponse("{\"success\":true,\"map\":{\"isShow\":false,\"banner\":[]}}");
        assertEquals(3, home.rollViewAdapter.getCount());
        assertEquals("加油卡充值享85折", home.bannerList.get(0).getTitle());
        assertEquals(View.GONE, home.glOil.getVisibility() & home.ivNew.getVisibility());
        // Held as Object so that assertSame proves the very same list instance survives a map with
        // no notices.
        Object notices = home.addBeanList;
        new NoticeCallback(home).onResponse("{\"success\":true,\"map\":{}}");
        assertSame(notices, home.addBeanList);
        assertEquals(3, home.marqueeView.getChildCount());
        // The third entry lands on card 3, with 1000 × 24 × 0.8 = 19200.00; card 4 keeps its 9.5折
        // one-month text, which this three-entry list doesn't replace.
        new PackageListCallback(home).onResponse("{\"success\":true,\"map\":{\"list\":[{\"rate\":0.85,\"deadline\":12},"
                + "{\"rate\":0.9,\"deadline\":6},{\"rate\":0.8,\"deadline\":24}]}}");
        assertEquals("8.0折 24个月 折扣价:19200.00元", text(home.tvRate3) + " " + text(home.tvMonth3) + " " + text(home.tvPrice3));
        assertEquals("9.5折 1个月", text(home.tvRate4) + " " + text(home.tvMonth4));
        // Each callback gets success false with errorCode 9999 and must toast the system-error
        // text. The toast is reset before each one so that a toast left by the previous callback
        // can't satisfy the assert.
        for (ResponseCallback callback : new ResponseCallback[]{new HomeInfoCallback(home),
                new GoodsListCallback(home), new ShopIndexCallback(home), new PackageListCallback(home)}) {
            ShadowToast.reset();
            callback.onResponse("{\"success\":false,\"errorCode\":\"9999\"}");
            assertEquals("系统异常", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void failedRequestsShowCheckNetworkAndEndLoadingAndRefresh() {
        // With the network cut from the start, the first loads fail, and waiting for the loading
        // dialog to close shows that failures still close it.
        cutNetwork();
        FragHome home = home(startMain());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // A refresh on a failing network must still end back at None and toast again.
        pullToRefresh(home.refreshLayout);
        assertEquals(RefreshState.Refreshing, home.refreshLayout.getState());
        waitFor(() -> home.refreshLayout.getState() == RefreshState.None);
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());
        // failures that arrive after the user has left the app only ask for the network
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
        FragHome gone = home(left.get());
        // The activity is destroyed before the callbacks run, so they face a fragment that is no
        // longer attached and must still toast without crashing.
        left.pause().stop().destroy();
        ShadowToast.reset();
        new HomeInfoCallback(gone).onFailure(null, new IOException());
        new ShopIndexCallback(gone).onFailure(null, new IOException());
        new GoodsListCallback(gone).onFailure(null, new IOException());
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());
    }
}
