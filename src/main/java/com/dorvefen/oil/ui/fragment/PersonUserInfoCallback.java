package com.dorvefen.oil.ui.fragment;

import android.text.TextUtils;

import com.alibaba.a.a_2;
import com.alibaba.a.e;
import com.bumptech.glide.m;
import com.dorvefen.oil.R;
import com.dorvefen.oil.net.http.callback.StringCallback;
import com.dorvefen.oil.ui.view.ToastMaker;
import com.dorvefen.oil.util.AppLogger;
import com.dorvefen.oil.util.ReLoginHelper;
import com.scwang.smartrefresh.layout.b.b_2;

import c.k;

/**
 * Shows the user's name, avatar and asset figures from the user info response.
 */
class PersonUserInfoCallback extends StringCallback {
    final PersonFragment personFragment;

    PersonUserInfoCallback(PersonFragment personFragment) {
        this.personFragment = personFragment;
    }
    @Override
    public void onResponse(String response) {
        AppLogger.e("我的里面的信息--->new_person_frag_Info "+response);
        // refreshLayout may be null here, so it is checked before its state is read.
        if (personFragment.refreshLayout != null&&personFragment.refreshLayout.i()== b_2.Refreshing) {
            personFragment.refreshLayout.k();
        }
        e jso = a_2.b(response);
        boolean suc = jso.f("success");

        if (suc) {
            e map = jso.d("map");
            //实名了吗
            int realVerify = map.m("realVerify");
            //性别
            String sSex = map.w("sex");
            //是否绑定银行卡
            String unTiedCardTitle = map.w("unTiedCardTitle");

            String realName = map.w("realName");
            String mobilePhone = map.w("mobilePhone");
            // The real name is shown when present, and an empty one falls back to the phone
            // number.
            if (TextUtils.isEmpty(realName)) personFragment.tvPhone.setText(mobilePhone);
            else personFragment.tvPhone.setText(realName);

            // The avatar URL comes from preferences, not from this response. An empty URL loads
            // the default icon.
            String url = personFragment.preferences.getString("avatar_url", "");
            if (!(url.equals(""))) {
                //头像
                AppLogger.e("头像" + url);
                m.a(personFragment.getActivity()).a(url).j(R.drawable.icon_person).a(personFragment.imgAvatar);
            } else {
                m.a(personFragment.getActivity()).a(Integer.valueOf(R.drawable.icon_person)).j(R.drawable.icon_person).a(personFragment.imgAvatar);
            }

            //余额
            personFragment.balance = map.t("balance");
            //累计收益
            personFragment.accumulatedIncome = map.t("accumulatedIncome");
            //体验金
            double free = map.t("free");
            //回收本金
            double wprincipal = map.t("wprincipal");
            //回收利息
            double winterest = map.t("winterest");
            //我的积分
            double myPoints = map.t("myPoints");
            //体验资产
            double availableExperience = map.t("availableExperience");
            //未使用的优惠券
            int unUseFavourable = map.m("unUseFavourable");
            //投标中
            int tender = map.m("tender");
            //投标成功
            int tenderFinished = map.m("tenderFinished");
            //我的总资产
            personFragment.totalAssets = personFragment.balance + free + wprincipal + winterest;


        } else {
            String erCode = jso.w("errorCode");
            // "9998" starts a re-login instead of showing a toast.
            if ("9998".equals(erCode)) {
                new ReLoginHelper(personFragment.mActivity).execute();
            } else {
                ToastMaker.showShortToast("服务器异常");
            }
        }
    }

    @Override
    public void onError(k call, Exception e) {
        personFragment.refreshLayout.k();
        ToastMaker.showShortToast("请检查网络");
    }
}
