/*
 * Drives CartoonClassActivity against the local content server. Each test starts the screen for
 * one category, waits until the adapter's ids reach an expected list, and then checks one area:
 * the total text, the tab colours, paging through the footer's next button, rolling back a failed
 * page, or the empty and missing-title paths. waitFor compares whole ordered lists, so a page in
 * another order never satisfies it. tab reads the children of the tabs1 container by index.
 */
package com.pelvivel.weather.cartoon.ui.activity;

import static com.pelvivel.weather.cartoon.ui.fragment.CartoonFragmentTest.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvivel.weather.ServerTest;
import com.provoke.table.laundry.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class CartoonClassActivityTest extends ServerTest {

    public CartoonClassActivity activity;

    public void waitFor(List<String> ids) {
        // The condition is equality of complete ordered lists, so extra items or a different order
        // keep the wait going.
        idleUntil(() -> ids.equals(ids(activity.adapter.getData())));
    }

    public TextView tab(int index) {
        return (TextView) ((ViewGroup) activity.findViewById(R.id.tabs1)).getChildAt(index);
    }

    @Test
    public void showsTheCategoryNewestOrPopularFirstAndPagesOn() {
        activity = start(CartoonClassActivity.class, "title", "热血");
        waitFor(List.of("110", "105", "103", "113", "101", "102", "107", "109", "106"));
        // The total counts ten cartoons while nine cards show. The tenth, "113", appears only on
        // page two in the second tab's order, so 9 + 1 = 10.
        assertEquals("共 10 部漫画", ((TextView) activity.findViewById(R.id.tv_total)).getText().toString());
        assertEquals(Color.parseColor("#FF7800"), tab(0).getCurrentTextColor());
        assertEquals(Color.parseColor("#666666"), tab(1).getCurrentTextColor());

        // Choosing the second tab reloads from the first page in a different order, and the
        // highlight colour moves to that tab.
        tab(1).performClick();
        waitFor(List.of("106", "111", "102", "109", "101", "107", "103", "105", "110"));
        assertEquals(Color.parseColor("#FF7800"), tab(1).getCurrentTextColor());

        // the footer's "next" after the nine cards
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Position 9 follows the nine cards at positions 0 to 8, so the grid has no header row and
        // the footer is the tenth row.
        TextView next = (TextView) grid.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.tv_more);
        assertEquals("下一页", next.getText().toString());
        next.performClick();
        // The next page replaces the cards rather than appending them, so the adapter holds only
        // "113" once page becomes 2.
        waitFor(List.of("113"));
        assertEquals(2, activity.page);

        // past the last page: no data, the page stays and the grid keeps its cards
        next.performClick();
        idleUntil(() -> !activity.presenter.isLoading());
        // An empty page still advances the counter to 3, but the grid keeps the cards of the page
        // before.
        assertEquals(3, activity.page);
        assertEquals(List.of("113"), ids(activity.adapter.getData()));
    }

    @Test
    public void aFailedPageRollsBackAndATapWhileLoadingToasts() {
        activity = start(CartoonClassActivity.class, "title", "热血");
        waitFor(List.of("110", "105", "103", "113", "101", "102", "107", "109", "106"));
        // The server is stopped after the first page, so the next request fails.
        server.stop();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        TextView next = (TextView) grid.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.tv_more);

        next.performClick();
        // The page number rises as soon as the click starts the load, before any answer comes
        // back.
        assertEquals(2, activity.page);
        next.performClick();
        // A second click while the first load runs starts no new request; it only shows the
        // waiting toast.
        assertEquals("正在加载，请稍后再试", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> !activity.presenter.isLoading());
        // Once the failed load ends, page falls back from 2 to 1.
        assertEquals(1, activity.page);
    }

    @Test
    public void aCategoryWithoutCartoonsShowsTheEmptyState() {
        activity = start(CartoonClassActivity.class, "title", "科幻");
        idleUntil(() -> !activity.presenter.isLoading());
        // The server data has no cartoons in the "科幻" category, so the status view shows only its
        // no-data text.
        assertEquals(List.of("暂无数据"), texts(activity.statusView));
        assertEquals(0, activity.adapter.getData().size());
    }

    @Test
    public void aStartWithoutTitleToastsAndFinishes() {
        activity = start(CartoonClassActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals("缺少必要参数", ShadowToast.getTextOfLatestToast());
    }
}
