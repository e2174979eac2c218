/*
 * Opens the two package screens from MainActivity's entries: oil value packages in AtyOilSlow and
 * phone packages in PhoneRechargeActivity. The tests check the list, the default selection, coupon
 * counting against leastAmount, and the price shown when a row or the coupon is tapped. open()
 * does the navigation, waits for the list to fill and returns the fragment in fl_container, so
 * each test works on the fragment's own fields. Most tests log in first, since the coupon counts
 * belong to a user.
 */
package com.dorvefen.oil.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvefen.oil.OilTestBase;
import com.dorvefen.oil.R;
import com.dorvefen.oil.ui.activity.AtyOilSlow;
import com.dorvefen.oil.ui.activity.MainActivity;
import com.dorvefen.oil.ui.activity.PhoneRechargeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PackageScreensTest extends OilTestBase {

    /**
     * The return is an unchecked cast: the caller's variable type picks the fragment class, and a
     * mismatch fails as a ClassCastException at the call site.
     */
    private static <T> T open(int id, Class<? extends Activity> screen) {
        MainActivity main = startMain();
        click(main.findViewById(id));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_package);
        // Waits for the package request to fill the adapter, so the returned fragment already
        // holds its default selection.
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Measures the list and lays it out into a 1000×2000 box so that its rows get ViewHolders;
     * findViewHolderForAdapterPosition gives null for a position with no laid-out row.
     */
    private static View row(BaseFragment f, int position) {
        RecyclerView rv = f.getView().findViewById(R.id.rv_package);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void valuePackagesListTypeOneSelectFirstAndCountUsableCoupons() {
        login("10001", "13800000001");
        OilRechargeFragment f = open(R.id.iv_taocan, AtyOilSlow.class);
        waitFor(() -> text(f.tvCoupon).length() > 0);
        assertEquals(4, f.packageAdapter.getItemCount());
        assertTrue(row(f, 0).isSelected());
        assertEquals("12个月", text((TextView) row(f, 0).findViewById(R.id.tv_package_month)));
        assertEquals("8.5折", text((TextView) row(f, 0).findViewById(R.id.tv_package_rate)));
        assertEquals(1000d, f.leastAmount, 0);
        // Two coupons are usable while leastAmount is 1000.
        assertEquals("2张", text(f.tvCoupon));
    }

    @Test
    public void couponThresholdCountsAtMostLeastAmountAndReloadDoesNotAdd() {
        login("10001", "13800000001");
        OilRechargeFragment f = open(R.id.gl_oil, AtyOilSlow.class);
        waitFor(() -> text(f.tvCoupon).length() > 0);
        // least and shown are parallel arrays: at a threshold of 500 both coupons still count, and
        // at 99 none do.
        double[] least = {500, 99};
        String[] shown = {"2张", "0张"};
        for (int i = 0; i < least.length; i++) {
            f.leastAmount = least[i];
            // The text is cleared before each reload, so the wait sees the new count rather than
            // the old one.
            f.tvCoupon.setText("");
            f.loadCoupons();
            waitFor(() -> text(f.tvCoupon).length() > 0);
            assertEquals(shown[i], text(f.tvCoupon));
        }
        // After switching to user 10002 the reload shows "无", so a reload replaces the earlier
        // user's count instead of adding to it.
        login("10002", "13800000002");
        f.loadCoupons();
        waitFor(() -> text(f.tvCoupon).equals("无"));
    }

    @Test
    public void phoneRechargeListsTypeTwoAndTapsSelectPackageAndApplyBestCoupon() {
        login("10001", "13800000001");
        MainActivity main = startMain();
        // The person tab's phone-recharge entry reaches the same screen; its intent is only popped
        // and checked, and the screen is then opened through iv_phone.
        click(main.findViewById(R.id.tv_person));
        click(main.findViewById(R.id.tv_phone_recharge));
        assertEquals(PhoneRechargeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        PhoneDataFragment f = open(R.id.iv_phone, PhoneRechargeActivity.class);
        assertEquals(3, f.packageAdapter.getItemCount());
        assertTrue(row(f, 0).isSelected());
        assertEquals("6个月", text(f.tvMonth));
        assertEquals("8.0折", text(f.tvDiscount));
        // The six-month phone package works out as 500 a month × 6 × 0.8 = 2400.00.
        assertEquals("500.00元/月", text(f.tvMonthAmount));
        assertEquals("折扣价:2400.00元", text(f.tvPrice));

        // Tapping row 2 moves the selection there and shows the one-month hint, which tapping row
        // 0 hides again.
        click(row(f, 2));
        assertTrue(row(f, 2).isSelected() && !row(f, 0).isSelected());
        assertEquals("1个月", text(f.tvMonth));
        assertEquals(View.VISIBLE, f.tvOneMonth.getVisibility());
        assertEquals("折扣价:95.00元", text(f.tvPrice));
        // The coupon count is fetched again for each selection, so it is waited for after each
        // tap: 1 coupon for the one-month package, 2 for six months.
        waitFor(() -> text(f.tvCoupon).equals("1张"));
        click(f.getView().findViewById(R.id.ll_coupon));
        // Applying the best coupon takes 10 off the one-month price (95.00 to 85.00) and 30 off
        // the six-month price (2400.00 to 2370.00).
        assertEquals("折扣价:85.00元", text(f.tvPrice));

        click(row(f, 0));
        assertEquals(View.GONE, f.tvOneMonth.getVisibility());
        assertEquals("折扣价:2400.00元", text(f.tvPrice));
        waitFor(() -> text(f.tvCoupon).equals("2张"));
        click(f.getView().findViewById(R.id.ll_coupon));
        assertEquals("折扣价:2370.00元", text(f.tvPrice));
    }

    @Test
    public void emptyPackageListKeepsEarlierSelection() {
        login("10001", "13800000001");
        OilRechargeFragment oil = open(R.id.iv_taocan, AtyOilSlow.class);
        PhoneDataFragment phone = open(R.id.iv_phone, PhoneRechargeActivity.class);
        // Held as Object so that assertSame proves the selected package instances survive an empty
        // list.
        Object oilSelected = oil.selectedPackage, phoneSelected = phone.selectedPackage;
        String empty = "{\"success\":true,\"map\":{\"list\":[]}}";
        // An empty list must leave the adapter count, the selection, leastAmount and the shown
        // month untouched on both screens.
        new OilRechargePackageCallback(oil).onResponse(empty);
        new PhoneDataOilCardPackageCallback(phone).onResponse(empty);
        assertSame(oilSelected, oil.selectedPackage);
        assertEquals(4, oil.packageAdapter.getItemCount());
        assertEquals(1000d, oil.leastAmount, 0);
        assertSame(phoneSelected, phone.selectedPackage);
        assertEquals(3, phone.packageAdapter.getItemCount());
        assertEquals("6个月", text(phone.tvMonth));
    }

    @Test
    public void refusalAndFailureToastWithLoadingClosed() {
        login("10001", "13800000001");
        OilRechargeFragment oil = open(R.id.iv_taocan, AtyOilSlow.class);
        // The loading dialog is opened by hand so the refusal can be seen to close it.
        oil.showLoading("加载中...", true, "");
        new OilRechargePackageCallback(oil).onResponse("{\"success\":false,\"errorCode\":\"9999\"}");
        assertEquals("系统异常", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        PhoneDataFragment phone = open(R.id.iv_phone, PhoneRechargeActivity.class);
        // The network is cut after the screen has loaded, so the failing reload must keep the
        // earlier six-month selection on screen.
        cutNetwork();
        phone.loadPackages();
        // The dialog shows right after loadPackages, before the failure arrives, and must be
        // closed once the network toast appears.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> "请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("6个月", text(phone.tvMonth));
    }
}
