/*
 * Reads the login answer's success flag and its map of uid and phone, writes them into the shared
 * preferences and ends LoginActivity; refusals and network failures become toasts.
 */
package com.dorvefen.oil.ui.activity;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvefen.oil.global.LocalApplication;
import com.dorvefen.oil.net.http.callback.StringCallback;
import com.dorvefen.oil.ui.view.ToastMaker;

import okhttp3.Call;

/**
 * Stores the logged-in uid and phone and finishes the login screen with RESULT_OK; a refusal
 * shows the server's message.
 */
class LoginCallback extends StringCallback {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JSONObject jso = JSON.parseObject(response);
        // A missing success reads as false, so an answer without it is treated as a refusal.
        if (jso.getBooleanValue("success")) {
            JSONObject map = jso.getJSONObject("map");
            // apply writes to disk in the background, but the new values are already visible to
            // readers of the same preferences when finish runs.
            LocalApplication.sharedPreferences.edit()
                    .putString("uid", map.getString("uid"))
                    .putString("phone", map.getString("phone"))
                    .apply();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            String msg = jso.getString("msg");
            ToastMaker.showShortToast(msg == null ? "登录失败" : msg);
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        // Also reached for non-2xx statuses, which StringCallback turns into errors, so a server
        // error shows the network message too.
        ToastMaker.showShortToast("请检查网络");
    }
}
