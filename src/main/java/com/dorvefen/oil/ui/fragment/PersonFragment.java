/*
 * Drives the person tab. initData, and a successful login returning with request code 1, start
 * three requests whose callbacks fill the views and the amount fields. onClick routes each tapped
 * view: to login or the account popup for the avatar, to native screens, to the FAQ fragment
 * stacked over this tab, or to WebViewActivity pages built by openPage. The account popup shows
 * the three amount fields as they stand when it opens, and dims the window behind it.
 */
package com.dorvefen.oil.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvefen.oil.R;
import com.dorvefen.oil.api.ApiUrls;
import com.dorvefen.oil.bean.OilCardBean;
import com.dorvefen.oil.global.LocalApplication;
import com.dorvefen.oil.net.okhttp.HttpHelper;
import com.dorvefen.oil.ui.activity.LoginActivity;
import com.dorvefen.oil.ui.activity.OilCardBuyActivity;
import com.dorvefen.oil.ui.activity.PhoneRechargeActivity;
import com.dorvefen.oil.ui.activity.WebViewActivity;
import com.dorvefen.oil.util.PriceFormatter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The person tab: the logged-in user's name, avatar, first oil card and coupon count, the account
 * popup, and the entries to the user's pages.
 */
public class PersonFragment extends BindingFragment {
    CircleImageView imgAvatar;
    TextView tvPhone;
    ImageView imgMessage;
    SmartRefreshLayout refreshLayout;
    LinearLayout rlSetting;
    Button llOilcard;
    TextView tvCouponsNum;
    RelativeLayout llCoupons;
    TextView tvOilcardOrder;
    TextView tvOilcard;
    TextView tvPhoneRecharge;
    TextView tvMallOrder;
    RelativeLayout tvAbout;
    RelativeLayout tvCallPhone;
    RelativeLayout tvQuestion;

    /**
     * Read once when the fragment is made; uid() looks the value up on every call, so a later
     * login is picked up.
     */
    SharedPreferences preferences = LocalApplication.sharedPreferences;
    List<OilCardBean> oilCardList = new ArrayList<>();
    /**
     * These three amounts are 0 until set, so a popup opened before any response shows formatted
     * zeros.
     */
    double balance;
    double accumulatedIncome;
    double totalAssets;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    protected void initData() {
        // Set whether or not a user is logged in.
        refreshLayout.setOnRefreshListener(new PersonRefreshListener(this));
        // An empty uid means no login, and nothing is fetched until onActivityResult reports one.
        if (!TextUtils.isEmpty(uid())) {
            loadUserInfo();
            loadOilCards();
            loadCouponCount();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 matches the login started from the avatar in onClick; cancelled logins are
        // ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {//登录成功后
            loadUserInfo();
            loadOilCards();
            loadCouponCount();
        }
    }

    private String uid() {
        // Read fresh on each call, so requests made after a login carry the new uid.
        return preferences.getString("uid", "");
    }

    void loadUserInfo() {
        HttpHelper.newRequest().url("http://m.oilcard.example/member/info.dos")
                .addParams("uid", uid())
                .addParams("version", ApiUrls.localAppBase)
                .addParams("channel", "2")
                .build()
                .execute(new PersonUserInfoCallback(this));
    }

    void loadOilCards() {
        // Of the three loads, only this one shows the loading dialog.
        showLoading("加载中...", true, "");
        HttpHelper.newRequest().url("http://m.oilcard.example/member/fuelCards.dos")
                .addParams("uid", uid())
                .addParams("version", ApiUrls.localAppBase)
                .addParams("channel", "2")
                .build()
                .execute(new PersonOilCardCallback(this));
    }

    void loadCouponCount() {
        HttpHelper.newRequest().url("http://m.oilcard.example/coupon/list.dos")
                .addParams("uid", uid())
                .addParams("version", ApiUrls.localAppBase)
                .addParams("channel", "2")
                .build()
                .execute(new PersonCouponCountCallback(this));
    }

    /**
     * Asks whether the user is verified before recharge (actionType 1) or withdrawal (2).
     */
    void checkRealName(int actionType) {
        // PersonTpwdCallback receives actionType, so this one request serves both cash buttons.
        showLoading("加载中...", true, "");
        HttpHelper.newRequest().url("http://m.oilcard.example/member/realNameStatus.dos")
                .addParams("uid", uid())
                .addParams("version", ApiUrls.localAppBase)
                .addParams("channel", "2")
                .build()
                .execute(new PersonTpwdCallback(this, actionType));
    }

    /**
     * Handles the person tab's tappable views by id; ids not listed do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_avatar:
                // When logged out, opens login for result 1, which onActivityResult turns into the
                // three loads; when logged in, shows the account popup instead.
                if (TextUtils.isEmpty(uid())) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 1);
                } else {
                    showAccountPopup();
                }
                break;
            case R.id.rl_call_phone:
                // ACTION_DIAL only fills in the dialer, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
                break;
            case R.id.rl_question:
                // Uses the manager that holds this fragment, the same one MainActivity.showTab
                // pops. The back-stack entry lets Back or a tab switch remove the FAQ and show
                // this tab again.
                getFragmentManager().beginTransaction()
                        .add(R.id.fragment_content, new QuestionFragment())
                        .hide(this)
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.tv_phone_recharge:
                startActivity(new Intent(context, PhoneRechargeActivity.class));
                break;
            case R.id.tv_oilcard:
            // Both oil-card views open the purchase screen with a fixed 1000, shown there as
            // 1000元.
            case R.id.ll_oilcard:
                startActivity(new Intent(context, OilCardBuyActivity.class).putExtra("money", 1000));
                break;
            case R.id.img_message:
                openPage("message", "消息中心");
                break;
            case R.id.rl_setting:
                openPage("setting", "设置");
                break;
            case R.id.ll_coupons:
                openPage("coupons", "我的优惠券");
                break;
            case R.id.tv_oilcard_order:
                openPage("oilCardOrder", "油卡订单");
                break;
            case R.id.tv_mall_order:
                openPage("mallOrder", "商城订单");
                break;
            case R.id.rl_about:
                openPage("about", "关于我们");
                break;
        }
    }

    /**
     * Builds the page address from page and the current uid. For uid 42, openPage("about", …) ends
     * in about?app=true&uid=42; when logged out, the uid parameter is left empty.
     */
    private void openPage(String page, String title) {
        startActivity(new Intent(context, WebViewActivity.class)
                .putExtra("URL", "http://m.oilcard.example/" + page + "?app=true&uid=" + uid())
                .putExtra("TITLE", title));
    }

    private void showAccountPopup() {
        // Inflated with no parent, so the popup's width and height given below set its size.
        View content = LayoutInflater.from(context).inflate(R.layout.popup_person_account, null);
        ((TextView) content.findViewById(R.id.tv_total_assets)).setText(PriceFormatter.format(totalAssets));
        ((TextView) content.findViewById(R.id.tv_balance)).setText(PriceFormatter.format(balance));
        ((TextView) content.findViewById(R.id.tv_income)).setText(PriceFormatter.format(accumulatedIncome));
        // The last argument makes the popup focusable, so it receives key events such as Back.
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // On older platform versions a popup needs a background drawable to close on outside
        // touches; a transparent one keeps the layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setTouchInterceptor(new PersonTouchListener(this));
        popupWindow.setOnDismissListener(new PersonPopupDismissListener(this));
        // The close listener gets this window so it can dismiss this exact instance.
        content.findViewById(R.id.iv_close).setOnClickListener(new PersonPopupCloseListener(this, popupWindow));
        // Both cash buttons share one listener class and are told apart only by the type.
        content.findViewById(R.id.btn_recharge).setOnClickListener(new PersonCashClickListener(this, 1));
        content.findViewById(R.id.btn_withdraw).setOnClickListener(new PersonCashClickListener(this, 2));
        // Anchored to this fragment's root view and centred in the window.
        popupWindow.showAtLocation(getView(), Gravity.CENTER, 0, 0);
        // The activity's whole window is set to half opacity behind the new popup.
        setBackgroundAlpha(0.5f);
    }

    /**
     * Dims (below 1) or restores (1) the window behind the account popup.
     */
    void setBackgroundAlpha(float alpha) {
        // Changes the alpha of the activity window itself, so everything in it fades; the
        // attributes must be set back on the window for the change to take effect.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = alpha;
        getActivity().getWindow().setAttributes(params);
    }
}
