/*
 * Covers the "me" tab: PersonFragment's user info, oil cards and coupons, and its pull-to-refresh.
 * The tests also follow the entries that open web pages and other screens, the FAQ that replaces
 * the tab and goes back, and the account popup with its cash screens. Further cases cover an
 * unverified user, an unknown user and a lost network. openPerson logs in or not, starts
 * MainActivity, taps the tab and keeps the activity and fragment in fields. text(), loaded() and
 * next() read those fields, so openPerson must run first in every test.
 */
package com.dorvefen.oil.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvefen.oil.OilTestBase;
import com.dorvefen.oil.R;
import com.dorvefen.oil.global.LocalApplication;
import com.dorvefen.oil.ui.activity.LoginActivity;
import com.dorvefen.oil.ui.activity.MainActivity;
import com.dorvefen.oil.ui.activity.OilCardBuyActivity;
import com.dorvefen.oil.ui.activity.PhoneRechargeActivity;
import com.dorvefen.oil.ui.activity.WebViewActivity;
import com.dorvefen.oil.ui.activity.me.CashInActivity;
import com.dorvefen.oil.ui.activity.me.CashOutActivity;
import com.dorvefen.oil.ui.activity.me.RealNameActivity;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonFragmentTest extends OilTestBase {
    private MainActivity main;
    private PersonFragment person;

    /**
     * A null uid skips the login and leaves the tab logged out. The fragment is found by type
     * rather than position; if none matches, person keeps its value, which is null in a fresh test
     * instance.
     */
    private PersonFragment openPerson(String uid, String phone) {
        if (uid != null) login(uid, phone);
        main = startMain();
        click(main.findViewById(R.id.tv_person));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonFragment) person = (PersonFragment) f;
        }
        return person;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Loaded means the coupon count has text and tv_phone no longer shows the login prompt, so
     * both the user-info and the coupon answers have arrived.
     */
    private void loaded() {
        waitFor(() -> text(R.id.tv_coupons_num).length() > 0 && !"登录".equals(text(R.id.tv_phone)));
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsUserCardAndCouponsAndPullToRefreshReloads() {
        openPerson("10001", "13800000001");
        waitFor(() -> text(R.id.tv_money1).length() > 0);
        loaded();
        assertEquals("张三", text(R.id.tv_phone));
        assertEquals("1000", text(R.id.tv_money1));
        assertEquals("最新充值(2026-11-01)", text(R.id.tv_time1));
        assertEquals("1000", text(R.id.tv_money2));
        assertEquals("2026-12-01", text(R.id.tv_time2));
        assertEquals("3", text(R.id.tv_coupons_num));
        assertEquals(3, person.oilCardList.size());

        // Clearing the name and avatar first means the wait passes only after the refresh has
        // refilled both and ended.
        person.tvPhone.setText("");
        person.imgAvatar.setImageDrawable(null);
        pullToRefresh(person.refreshLayout);
        waitFor(() -> "张三".equals(text(R.id.tv_phone)) && person.imgAvatar.getDrawable() != null
                && person.refreshLayout.getState() == RefreshState.None);
    }

    @Test
    public void eachItemOpensItsPageAndQuestionGoesBack() {
        openPerson("10001", "13800000001");
        // Every web entry must carry the uid in its URL and have a title; each intent is popped
        // right after its click, so the order of ids doesn't matter.
        int[] web = {R.id.img_message, R.id.rl_setting, R.id.ll_coupons, R.id.tv_oilcard_order, R.id.tv_mall_order, R.id.rl_about};
        for (int id : web) {
            click(main.findViewById(id));
            Intent i = next();
            assertEquals(WebViewActivity.class.getName(), i.getComponent().getClassName());
            assertTrue(i.getStringExtra("URL").contains("uid=10001"));
            assertNotNull(i.getStringExtra("TITLE"));
        }
        click(main.findViewById(R.id.tv_phone_recharge));
        assertEquals(PhoneRechargeActivity.class.getName(), next().getComponent().getClassName());
        // Both oil-card entries open OilCardBuyActivity with money 1000, the same amount the home
        // entries pass.
        for (int id : new int[]{R.id.tv_oilcard, R.id.ll_oilcard}) {
            click(main.findViewById(id));
            Intent i = next();
            assertEquals(OilCardBuyActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(1000, i.getIntExtra("money", 0));
        }
        click(main.findViewById(R.id.rl_call_phone));
        // The call row only starts an ACTION_DIAL intent, which the shadow records.
        assertEquals(Intent.ACTION_DIAL, next().getAction());

        click(main.findViewById(R.id.rl_question));
        // Showing the FAQ is a fragment transaction, so the looper is idled before
        // QuestionFragment is looked up.
        idle();
        QuestionFragment faq = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionFragment) faq = (QuestionFragment) f;
        }
        assertTrue(faq.isVisible() && !person.isVisible());
        // The FAQ adapter has four groups, and each child is a Map whose "text" key holds the
        // answer.
        assertEquals(4, faq.expandablelistviewfind.getExpandableListAdapter().getGroupCount());
        assertEquals("在首页选择超值套餐或直接买加油卡，选好面额和月数后付款，每月按时充到您绑定的加油卡。",
                ((java.util.Map<?, ?>) faq.expandablelistviewfind.getExpandableListAdapter().getChild(0, 0)).get("text"));
        // Back removes the FAQ and shows person again, so the FAQ transaction was added to the
        // back stack.
        main.onBackPressed();
        idle();
        assertTrue(person.isVisible() && !faq.isAdded());
        // a bottom tab tapped while the FAQ shows stands alone
        click(main.findViewById(R.id.rl_question));
        // After the FAQ is reopened, tapping home must leave only FragHome visible, with neither
        // the FAQ nor person still showing.
        click(main.findViewById(R.id.tv_home));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            assertEquals(f instanceof FragHome, f.isVisible());
        }
    }

    @Test
    public void loginFromAvatarFillsTheTab() {
        // Starts logged out, so the avatar opens LoginActivity for a result; once that result is
        // passed back by hand, the tab must load the user's name and coupons.
        openPerson(null, null);
        click(person.imgAvatar);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, request.intent).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        click(login.findViewById(R.id.btn_login));
        waitFor(login::isFinishing);
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        loaded();
        assertEquals("张三", text(R.id.tv_phone));
        assertEquals("3", text(R.id.tv_coupons_num));
    }

    @Test
    public void accountPopupShowsAssetsOpensCashScreensAndCloses() {
        openPerson("10001", "13800000001");
        loaded();
        click(person.imgAvatar);
        // The popup is the latest PopupWindow recorded by the application shadow. It shows
        // two-decimal amounts (1513.00 total, 1200.50 balance, 88.80 income) and dims the window
        // to alpha 0.5 while open.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        assertEquals("1513.00", ((TextView) content.findViewById(R.id.tv_total_assets)).getText().toString());
        assertEquals("1200.50", ((TextView) content.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("88.80", ((TextView) content.findViewById(R.id.tv_income)).getText().toString());
        assertEquals(0.5f, main.getWindow().getAttributes().alpha, 0.001);

        Class<?>[] screens = {CashInActivity.class, CashOutActivity.class};
        int[] buttons = {R.id.btn_recharge, R.id.btn_withdraw};
        for (int k = 0; k < 2; k++) {
            // tpwdFlag is removed before each button, so the check below proves the button itself
            // stored "1". The start comes later, after that work, hence the wait on the for-result
            // queue.
            LocalApplication.sharedPreferences.edit().remove("tpwdFlag").commit();
            click(content.findViewById(buttons[k]));
            waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult r = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(screens[k].getName(), r.intent.getComponent().getClassName());
            // A request started from a fragment goes through FragmentActivity, which packs the
            // fragment's index into the upper 16 bits, so only the low 16 bits are compared.
            assertEquals(10911, r.requestCode & 0xffff);
            assertEquals("1", LocalApplication.sharedPreferences.getString("tpwdFlag", null));
        }

        click(content.findViewById(R.id.iv_close));
        assertFalse(popup.isShowing());
        // Closing the popup restores the window alpha to 1.
        assertEquals(1f, main.getWindow().getAttributes().alpha, 0.001);
    }

    @Test
    public void unverifiedUserWithoutCardsOrCoupons() {
        openPerson("10002", "13800000002");
        loaded();
        // The unverified user without cards shows the phone number in place of a name, 0 coupons,
        // an empty amount and the bare recharge label.
        assertEquals("13800000002", text(R.id.tv_phone));
        assertEquals("0", text(R.id.tv_coupons_num));
        assertEquals("", text(R.id.tv_money1));
        assertEquals("最新充值", text(R.id.tv_time1));
        assertTrue(person.oilCardList.isEmpty());

        click(person.imgAvatar);
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // For this user, withdraw opens RealNameActivity instead of a cash screen and stores
        // tpwdFlag "0".
        click(content.findViewById(R.id.btn_withdraw));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(RealNameActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("0", LocalApplication.sharedPreferences.getString("tpwdFlag", null));
    }

    @Test
    public void unknownUserLogsInAgainAndFailureAsksForNetwork() {
        openPerson("99999", "13800000009");
        // An unknown uid gets the system-error toast; the fragment then removes uid and phone from
        // preferences and starts LoginActivity.
        waitFor(() -> "系统异常".equals(ShadowToast.getTextOfLatestToast())
                && !LocalApplication.sharedPreferences.contains("uid"));
        assertNull(LocalApplication.sharedPreferences.getString("phone", null));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // with no uid stored the avatar asks for login
        while (next() != null) ;
        click(person.imgAvatar);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        // Logging in again stores a uid so the refresh sends requests; with the network cut, the
        // refresh must toast and still return to None.
        login("10001", "13800000001");
        cutNetwork();
        ShadowToast.reset();
        pullToRefresh(person.refreshLayout);
        waitFor(() -> "请检查网络".equals(ShadowToast.getTextOfLatestToast())
                && person.refreshLayout.getState() == RefreshState.None);
        // failures that arrive after the user has left the app only ask for the network
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
        click(left.get().findViewById(R.id.tv_person));
        // Index 1 assumes the person fragment was added right after home; the cast fails
        // otherwise.
        PersonFragment gone = (PersonFragment) left.get().getSupportFragmentManager().getFragments().get(1);
        // The activity is destroyed before onError runs, so the callbacks face a detached fragment
        // and must still toast.
        left.pause().stop().destroy();
        ShadowToast.reset();
        new PersonUserInfoCallback(gone).onError(null, new IOException());
        new PersonOilCardCallback(gone).onError(null, new IOException());
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());
    }
}
