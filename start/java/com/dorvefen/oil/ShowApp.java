/*
 * Logs in before MainActivity starts so the tabs load that user's data. It then taps each tab and
 * prints every visible, non-empty TextView under fragment_content in tree order, separated by " |
 * ".
 */
package com.dorvefen.oil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvefen.oil.ui.activity.LoginActivity;
import com.dorvefen.oil.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's example, not a test: starts the stand-in server and the app in Robolectric, logs
 * the demo user in through the login screen, and prints what each tab shows.
 * Run: mvn -B -q test -Dtest=ShowApp -Dsurefire.failIfNoSpecifiedTests=false
 */
public class ShowApp extends OilTestBase {

    @Test
    public void show() throws Exception {
        // The login runs before startMain so that MainActivity starts with the uid already stored;
        // the wait ends once the login screen finishes.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);

        MainActivity main = startMain();
        String[] names = {"首页", "理财", "安全保障", "发现", "我的"};
        int[] tabs = {R.id.tv_home, R.id.tv_invest, R.id.img_activity, R.id.tv_find, R.id.tv_person};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            // A fixed pause of 100 rounds of idle plus 20 ms, about 2 s per tab, lets requests
            // answer and post back. No condition is checked, so answers slower than that are not
            // printed.
            for (int wait = 0; wait < 100; wait++) {
                idle();
                Thread.sleep(20);
            }
            StringBuilder shown = new StringBuilder();
            texts(main.findViewById(R.id.fragment_content), shown);
            System.out.println("== " + names[i] + " ==\n" + shown);
        }
    }

    private static void texts(View view, StringBuilder out) {
        // isShown is false when the view or any ancestor is hidden, so hidden tabs and their
        // subtrees are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        // Depth-first, with children visited in index order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
