/*
 * Fills PersonFragment's header from the user info response and stores its balance figures. A
 * success body sets tvPhone to the real name, or to the mobile phone when the name is empty, and
 * loads the avatar URL saved in preferences under avatar_url with Glide. It also writes balance,
 * accumulatedIncome and totalAssets into the fragment. A failure with errorCode 9998 runs
 * ReLoginHelper; other codes show a toast.
 */
package com.dorvefen.oil.ui.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvefen.oil.R;
import com.dorvefen.oil.net.http.callback.StringCallback;
import com.dorvefen.oil.ui.view.ToastMaker;
import com.dorvefen.oil.util.AppLogger;
import com.dorvefen.oil.util.ReLoginHelper;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import okhttp3.Call;

class PersonUserInfoCallback extends StringCallback {
    final PersonFragment personFragment;

    PersonUserInfoCallback(PersonFragment personFragment) {
        this.personFragment = personFragment;
    }
    @Override
    public void onResponse(String response) {
        AppLogger.e("我的里面的信息--->new_person_frag_Info "+response);
        if (personFragment.refreshLayout != null&&personFragment.refreshLayout.getState()== RefreshState.Refreshing) {
            personFragment.refreshLayout.finishRefresh();
        }
        JSONObject jso = JSON.parseObject(response);
        boolean suc = jso.getBooleanValue("success");

        if (suc) {
            // totalAssets is computed as balance + free + wprincipal + winterest, for example 100
            // + 20 + 50 + 5 = 175; accumulatedIncome is stored but is not part of that sum. A
            // missing key counts as 0, because getDoubleValue returns 0 for absent values.
            JSONObject map = jso.getJSONObject("map");
            //实名了吗
            int realVerify = map.getIntValue("realVerify");
            //性别
            String sSex = map.getString("sex");
            //是否绑定银行卡
            String unTiedCardTitle = map.getString("unTiedCardTitle");

            String realName = map.getString("realName");
            String mobilePhone = map.getString("mobilePhone");
            // TextUtils.isEmpty treats null and "" alike, so a missing realName also falls back to
            // mobilePhone.
            if (TextUtils.isEmpty(realName)) personFragment.tvPhone.setText(mobilePhone);
            else personFragment.tvPhone.setText(realName);

            String url = personFragment.preferences.getString("avatar_url", "");
            // An empty saved URL loads the icon_person drawable directly, and a URL that fails to
            // load falls back to the same drawable through error().
            if (!(url.equals(""))) {
                //头像
                AppLogger.e("头像" + url);
                Glide.with(personFragment.getActivity()).load(url).error(R.drawable.icon_person).into(personFragment.imgAvatar);
            } else {
                Glide.with(personFragment.getActivity()).load(R.drawable.icon_person).error(R.drawable.icon_person).into(personFragment.imgAvatar);
            }

            //余额
            personFragment.balance = map.getDoubleValue("balance");
            //累计收益
            personFragment.accumulatedIncome = map.getDoubleValue("accumulatedIncome");
            //体验金
            double free = map.getDoubleValue("free");
            //回收本金
            double wprincipal = map.getDoubleValue("wprincipal");
            //回收利息
            double winterest = map.getDoubleValue("winterest");
            //我的积分
            double myPoints = map.getDoubleValue("myPoints");
            //体验资产
            double availableExperience = map.getDoubleValue("availableExperience");
            //未使用的优惠券
            int unUseFavourable = map.getIntValue("unUseFavourable");
            //投标中
            int tender = map.getIntValue("tender");
            //投标成功
            int tenderFinished = map.getIntValue("tenderFinished");
            //我的总资产
            personFragment.totalAssets = personFragment.balance + free + wprincipal + winterest;


        } else {
            String erCode = jso.getString("errorCode");
            if ("9998".equals(erCode)) {
                new ReLoginHelper(personFragment.mActivity).execute();
            } else {
                ToastMaker.showShortToast("服务器异常");
            }
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        // Unlike onResponse, the error path calls finishRefresh() without checking the Refreshing
        // state.
        if (personFragment.refreshLayout != null) personFragment.refreshLayout.finishRefresh();
        ToastMaker.showShortToast("请检查网络");
    }
}
