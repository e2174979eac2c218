/*
 * Connects FragHome's annotated fields to the views of an inflated layout, then detaches them
 * again. The constructor looks up each id in the source view, checks its type and assigns it to
 * the matching fragment field. For the eight clickable tiles it also installs a dedicated listener
 * object, built from this binding and the fragment, and keeps the view in a private field. unbind
 * reverses this: it nulls every fragment field, then removes and forgets those eight listeners. A
 * binding can be unbound only once: after target is cleared, a second unbind throws
 * IllegalStateException.
 */
package com.dorvefen.oil.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.dorvefen.oil.R;
import com.dorvefen.oil.ui.view.MarqueeView;
import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragHome_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs, and unbind uses it as its guard against
     * clearing twice.
     */
    private FragHome target;

    /**
     * Kept, like the other listener views declared at the end of the class, so unbind can remove
     * the click listener set on it.
     */
    private View taocanView;

    @UiThread
    public FragHome_ViewBinding(final FragHome target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up once, cast into the fragment field,
        // saved for unbind and then given its listener.
        View view;
        target.rpvBanner = Utils.findRequiredViewAsType(source, R.id.rpv_banner, "field 'rpvBanner'",
                RollPagerView.class);
        target.refreshLayoutHead = Utils.findRequiredViewAsType(source, R.id.refreshLayout_head, "field 'refreshLayoutHead'",
                BezierCircleHeader.class);

        // The text only feeds the error raised when the id is missing, naming the field and the
        // click method involved.
        view = Utils.findRequiredView(source, R.id.iv_taocan, "field 'ivTaocan' and method 'onViewClicked'");
        target.ivTaocan = Utils.castView(view, R.id.iv_taocan, "field 'ivTaocan'", ImageView.class);
        taocanView = view;
        // Each clickable view gets its own listener class, One through Eight, all built from this
        // binding and the fragment.
        view.setOnClickListener(new FragHomeClickListenerOne(this, target));
        view = Utils.findRequiredView(source, R.id.iv_zc, "field 'ivZc' and method 'onViewClicked'");
        target.ivZc = Utils.castView(view, R.id.iv_zc, "field 'ivZc'", ImageView.class);
        // zcView and the other saved views are declared after unbind; Java allows this because
        // field order does not limit use inside methods.
        zcView = view;
        view.setOnClickListener(new FragHomeClickListenerTwo(this, target));
        view = Utils.findRequiredView(source, R.id.iv_new, "field 'ivNew' and method 'onViewClicked'");
        target.ivNew = Utils.castView(view, R.id.iv_new, "field 'ivNew'", ImageView.class);
        newView = view;
        view.setOnClickListener(new FragHomeClickListenerThree(this, target));
        // The iv_phone view is stored in the field named ivSafe, matching its declaration in
        // FragHome.
        view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivSafe' and method 'onViewClicked'");
        target.ivSafe = Utils.castView(view, R.id.iv_phone, "field 'ivSafe'", ImageView.class);
        phoneView = view;
        view.setOnClickListener(new FragHomeClickListenerFour(this, target));
        view = Utils.findRequiredView(source, R.id.iv_oil_pay, "field 'ivOilPay' and method 'onViewClicked'");
        target.ivOilPay = Utils.castView(view, R.id.iv_oil_pay, "field 'ivOilPay'", ImageView.class);
        oilPayView = view;
        view.setOnClickListener(new FragHomeClickListenerFive(this, target));

        // These shop image and text views are only looked up and assigned; no listener is attached
        // to them.
        target.ivShop2 = Utils.findRequiredViewAsType(source, R.id.iv_shop2, "field 'ivShop2'", ImageView.class);
        target.ivShop3 = Utils.findRequiredViewAsType(source, R.id.iv_shop3, "field 'ivShop3'", ImageView.class);
        target.tvShopName1 = Utils.findRequiredViewAsType(source, R.id.tv_shop_name1, "field 'tvShopName1'", TextView.class);
        target.tvShopName2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_name2, "field 'tvShopName2'", TextView.class);
        target.tvShopName3 = Utils.findRequiredViewAsType(source, R.id.tv_shop_name3, "field 'tvShopName3'", TextView.class);
        target.tvShopPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_shop_price1, "field 'tvShopPrice1'", TextView.class);
        target.tvShopPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_price2, "field 'tvShopPrice2'", TextView.class);
        target.tvShopPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_shop_price3, "field 'tvShopPrice3'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
        target.rvHomeShop = Utils.findRequiredViewAsType(source, R.id.rv_home_shop, "field 'rvHomeShop'",
                RecyclerView.class);
        target.rlHomeTop = Utils.findRequiredViewAsType(source, R.id.rl_home_top, "field 'rlHomeTop'",
                RelativeLayout.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'",
                MarqueeView.class);
        view = Utils.findRequiredView(source, R.id.iv_home_safe, "field 'ivHomeSafe' and method 'onViewClicked'");
        target.ivHomeSafe = Utils.castView(view, R.id.iv_home_safe, "field 'ivHomeSafe'", ImageView.class);
        homeSafeView = view;
        view.setOnClickListener(new FragHomeClickListenerSix(this, target));
        view = Utils.findRequiredView(source, R.id.iv_home_friends, "field 'ivHomeFriends' and method 'onViewClicked'");
        target.ivHomeFriends = Utils.castView(view, R.id.iv_home_friends, "field 'ivHomeFriends'", ImageView.class);
        homeFriendsView = view;
        view.setOnClickListener(new FragHomeClickListenerSeven(this, target));
        target.ivShop1 = Utils.findRequiredViewAsType(source, R.id.iv_shop1, "field 'ivShop1'", ImageView.class);
        // glOil is the only non-image view with a click listener, so it is cast to LinearLayout
        // rather than ImageView.
        view = Utils.findRequiredView(source, R.id.gl_oil, "field 'glOil' and method 'onViewClicked'");

        target.glOil = Utils.castView(view, R.id.gl_oil, "field 'glOil'", LinearLayout.class);
        glOilView = view;
        view.setOnClickListener(new FragHomeClickListenerEight(this, target));
        // Four month, monthly-pay, price and rate views each are assigned here with no listeners;
        // they all need to exist in the layout.
        target.tvMonth1 = Utils.findRequiredViewAsType(source, R.id.tv_month1, "field 'tvMonth1'", TextView.class);
        target.tvMonth2 = Utils.findRequiredViewAsType(source, R.id.tv_month2, "field 'tvMonth2'", TextView.class);
        target.tvMonth3 = Utils.findRequiredViewAsType(source, R.id.tv_month3, "field 'tvMonth3'", TextView.class);
        target.tvMonth4 = Utils.findRequiredViewAsType(source, R.id.tv_month4, "field 'tvMonth4'", TextView.class);
        target.tvMonthpay1 = Utils.findRequiredViewAsType(source, R.id.tv_monthpay1, "field 'tvMonthpay1'",
                TextView.class);
        target.tvMonthpay2 = Utils.findRequiredViewAsType(source, R.id.tv_monthpay2, "field 'tvMonthpay2'",
                TextView.class);
        target.tvMonthpay3 = Utils.findRequiredViewAsType(source, R.id.tv_monthpay3, "field 'tvMonthpay3'",
                TextView.class);
        target.tvMonthpay4 = Utils.findRequiredViewAsType(source, R.id.tv_monthpay4, "field 'tvMonthpay4'",
                TextView.class);
        target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
        target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tvPrice3'", TextView.class);
        target.tvPrice4 = Utils.findRequiredViewAsType(source, R.id.tv_price4, "field 'tvPrice4'", TextView.class);
        target.tvRate1 = Utils.findRequiredViewAsType(source, R.id.tv_rate1, "field 'tvRate1'", TextView.class);
        target.tvRate2 = Utils.findRequiredViewAsType(source, R.id.tv_rate2, "field 'tvRate2'", TextView.class);
        target.tvRate3 = Utils.findRequiredViewAsType(source, R.id.tv_rate3, "field 'tvRate3'", TextView.class);
        target.tvRate4 = Utils.findRequiredViewAsType(source, R.id.tv_rate4, "field 'tvRate4'", TextView.class);
        target.llShop1 = Utils.findRequiredViewAsType(source, R.id.ll_shop1, "field 'llShop1'", LinearLayout.class);
        target.llShop2 = Utils.findRequiredViewAsType(source, R.id.ll_shop2, "field 'llShop2'", LinearLayout.class);
        target.llShop3 = Utils.findRequiredViewAsType(source, R.id.ll_shop3, "field 'llShop3'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy lets the fields on it be cleared after this.target has already been set to
        // null.
        FragHome target = this.target;
        // Fails a second unbind rather than clearing fields on a fragment that may already hold a
        // new binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so if anything below throws, a later call still hits the
        // guard.
        this.target = null;

        // Setting each field to null drops the fragment's references to the old view hierarchy, so
        // it can be collected while the fragment lives on.
        target.rpvBanner = null;
        target.refreshLayoutHead = null;
        target.ivTaocan = null;
        target.ivZc = null;
        target.ivNew = null;
        target.ivSafe = null;
        target.ivOilPay = null;
        target.ivShop2 = null;
        target.ivShop3 = null;
        target.tvShopName1 = null;
        target.tvShopName2 = null;
        target.tvShopName3 = null;
        target.tvShopPrice1 = null;
        target.tvShopPrice2 = null;
        target.tvShopPrice3 = null;
        target.refreshLayout = null;
        target.rvHomeShop = null;
        target.rlHomeTop = null;
        target.marqueeView = null;
        target.ivHomeSafe = null;
        target.ivHomeFriends = null;
        target.ivShop1 = null;
        target.glOil = null;
        target.tvMonth1 = null;
        target.tvMonth2 = null;
        target.tvMonth3 = null;
        target.tvMonth4 = null;
        target.tvMonthpay1 = null;
        target.tvMonthpay2 = null;
        target.tvMonthpay3 = null;
        target.tvMonthpay4 = null;
        target.tvPrice1 = null;
        target.tvPrice2 = null;
        target.tvPrice3 = null;
        target.tvPrice4 = null;
        target.tvRate1 = null;
        target.tvRate2 = null;
        target.tvRate3 = null;
        target.tvRate4 = null;
        target.llShop1 = null;
        target.llShop2 = null;
        target.llShop3 = null;

        // Each listener holds this binding and the fragment, so removing it cuts the reference
        // from the old views back to them; the saved view is then forgotten as well.
        taocanView.setOnClickListener(null);
        taocanView = null;
        zcView.setOnClickListener(null);
        zcView = null;
        newView.setOnClickListener(null);
        newView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        oilPayView.setOnClickListener(null);
        oilPayView = null;
        homeSafeView.setOnClickListener(null);
        homeSafeView = null;
        homeFriendsView.setOnClickListener(null);
        homeFriendsView = null;
        glOilView.setOnClickListener(null);
        glOilView = null;
    }

    /**
     * Set in the constructor together with taocanView, and each is cleared in unbind after its
     * listener is removed.
     */
    private View zcView;
    private View newView;
    private View phoneView;
    private View oilPayView;
    private View homeSafeView;
    private View homeFriendsView;
    private View glOilView;
}
