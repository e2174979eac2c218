/*
 * Runs the app's home screen: once its views are bound it sends five separate network requests
 * (home info, notice marquee, shop index, hot goods and the product package list). Each request
 * gets a callback object that is given this fragment. It also sets up the banner carousel, the
 * pull-to-refresh layout and a two-column goods grid. Login state is read from shared preferences
 * at request or click time, and an absent key falls back to an empty string. Taps on eight tiles
 * go through one handler that opens the matching screen, or the login screen first when no phone
 * number is stored.
 */
package com.dorvefen.oil.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jude.rollviewpager.RollPagerView;
import com.dorvefen.oil.R;
import com.dorvefen.oil.adapter.RollViewAdapter;
import com.dorvefen.oil.adapter.viewholder.AdapterHomeShop;
import com.dorvefen.oil.bean.Add_Bean;
import com.dorvefen.oil.bean.GoodsList;
import com.dorvefen.oil.bean.GoodsMiddlebanner;
import com.dorvefen.oil.bean.HomeBannerBean;
import com.dorvefen.oil.global.LocalApplication;
import com.dorvefen.oil.api.ApiUrls;
import com.dorvefen.oil.net.CommonParams;
import com.dorvefen.oil.net.okhttp.HttpHelper;
import com.dorvefen.oil.ui.activity.AtyOilSlow;
import com.dorvefen.oil.ui.activity.LoginActivity;
import com.dorvefen.oil.ui.activity.MallHomeActivity;
import com.dorvefen.oil.ui.activity.OilCardBuyActivity;
import com.dorvefen.oil.ui.activity.OilCardImmediateActivity;
import com.dorvefen.oil.ui.activity.PhoneRechargeActivity;
import com.dorvefen.oil.ui.activity.WebViewActivity;
import com.dorvefen.oil.ui.view.MarqueeView;
import android.text.TextUtils;
import com.dorvefen.oil.ui.view.ToastMaker;
import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragHome extends BaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView(). It is non-null only after onCreateView has run.
     */
    Unbinder unbinder;

    @BindView(R.id.rpv_banner)
    RollPagerView rpvBanner;//滚动广播
    @BindView(R.id.iv_taocan)
    ImageView ivTaocan;
    @BindView(R.id.iv_zc)
    ImageView ivZc;
    @BindView(R.id.iv_new)
    ImageView ivNew;
    /**
     * Bound to the phone-recharge tile iv_phone despite the field name; onViewClicked handles it
     * under that id.
     */
    @BindView(R.id.iv_phone)
    ImageView ivSafe;
    @BindView(R.id.iv_oil_pay)
    ImageView ivOilPay;

    @BindView(R.id.iv_shop2)
    ImageView ivShop2;
    @BindView(R.id.iv_shop3)
    ImageView ivShop3;
    @BindView(R.id.tv_shop_name1)
    TextView tvShopName1;
    @BindView(R.id.tv_shop_name2)
    TextView tvShopName2;
    @BindView(R.id.tv_shop_name3)
    TextView tvShopName3;
    @BindView(R.id.tv_shop_price1)
    TextView tvShopPrice1;
    @BindView(R.id.tv_shop_price2)
    TextView tvShopPrice2;
    @BindView(R.id.tv_shop_price3)
    TextView tvShopPrice3;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_home_shop)
    RecyclerView rvHomeShop;
    @BindView(R.id.refreshLayout_head)
    BezierCircleHeader refreshLayoutHead;
    @BindView(R.id.rl_home_top)
    RelativeLayout rlHomeTop;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;

    private int payMoney;
    private String title = null;
    private String uid;
    /**
     * Taken once from LocalApplication's static field when this fragment object is created; every
     * uid and phone lookup below goes through this instance.
     */
    private SharedPreferences sp = LocalApplication.sharedPreferences;
    private String phone;
    /**
     * Request code of the login screen, started here and answered in onActivityResult.
     */
    private static final int REQUEST_LOGIN = 1;

    RollViewAdapter rollViewAdapter;
    List<HomeBannerBean> bannerList = new ArrayList<>();
    List<Add_Bean> addBeanList = new ArrayList<>();
    List<GoodsList> goodsList;
    List<HomeBannerBean> homeBannerList;//轮播图
    List<GoodsList> oilGoodsList = new ArrayList<>();
    int pageIndex = 1;
    AdapterHomeShop shopAdapter;
    int rowCount;
    int columnCount;
    List<GoodsList> shopList = new ArrayList<>();
    @BindView(R.id.iv_home_safe)
    ImageView ivHomeSafe;
    @BindView(R.id.iv_home_friends)
    ImageView ivHomeFriends;
    @BindView(R.id.iv_shop1)
    ImageView ivShop1;
    @BindView(R.id.gl_oil)
    LinearLayout glOil;
    private List<GoodsMiddlebanner> middleBannerList;
    private int oilMoney;
    @BindView(R.id.tv_month1)
    TextView tvMonth1;
    @BindView(R.id.tv_month2)
    TextView tvMonth2;
    @BindView(R.id.tv_month3)
    TextView tvMonth3;
    @BindView(R.id.tv_month4)
    TextView tvMonth4;
    @BindView(R.id.tv_monthpay1)
    TextView tvMonthpay1;
    @BindView(R.id.tv_monthpay2)
    TextView tvMonthpay2;
    @BindView(R.id.tv_monthpay3)
    TextView tvMonthpay3;
    @BindView(R.id.tv_monthpay4)
    TextView tvMonthpay4;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_price3)
    TextView tvPrice3;
    @BindView(R.id.tv_price4)
    TextView tvPrice4;
    @BindView(R.id.tv_rate1)
    TextView tvRate1;
    @BindView(R.id.tv_rate2)
    TextView tvRate2;
    @BindView(R.id.tv_rate3)
    TextView tvRate3;
    @BindView(R.id.tv_rate4)
    TextView tvRate4;
    @BindView(R.id.ll_shop1)
    LinearLayout llShop1;
    @BindView(R.id.ll_shop2)
    LinearLayout llShop2;
    @BindView(R.id.ll_shop3)
    LinearLayout llShop3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Every @BindView field stays null until this bind runs, so nothing that reads those
        // fields may run before onCreateView has returned.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void loadPackages() {
        // initData also shows the loading indicator just before it calls this, so a first load
        // shows it twice in a row.
        showLoading("加载中...", true, "");
        //加载加油卡，充值列表
        HttpHelper.newRequest().url("http://m.oilcard.example/product/getPorductList.dos")
                .addParams("type", "1")
                .addParams("version", ApiUrls.localAppBase)
                .addParams("channel", "2")
                .build()
                .execute(new PackageListCallback(this));
    }

    public static FragHome newInstance() {
        return new FragHome();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login screen's answer is handled here; any other request code goes no further
        // than the super call.
        if (requestCode == REQUEST_LOGIN) {//登录返回
            // A cancelled login leaves uid as it was; on success the uid just stored by the login
            // screen is read again, falling back to an empty string if the key is absent.
            if (resultCode == Activity.RESULT_OK) {//登录成功后
                ToastMaker.showShortToast("登录成功");
                uid = sp.getString("uid", "");
            }
        }
    }

    @Override
    protected void initData() {
        // The five loaders only send requests and register callbacks, so no response is used in
        // this method; the views below are configured after all five requests are sent.
        showLoading("加载中...", true, "");
        loadHomeInfo();
        loadNotice();
        loadShops();
        loadHotGoods();
        loadPackages();
        refreshLayout.setPrimaryColors(-723724, -560100);//传入两个颜色值，会分别赋值给主题颜色和加载背景色

        // The listener is given this fragment, so a pull-down gesture is handled with access to
        // its loaders and fields.
        refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));

        // The banner advances every 5000 ms, and each change of slide animates over 500 ms.
        rpvBanner.setPlayDelay(5000);
        rpvBanner.setAnimationDurtion(500);
        // Passing null leaves the carousel with no page hint view.
        rpvBanner.setHintView(null);
        // The adapter is given the fragment's own bannerList, which is still empty at this point.
        rollViewAdapter = new RollViewAdapter(context, bannerList);
        rpvBanner.setAdapter(rollViewAdapter);
        rpvBanner.setOnItemClickListener(new BannerClickListener(this));

        // Two items per row, so n items fill ceil(n / 2) rows; the six hot goods requested by
        // loadHotGoods would take 3 rows.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        rvHomeShop.setLayoutManager(manager);
        // With nested scrolling off, the grid does not take scroll gestures for itself, and the
        // enclosing layout handles them.
        rvHomeShop.setNestedScrollingEnabled(false);
        shopAdapter = new AdapterHomeShop(getActivity(), shopList);
        rvHomeShop.setAdapter(shopAdapter);

        // Both views start hidden; GONE views receive no taps, so their branches in onViewClicked
        // only fire after other code makes them visible.
        glOil.setVisibility(View.GONE);
        ivNew.setVisibility(View.GONE);

        // This cast needs rlHomeTop's parent to be a LinearLayout; any other parent type makes it
        // throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlHomeTop.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The header gets taller by the status bar height; for example, if dp_160 resolves to 480
        // px and the status bar is 72 px, the height is 552 px.
        params.height = (int) getResources().getDimension(R.dimen.dp_160) + getStatusBarHeight();
        rlHomeTop.setLayoutParams(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field and detaches the click listeners; the fragment must not
        // read those fields again until a new bind.
        unbinder.unbind();
    }

    /**
     * @param view 点击事件
     */
    @OnClick({R.id.iv_taocan, R.id.iv_zc, R.id.iv_new, R.id.iv_phone, R.id.iv_oil_pay, R.id.iv_home_safe, R.id.iv_home_friends, R.id.gl_oil})
    public void onViewClicked(View view) {
        // Each case opens a screen directly; only the phone tile and the login result depend on
        // stored login data.
        switch (view.getId()) {
            case R.id.iv_taocan://超值套餐
                Intent intent = new Intent(getActivity(), AtyOilSlow.class);
                startActivity(intent);
                break;
            case R.id.iv_zc://中标加油卡
                // The card screen always receives a fixed money extra of 1000.
                context.startActivity(
                        new Intent(context, OilCardImmediateActivity.class)
                        .putExtra("money", 1000));
                break;
            case R.id.iv_new://新人福利
                // The web screen reads its page address, title and banner flag from the URL, TITLE
                // and BANNER extras.
                context.startActivity(
                        new Intent(context, WebViewActivity.class)
                                .putExtra("URL", "http://m.oilcard.example/oilCardWelfare?upgrade=0&app=true")
                                .putExtra("TITLE", "新人福利")
                                .putExtra("BANNER", "banner")
                );
                break;
            case R.id.iv_phone://手机充值
                // A missing phone key yields an empty string, which counts as not logged in.
                phone = sp.getString("phone", "");
                if (TextUtils.isEmpty(phone)) {
                    // The result comes back to onActivityResult with REQUEST_LOGIN; that handler
                    // does not open the recharge screen, so after logging in the user has to tap
                    // the tile again.
                    startActivityForResult(new Intent(context, LoginActivity.class), REQUEST_LOGIN);
                } else {
                    startActivity(new Intent(context, PhoneRechargeActivity.class));
                }
                break;
            case R.id.iv_oil_pay://直接买加油卡
                // Refreshes the uid field from preferences; the intent itself carries only the
                // fixed amount of 1000.
                uid = sp.getString("uid", "");
                startActivity(
                        new Intent(context, OilCardBuyActivity.class)
                        .putExtra("money", 1000)
                );
                break;
            case R.id.iv_home_safe:
                startActivity(new Intent(context, MallHomeActivity.class));
                break;
            case R.id.iv_home_friends:
                startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("URL", "http://m.oilcard.example/member/qrcode.dos?id=" + sp.getString("uid", "")+"&w=300&h=300")
                        .putExtra("TITLE", "邀请好友")
                        .putExtra("BANNER", "banner"));
                break;
            case R.id.gl_oil://超值套餐
                // Opens the same screen as the iv_taocan branch.
                startActivity(new Intent(getActivity(), AtyOilSlow.class));
                break;
        }
    }

    /**
     * 滚动中奖记录
     */
    private void loadNotice() {
        // Unlike the other loaders, this one sends limit, version and channel as request headers
        // rather than as parameters.
        HttpHelper.newRequest().url("http://m.oilcard.example/index/urgentNotice.dos")
                .addHeader("limit", "3")
                .addHeader("version", ApiUrls.localAppBase)
                .addHeader("channel", "2")

                .build()
                .execute(new NoticeCallback(this));
    }

    /**
     * 热门商品
     */
    final void loadHotGoods() {
        // Asks for the first page with up to 6 rows for the current uid, which is an empty string
        // when no uid is stored.
        HttpHelper.newRequest().url("http://m.oilcard.example/shop/hotList.dos")
                .addParams("uid", sp.getString("uid", ""))
                .addParams("page", "1")
                .addParams("rows", "6")
                .addParams("version", ApiUrls.localAppBase)
                .addParams("channel", "2")
                .build()
                .execute(new GoodsListCallback(this));
    }

    /**
     * 购物中顶部banner
     */
    final void loadShops() {
        // Same request shape as loadHotGoods, but against the shop index with up to 4 rows;
        // ShopIndexCallback gets this fragment.
        HttpHelper.newRequest().url("http://m.oilcard.example/shop/index.dos")
                .addParams("uid", sp.getString("uid", ""))
                .addParams("page", "1")
                .addParams("rows", "4")
                .addParams("version", ApiUrls.localAppBase)
                .addParams("channel", "2")
                .build()
                .execute(new ShopIndexCallback(this));
    }


    /**
     *  首页banner
     */
    final void loadHomeInfo() {
        HashMap<String, Object> map1 = new CommonParams().getParamMap();
        map1.put("uid", sp.getString("uid", ""));
        map1.put("toFrom", LocalApplication.getInstance().toFrom);
        map1.put("version", ApiUrls.localAppBase);
        map1.put("channel", "2");

        // Sends uid, the application's toFrom value, version and channel as parameters;
        // HomeInfoCallback is given this fragment.
        HttpHelper.newRequest().url("http://m.oilcard.example/index/index.dos")
                .addParams("uid", sp.getString("uid", ""))
                .addParams("toFrom", LocalApplication.getInstance().toFrom)
                .addParams("version", ApiUrls.localAppBase)
                .addParams("channel", "2")
                .build()
                .execute(new HomeInfoCallback(this));
    }

}
