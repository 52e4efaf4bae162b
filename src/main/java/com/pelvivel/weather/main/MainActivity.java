/*
 * Hosts three tab fragments in one container and switches between them by hiding and showing. On a
 * fresh start, one transaction adds all three under the tags "tab0" to "tab2" and hides every one
 * except the current tab. On recreation the fragments are found again by those tags and the saved
 * current index is restored. A tab tap is mapped to its index by view id. switchTab swaps
 * visibility and selection, then calls onHide on the old fragment and onShow on the new one.
 */
package com.pelvivel.weather.main;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.pelvivel.weather.base.BaseFragment;
import com.pelvivel.weather.cartoon.ui.fragment.CartoonFollowFragment;
import com.pelvivel.weather.cartoon.ui.fragment.CartoonFragment;
import com.pelvivel.weather.cartoon.ui.fragment.NewCartoonFragment;
import com.provoke.table.laundry.R;

/**
 * The start: home, new and follow tabs, one fragment each. Switching tabs hides one fragment and
 * shows the other, telling both.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The two arrays run in parallel: index i of tabIds, index i of fragments and the tag "tab"+i
     * all name the same tab.
     */
    public final int[] tabIds = {R.id.tab_home, R.id.tab_new, R.id.tab_follow};
    /**
     * These instances are used only on a fresh start; after recreation each slot is replaced by
     * the fragment found by tag.
     */
    public final BaseFragment[] fragments = {new CartoonFragment(), new NewCartoonFragment(), new CartoonFollowFragment(2, "follow")};
    /**
     * current starts at 0, so the home tab is shown first on a fresh start.
     */
    public int current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On a fresh start, only the new-cartoon fragment's index is set here. The restore branch
        // sets the index of each fragment.
        fragments[1].index = 1;
        if (savedInstanceState != null) {
            // The FragmentManager brought the pages back, hidden or shown as they were.
            current = savedInstanceState.getInt("current");
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = (BaseFragment) getSupportFragmentManager().findFragmentByTag("tab" + i);
                fragments[i].index = i;
            }
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                transaction.add(R.id.main_container, fragments[i], "tab" + i);
                if (i != current) {
                    transaction.hide(fragments[i]);
                }
            }
            // commitNow runs the transaction right away, so all three fragments are attached
            // before onCreate returns and before any switchTab transaction.
            transaction.commitNow();
        }
        for (int id : tabIds) {
            findViewById(id).setOnClickListener(this);
        }
        // The selected state is set on both paths, so the restored tab is highlighted too.
        findViewById(tabIds[current]).setSelected(true);
    }

    @Override
    public void onClick(View v) {
        // The tab ids are distinct, so at most one index matches a tap.
        for (int i = 0; i < tabIds.length; i++) {
            if (tabIds[i] == v.getId()) {
                switchTab(i);
            }
        }
    }

    public void switchTab(int index) {
        // Tapping the tab already shown does nothing, so a fragment never gets onHide and onShow
        // for the same tap.
        if (index == current) {
            return;
        }
        getSupportFragmentManager().beginTransaction().hide(fragments[current]).show(fragments[index]).commitNow();
        findViewById(tabIds[current]).setSelected(false);
        findViewById(tabIds[index]).setSelected(true);
        // onHide goes to the old fragment while current still points at it, and onShow goes out
        // only after current holds the new index.
        fragments[current].onHide();
        current = index;
        fragments[index].onShow();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("current", current);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only the visible fragment is told about the restart.
        fragments[current].onRestart();
    }
}
