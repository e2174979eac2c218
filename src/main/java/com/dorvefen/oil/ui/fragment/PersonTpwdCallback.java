/*
 * Checks the account state before opening the recharge or withdrawal screen chosen by actionType:
 * 1 opens CashInActivity and 2 opens CashOutActivity. A success response first stores tpwdFlag in
 * the fragment's preferences. A realVerify of "1" then starts the chosen activity for result with
 * request code 10911; any other value logs an analytics event and opens RealNameActivity instead.
 * A failure with errorCode 9998 runs ReLoginHelper, and other codes show a toast.
 */
package com.dorvefen.oil.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvefen.oil.net.http.callback.StringCallback;
import com.dorvefen.oil.ui.activity.me.CashInActivity;
import com.dorvefen.oil.ui.activity.me.CashOutActivity;
import com.dorvefen.oil.ui.activity.me.RealNameActivity;
import com.dorvefen.oil.ui.view.ToastMaker;
import com.dorvefen.oil.util.ReLoginHelper;
import com.umeng.analytics.MobclickAgent;

import okhttp3.Call;

class PersonTpwdCallback extends StringCallback {
    final int actionType;
    final PersonFragment personFragment;

    PersonTpwdCallback(PersonFragment personFragment, int actionType) {
        this.personFragment = personFragment;
        this.actionType = actionType;
    }
    @Override
    public void onResponse(String response) {
        personFragment.hideLoading();
        JSONObject jso = JSON.parseObject(response);

        boolean suc = jso.getBooleanValue("success");

        if (suc) {
            JSONObject map = jso.getJSONObject("map");

            String realVerify = map.getString("realVerify");  //是否已实名认证，"1" 为已认证
            String tpwdFlag = map.getString("tpwdFlag");      //是否已经设置交易密码
            SharedPreferences.Editor editor1 = personFragment.preferences.edit();
            editor1.putString("tpwdFlag", tpwdFlag);
            // commit() writes synchronously, so the stored tpwdFlag is saved before any activity
            // is started below.
            editor1.commit();

            if ("1".equals(realVerify)) {
                //已经实名制
                if (actionType == 1) {
                    MobclickAgent.onEvent(personFragment.mActivity, "1000042");//充值
                    personFragment.startActivityForResult(new Intent(personFragment.mActivity, CashInActivity.class), 10911);
                } else if (actionType == 2) {
                    personFragment.startActivityForResult(new Intent(personFragment.mActivity, CashOutActivity.class), 10911);
                }

            } else {
                // An actionType other than 1 or 2 logs no event here and still opens
                // RealNameActivity; on the realVerify "1" branch, such a value starts nothing.
                if (actionType == 1) {
                    MobclickAgent.onEvent(personFragment.mActivity, "1000039");//充值
                } else if (actionType == 2) {
                    MobclickAgent.onEvent(personFragment.mActivity, "1000040");//提现
                }
                //未实名，先去实名认证
                personFragment.startActivity(new Intent(personFragment.mActivity, RealNameActivity.class));
            }
        } else {
            String erCode = jso.getString("errorCode");

            if ("9999".equals(erCode)) {
                ToastMaker.showShortToast("系统错误");

            } else if ("9998".equals(erCode)) {
                new ReLoginHelper(personFragment.mActivity).execute();
            } else {
                ToastMaker.showShortToast("系统错误");
            }
        }
    }

    /**
     * Hides the loading view and shows the network toast; no activity is started.
     */
    @Override
    public void onError(Call call, Exception e) {
        personFragment.hideLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
