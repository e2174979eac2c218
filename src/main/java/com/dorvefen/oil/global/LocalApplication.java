/*
 * Sets the static instance and preferences when the application is created, so other code reaches
 * both without a context; LoginCallback writes the user's uid and phone there.
 */
package com.dorvefen.oil.global;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The application: keeps the one instance and the app's shared preferences, where "uid" and
 * "phone" of the logged-in user are stored.
 */
public class LocalApplication extends Application {
    /**
     * Null until onCreate runs; the file is named oil and is private to the app.
     */
    public static SharedPreferences sharedPreferences;
    private static LocalApplication instance;
    /**
     * Where the app was installed from, sent as "toFrom" with the home info request.
     */
    public String toFrom = "android";

    public static LocalApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sharedPreferences = getSharedPreferences("oil", Context.MODE_PRIVATE);
    }
}
