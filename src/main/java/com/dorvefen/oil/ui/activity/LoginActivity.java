/*
 * Reads phone and password and refuses empty input with a toast. It then posts both with
 * HttpHelper and leaves the outcome to LoginCallback, which holds this screen so it can store the
 * user and finish.
 */
package com.dorvefen.oil.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.dorvefen.oil.R;
import com.dorvefen.oil.api.ApiUrls;
import com.dorvefen.oil.net.okhttp.HttpHelper;
import com.dorvefen.oil.ui.view.ToastMaker;

/**
 * Login with phone and password. On success the uid and phone are stored and the screen finishes
 * with RESULT_OK.
 */
public class LoginActivity extends Activity {
    EditText etPhone;
    EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(new LoginClickListener(this));
    }

    void login() {
        // The phone is trimmed but the password is sent as typed, so spaces in it count.
        String phone = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            ToastMaker.showShortToast("请输入手机号和密码");
            return;
        }
        // version and channel are added by hand here rather than through CommonParams; channel is
        // the fixed string 2.
        HttpHelper.newRequest().url("http://m.oilcard.example/member/login.dos")
                .addParams("phone", phone)
                .addParams("password", password)
                .addParams("version", ApiUrls.localAppBase)
                .addParams("channel", "2")
                .build()
                .execute(new LoginCallback(this));
    }
}
