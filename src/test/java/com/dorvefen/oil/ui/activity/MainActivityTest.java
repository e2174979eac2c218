/*
 * Checks MainActivity's tab bar and WebViewActivity. The first test starts on FragHome and clicks
 * each tab button in turn, expecting the matching fragment to be the visible one. The second
 * builds WebViewActivity from URL and TITLE extras, then reads back the title text and the
 * WebView's last loaded URL.
 */
package com.dorvefen.oil.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorvefen.oil.OilTestBase;
import com.dorvefen.oil.R;
import com.dorvefen.oil.ui.fragment.FindFragment;
import com.dorvefen.oil.ui.fragment.FragHome;
import com.dorvefen.oil.ui.fragment.PersonFragment;
import com.dorvefen.oil.ui.fragment.ProfitFragment;
import com.dorvefen.oil.ui.fragment.SafeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends OilTestBase {

    /**
     * Returns the first visible fragment the manager holds, or null. A null here makes the later
     * getClass call throw NullPointerException, which fails the test.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void startsOnHomeAndEachTabButtonShowsItsFragment() {
        MainActivity main = startMain();
        assertTrue(shown(main) instanceof FragHome);
        // The two arrays pair by index, so ids[i] must lead to tabs[i]. Ending on tv_home also
        // checks that the app can return to the first tab.
        int[] ids = {R.id.tv_invest, R.id.img_activity, R.id.tv_find, R.id.tv_person, R.id.tv_home};
        Class<?>[] tabs = {ProfitFragment.class, SafeFragment.class, FindFragment.class, PersonFragment.class, FragHome.class};
        for (int i = 0; i < ids.length; i++) {
            click(main.findViewById(ids[i]));
            // The extra idle lets any fragment transaction posted by the click finish before the
            // check.
            idle();
            assertEquals(tabs[i], shown(main).getClass());
        }
    }

    @Test
    public void webViewLoadsItsUrlUnderItsTitle() {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, new Intent()
                .putExtra("URL", "http://m.oilcard.example/about").putExtra("TITLE", "关于我们")).setup().get();
        assertEquals("关于我们", ((TextView) web.findViewById(R.id.tv_web_title)).getText().toString());
        // shadowOf on the WebView reports the URL that loadUrl received; no page is actually
        // fetched.
        assertEquals("http://m.oilcard.example/about", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
