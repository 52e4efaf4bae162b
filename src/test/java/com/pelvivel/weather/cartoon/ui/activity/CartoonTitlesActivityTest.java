/*
 * Checks the screens that list cartoons in rows. These are the all-cartoons list with its
 * pull-to-refresh and stats page name, a home section list opened with a data_type extra, and the
 * error state whose retry button loads again once the server is back. Each test waits for the
 * adapter to hold the expected ids before asserting.
 */
package com.pelvivel.weather.cartoon.ui.activity;

import static com.pelvivel.weather.cartoon.ui.fragment.CartoonFragmentTest.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelvivel.weather.ServerTest;
import com.provoke.table.laundry.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import e.d.a.c.StatsManager;

public class CartoonTitlesActivityTest extends ServerTest {

    @Test
    public void listsAllCartoonsAndRefreshes() {
        // A controller is used instead of start so the test can pause the activity later and see
        // the stats page name cleared.
        ActivityController<CartoonTitlesActivity> controller = Robolectric.buildActivity(CartoonTitlesActivity.class).setup();
        CartoonTitlesActivity activity = controller.get();
        List<String> first = List.of("101", "102", "103", "104", "105", "106", "107", "108", "109", "110");
        idleUntil(() -> first.equals(ids(activity.adapter.getData())));
        RecyclerView list = activity.findViewById(R.id.cat_recycler_view);
        TextView intro = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_intro);
        assertEquals("少年立志成为最强的剑士，踏上修行之路。", intro.getText().toString());
        // The stats page name is set while the activity is in front; the pause below turns it back
        // to null.
        assertEquals("cartoon_titles", StatsManager.getInstance().page);

        activity.refreshLayout.setRefreshing(true);
        activity.onRefresh();
        // onRefresh starts the load at once, so the presenter already reports loading before any
        // idling.
        assertTrue(activity.presenter.isLoading());
        idleUntil(() -> !activity.presenter.isLoading());
        // A refresh replaces the list rather than adding to it: the same ten ids, not twenty.
        assertEquals(first, ids(activity.adapter.getData()));
        assertFalse(activity.refreshLayout.isRefreshing());

        controller.pause();
        assertNull(StatsManager.getInstance().page);
    }

    @Test
    public void aHomeSectionListsItsCartoons() {
        CartoonMoresActivity activity = start(CartoonMoresActivity.class, "data_type", "2", "title", "热门推荐");
        List<String> first = List.of("106", "111", "102", "109", "104", "112", "101", "107", "103", "108");
        idleUntil(() -> first.equals(ids(activity.adapter.getData())));
        assertEquals("热门推荐", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void anErrorShowsRetryWhichLoads() throws Exception {
        server.stop();
        CartoonTitlesActivity activity = start(CartoonTitlesActivity.class);
        idleUntil(() -> texts(activity.statusDataView).contains("重试"));
        // A failed first load leaves page at 0.
        assertEquals(0, activity.page);

        // Restarting the server on the same port with the same data lets the retry fill ten rows.
        server = contentserver.ContentServer.start(PORT, "stubs/server/data.json");
        activity.statusDataView.findViewById(R.id.status_retry).performClick();
        idleUntil(() -> activity.adapter.getData().size() == 10);
    }
}
