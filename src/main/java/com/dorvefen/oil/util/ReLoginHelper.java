/*
 * Clears the saved login, then opens LoginActivity from the context given at construction.
 */
package com.dorvefen.oil.util;

import android.content.Context;
import android.content.Intent;

import com.dorvefen.oil.global.LocalApplication;
import com.dorvefen.oil.ui.activity.LoginActivity;

/**
 * Runs when the server no longer knows the stored user: forgets uid and phone and opens login.
 */
public class ReLoginHelper {
    private final Context context;

    public ReLoginHelper(Context context) {
        this.context = context;
    }

    public void execute() {
        // apply updates the in-memory preferences at once and writes the file later, so any read
        // after this call, such as loadCoupons' uid lookup, finds no uid.
        LocalApplication.sharedPreferences.edit().remove("uid").remove("phone").apply();
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
