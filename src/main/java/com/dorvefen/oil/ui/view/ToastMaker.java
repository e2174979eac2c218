/*
 * Uses the application context, so network callbacks can show a toast without holding an Activity.
 */
package com.dorvefen.oil.ui.view;

import android.widget.Toast;

import com.dorvefen.oil.global.LocalApplication;

/**
 * Shows short toasts through the application context.
 */
public class ToastMaker {
    public static void showShortToast(String msg) {
        Toast.makeText(LocalApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
