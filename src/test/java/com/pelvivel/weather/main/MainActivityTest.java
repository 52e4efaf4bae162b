/*
 * Checks MainActivity's three bottom tabs and their fragments, held in the fragments array as home
 * at 0, newest at 1 and follow at 2. The tests start the activity through Robolectric controllers
 * so they can drive pause, stop, restart and recreate. They wait for server data to reach the
 * adapters. Then they check which fragment is hidden, which tab view is selected, the status bar
 * handling, and whether a fragment's presenter is loading.
 */
package com.pelvivel.weather.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.weather.ServerTest;
import com.pelvivel.weather.cartoon.ui.fragment.CartoonFollowFragment;
import com.pelvivel.weather.cartoon.ui.fragment.NewCartoonFragment;
import com.provoke.table.laundry.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

import app.weather.core.util.DeviceInfo;

public class MainActivityTest extends ServerTest {

    /**
     * The start: three tabs, the home tab shown with the server's sections. Prints what the
     * screen shows; the README's start command runs this.
     */
    @Test
    public void startsOnHomeTabWithThreeTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        // "热门推荐" belongs to the last home section, so its appearance means the home data has
        // loaded.
        idleUntil(() -> texts(root).contains("热门推荐"));

        List<String> shown = texts(root);
        System.out.println("MainActivity shows: " + shown);
        assertEquals("首页", ((TextView) activity.findViewById(R.id.tab_home)).getText().toString());
        assertEquals("最新", ((TextView) activity.findViewById(R.id.tab_new)).getText().toString());
        assertEquals("关注", ((TextView) activity.findViewById(R.id.tab_follow)).getText().toString());
        assertTrue(activity.findViewById(R.id.tab_home).isSelected());
        // The shown list is the failure message, so a failed check prints everything on screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("欢迎来到漫画频道", "漫画最新上架", "少年篮球王", "龙脉觉醒")));
    }

    /**
     * The other tabs load when first shown; onRestart reaches the shown tab, which reloads.
     */
    @Test
    public void switchingTabsShowsAndLoadsThem() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        NewCartoonFragment newTab = (NewCartoonFragment) activity.fragments[1];
        CartoonFollowFragment followTab = (CartoonFollowFragment) activity.fragments[2];
        // The newest tab has not been shown yet and so has not loaded anything.
        assertEquals(0, newTab.adapter.getData().size());

        activity.findViewById(R.id.tab_new).performClick();
        // Its first show loads three items.
        idleUntil(() -> newTab.adapter.getData().size() == 3);
        assertFalse(newTab.isHidden());
        assertEquals(DeviceInfo.getInstance().getStatusBarHeight(activity), newTab.findView(R.id.status_bar).getLayoutParams().height);
        // Showing the newest tab sets the light status bar flag on the window's decor view.
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        assertTrue(activity.fragments[0].isHidden());

        activity.findViewById(R.id.tab_follow).performClick();
        // The follow tab loads its four followed cartoons on first show.
        idleUntil(() -> followTab.adapter.getData().size() == 4);
        assertTrue(newTab.isHidden());
        assertTrue(activity.findViewById(R.id.tab_follow).isSelected());
        assertFalse(activity.findViewById(R.id.tab_new).isSelected());

        controller.pause().stop().restart();
        // Restarting reaches the shown follow tab, which starts loading again; this is checked
        // before any idling.
        assertTrue(followTab.presenter.isLoading());
    }

    /**
     * A recreated activity keeps one set of the three pages, the shown tab still shown and the
     * hidden follow page waiting for its first show.
     */
    @Test
    public void recreatedActivityKeepsOneSetOfPages() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.tab_new).performClick();
        MainActivity activity = controller.recreate().get();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // The fragment manager holds exactly three pages after recreation, not a second set added
        // on top of the restored one.
        assertEquals(3, pages.size());
        assertEquals(1, pages.stream().filter(page -> !page.isHidden()).count());
        assertFalse(activity.fragments[1].isHidden());
        assertTrue(activity.findViewById(R.id.tab_new).isSelected());
        // The follow page has not been shown since recreation, so it has not started a load.
        assertFalse(((CartoonFollowFragment) activity.fragments[2]).presenter.isLoading());

        activity.findViewById(R.id.tab_follow).performClick();
        // After tapping follow, only the follow page is visible, compared as a one-item list.
        assertEquals(List.of(activity.fragments[2]), pages.stream().filter(page -> !page.isHidden()).collect(Collectors.toList()));
        assertTrue(activity.fragments[0].isHidden());
    }
}
