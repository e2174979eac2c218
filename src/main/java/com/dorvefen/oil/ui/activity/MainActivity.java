/*
 * Runs the bottom-bar tab screen. Clicks reach onViewClicked, which maps the clicked view's id to
 * a tab index, and showTab makes that tab's fragment the only visible one. The tabs array is the
 * state they share: newTab fills it lazily and nothing clears it, so each tab's fragment and its
 * state survive switching.
 */
package com.dorvefen.oil.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvefen.oil.R;
import com.dorvefen.oil.ui.fragment.FindFragment;
import com.dorvefen.oil.ui.fragment.FragHome;
import com.dorvefen.oil.ui.fragment.PersonFragment;
import com.dorvefen.oil.ui.fragment.ProfitFragment;
import com.dorvefen.oil.ui.fragment.SafeFragment;

/**
 * The start screen: the bottom bar's five tabs, each showing its fragment in fragment_content.
 * A tab's fragment is made on its first visit and kept, hidden, while another tab shows.
 */
public class MainActivity extends FragmentActivity {
    FrameLayout fragmentContent;
    TextView tvHome;
    TextView tvInvest;
    ImageView imgActivity;
    TextView tvFind;
    TextView tvPerson;
    LinearLayout llBottom;
    View mainRedCircle;

    /**
     * Slot 0 holds FragHome, 1 ProfitFragment, 2 SafeFragment, 3 FindFragment and 4
     * PersonFragment; each stays null until its tab is first shown.
     */
    private final Fragment[] tabs = new Fragment[5];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Tab 0 is created and shown first, so the screen never opens with an empty content area.
        showTab(0);
    }

    public void onViewClicked(View view) {
        // Ids not listed fall through and leave the current tab as it is.
        switch (view.getId()) {
            case R.id.tv_home:
                showTab(0);
                break;
            case R.id.tv_invest:
                showTab(1);
                break;
            case R.id.img_activity:
                showTab(2);
                break;
            case R.id.tv_find:
                showTab(3);
                break;
            case R.id.tv_person:
                showTab(4);
                break;
        }
    }

    private void showTab(int index) {
        getSupportFragmentManager().popBackStackImmediate(); // a page over a tab (the FAQ) goes first, as Back
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only the first visit adds the fragment and later visits reuse it, so tapping the find
        // tab twice still creates one FindFragment.
        if (tabs[index] == null) {
            tabs[index] = newTab(index);
            transaction.add(R.id.fragment_content, tabs[index]);
        }
        // Every other created tab is hidden, including PersonFragment if the pop above re-showed
        // it. For example, going to tab 3 when tabs 0 and 4 exist hides those two.
        for (Fragment tab : tabs) {
            if (tab != null && tab != tabs[index]) {
                transaction.hide(tab);
            }
        }
        transaction.show(tabs[index]).commit();
    }

    /**
     * Index 0, and any index outside 1 to 4, gets FragHome.newInstance().
     */
    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return new ProfitFragment();
            case 2:
                return new SafeFragment();
            case 3:
                return new FindFragment();
            case 4:
                return new PersonFragment();
            default:
                return FragHome.newInstance();
        }
    }
}
