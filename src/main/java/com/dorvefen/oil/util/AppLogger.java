/*
 * Every message goes out at error level under the single tag "oil".
 */
package com.dorvefen.oil.util;

import android.util.Log;

/**
 * The app's log.
 */
public class AppLogger {
    private static final String TAG = "oil";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
