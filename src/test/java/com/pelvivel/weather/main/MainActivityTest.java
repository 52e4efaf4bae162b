package com.pelvivel.weather.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.pelvivel.weather.ServerTest;
import com.provoke.table.laundry.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class MainActivityTest extends ServerTest {

    /**
     * The start: three tabs and the home tab with the server's sections. Prints what the screen
     * shows, which is what the README's start command runs.
     */
    @Test
    public void startsOnHomeTabWithThreeTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        try { idleUntil(() -> texts(root).contains("钢铁拳魂")); } finally { System.out.println("DEBUG " + texts(root)); }

        assertEquals("首页", ((TextView) activity.findViewById(R.id.tab_home)).getText().toString());
        assertEquals("最新", ((TextView) activity.findViewById(R.id.tab_new)).getText().toString());
        assertEquals("关注", ((TextView) activity.findViewById(R.id.tab_follow)).getText().toString());
        List<String> shown = texts(root);
        System.out.println("MainActivity shows: " + shown);
        assertTrue(shown.toString(), shown.contains("漫画最新上架"));
        assertTrue(activity.findViewById(R.id.tab_home).isSelected());
    }
}
