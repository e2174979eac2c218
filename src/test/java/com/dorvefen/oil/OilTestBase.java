/*
 * Base class for Robolectric tests of the app. Before each test it makes sure one OilServer is
 * running and points the "oil.server" property at it. Its helpers start MainActivity, drain the
 * main looper, wait on conditions, click views and drag refresh layouts. A test that changes
 * "oil.server" needs no cleanup, because the @Before method sets it again for the next test.
 */
package com.dorvefen.oil;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dorvefen.oil.global.LocalApplication;
import com.dorvefen.oil.ui.activity.MainActivity;

import org.junit.Assert;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import oilserver.OilServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against the stand-in server: every request goes to it through the "oil.server"
 * setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class OilTestBase {
    /**
     * Static, so one server on one port serves every test in the JVM; nothing here stops it.
     */
    private static OilServer server;

    @Before
    public void startServer() {
        if (server == null) {
            // Port 0 lets the system pick a free port, and base() then gives the resulting
            // address.
            server = OilServer.start(0);
        }
        System.setProperty("oil.server", server.base());
    }

    /**
     * Makes requests fail: the next ones go to a port nothing listens on.
     */
    protected static void cutNetwork() {
        // Port 1 on loopback normally has no listener, so connections are refused and callbacks
        // take their error path.
        System.setProperty("oil.server", "http://127.0.0.1:1");
    }

    protected static void login(String uid, String phone) {
        // commit writes synchronously, so the values are in place before the next step reads them.
        LocalApplication.sharedPreferences.edit().putString("uid", uid).putString("phone", phone).commit();
    }

    protected static MainActivity startMain() {
        // setup drives the activity through create, start, resume and visible before the first
        // idle.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, as answers arrive from the server.
     */
    protected static void waitFor(Callable<Boolean> condition) {
        try {
            // Up to 1500 rounds of 10 ms, about 15 seconds, give the network threads time to
            // answer. Each round first runs the work they posted to the main thread.
            for (int i = 0; i < 1500; i++) {
                idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // An exception from the condition, or an interrupt during the sleep, fails the test as
            // an AssertionError.
            throw new AssertionError(e);
        }
        Assert.fail("condition not met in time");
    }

    /**
     * Lets the debouncing click listeners take the next click.
     */
    protected static void click(View view) {
        // performClick returns false when the view has no click listener, so the assert also
        // checks that one is set.
        Assert.assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Drags the refresh layout down from its top, as a user pulls to refresh.
     */
    protected static void pullToRefresh(View refreshLayout) {
        long now = SystemClock.uptimeMillis();
        // A vertical drag down the middle of the view: down at y 10, a move every 60 px from 40 to
        // 640, then up at 640 after 700 ms of event time.
        float x = refreshLayout.getWidth() / 2f;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 640; y += 60) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 700, MotionEvent.ACTION_UP, x, 640, 0));
    }
}
