/*
 * Tests the home tab, the fragment at index 0 of MainActivity. Its adapter holds three sections
 * below a header with banners and category tabs. The tests read the on-screen texts in order and
 * tap items to check which activity each opens and with which extras. They also check that hiding
 * the tab halts the banner carousel and showing it restarts it, and they check the error state
 * with retry. ids is imported statically by the other test classes, and page finds a ViewPager
 * child by its left edge.
 */
package com.pelvivel.weather.cartoon.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.weather.ServerTest;
import com.pelvivel.weather.cartoon.entity.CartoonItem;
import com.pelvivel.weather.cartoon.ui.activity.CartoonClassActivity;
import com.pelvivel.weather.cartoon.ui.activity.CartoonDetailsActivity;
import com.pelvivel.weather.cartoon.ui.activity.CartoonMoresActivity;
import com.pelvivel.weather.cartoon.ui.activity.CartoonTitlesActivity;
import com.pelvivel.weather.cartoon.ui.view.CartoonBanner;
import com.pelvivel.weather.main.MainActivity;
import com.provoke.table.laundry.R;

import org.junit.Test;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import contentserver.ContentServer;

public class CartoonFragmentTest extends ServerTest {

    public CartoonFragment home;

    public CartoonFragment startHome() {
        home = (CartoonFragment) start(MainActivity.class).fragments[0];
        return home;
    }

    public static List<String> ids(List<CartoonItem> items) {
        // The ids keep the items' order, so comparing the lists checks the order as well.
        return items.stream().map(CartoonItem::getId).collect(Collectors.toList());
    }

    public RecyclerView list() {
        return home.getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void headerAndSectionsShowTheServersData() {
        startHome();
        // The adapter's data is the three sections; the header above them is not part of it.
        idleUntil(() -> home.adapter.getData().size() == 3);
        View root = home.getView();
        // The category tabs fill in separately, so the wait also needs the last category, "科幻", on
        // screen.
        idleUntil(() -> texts(root).contains("科幻"));

        // The indices below rely on the order of the texts: 0 to 3 are banner titles, 4 is the
        // welcome line, and 5 to 9 are the categories.
        List<String> shown = texts(root);
        assertEquals(List.of("烈焰少年", "逆天战神", "我的室友是猫", "少年篮球王"), shown.subList(0, 4));
        assertEquals(List.of("欢迎来到漫画频道", "热血", "恋爱", "搞笑", "悬疑", "科幻"), shown.subList(4, 10));
        // Data index 1 is the newest section, whose first six ids are listed here.
        assertEquals(List.of("110", "105", "108", "103", "113", "101"), ids(home.adapter.getData().get(1).getList()));
        assertEquals(List.of("漫画最新上架", "更多", "少年篮球王"), shown.subList(12, 15));
        // the hot section has no title and no "more"
        assertEquals(List.of("热门推荐", "龙脉觉醒"), shown.subList(18, 20));
    }

    @Test
    public void tapsOpenTheRightScreens() {
        startHome();
        View root = home.getView();
        idleUntil(() -> texts(root).contains("科幻") && home.adapter.getData().size() == 3);

        // Item 0 of the category tabs is "热血", which becomes the title extra of the category
        // screen.
        tap(root.findViewById(R.id.view_tab_recycler), 0);
        Intent intent = nextStarted();
        assertEquals(CartoonClassActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("热血", intent.getStringExtra("title"));

        // Item 1 of this list is cartoon 105, and its cover extra is the image url on the local
        // server.
        tap(root.findViewById(R.id.view_recycler_view), 1);
        intent = nextStarted();
        assertEquals(CartoonDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("105", intent.getStringExtra("id"));
        assertEquals("http://127.0.0.1:8765/img/cover_105.png", intent.getStringExtra("cover"));

        // With one header row, adapter position 2 is data index 1, the newest section, and
        // position 3 is the hot section.
        View newest = list().findViewHolderForAdapterPosition(2).itemView;
        tap(newest.findViewById(R.id.item_recycler_view), 0);
        assertEquals("110", nextStarted().getStringExtra("id"));
        newest.findViewById(R.id.item_btn_more).performClick();
        intent = nextStarted();
        assertEquals(CartoonMoresActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("data_type"));
        assertEquals("漫画最新上架", intent.getStringExtra("title"));
        assertEquals(View.GONE, list().findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.item_btn_more).getVisibility());

        // banners: an in-app link opens its activity, another url opens a viewer
        home.adapter.pause();
        // The banner's first child is the ViewPager whose pages are clicked.
        ViewPager pager = (ViewPager) ((CartoonBanner) list().findViewHolderForAdapterPosition(1).itemView).banner.getChildAt(0);
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Page 0 holds an in-app link that opens CartoonTitlesActivity; page 1 holds a web url
        // that becomes an ACTION_VIEW intent.
        page(pager, 0).performClick();
        intent = nextStarted();
        assertEquals(CartoonTitlesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("全部漫画", intent.getStringExtra("title"));
        page(pager, 1).performClick();
        intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://127.0.0.1:8765/h5/download", intent.getDataString());
    }

    public static View page(ViewPager pager, int position) {
        // ViewPager children are not kept in page order, so a page is found by position times
        // width. With a width of 480, page 1 is the child whose left edge is at 480.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        // No child laid out at that offset fails the test.
        throw new AssertionError("no page " + position);
    }

    @Test
    public void hidingStopsTheCarouselAndShowingStartsIt() {
        startHome();
        idleUntil(() -> home.adapter.getData().size() == 3 && list().findViewHolderForAdapterPosition(1) != null);
        ViewPager pager = (ViewPager) ((CartoonBanner) list().findViewHolderForAdapterPosition(1).itemView).banner.getChildAt(0);

        home.onHide();
        int page = pager.getCurrentItem();
        // Six seconds of simulated time is taken as enough for an automatic page turn, so an
        // unchanged item means the hidden tab stopped the carousel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(page, pager.getCurrentItem());
        home.onShow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNotEquals(page, pager.getCurrentItem());
    }

    @Test
    public void serverDownShowsTheErrorAndRetryLoads() throws Exception {
        server.stop();
        startHome();
        View status = home.statusView;
        // The retry button turns visible only once the failed load has ended.
        idleUntil(() -> status.findViewById(R.id.status_retry).getVisibility() == View.VISIBLE);
        assertEquals("网络连接失败，请稍后重试", ((TextView) status.findViewById(R.id.status_text)).getText().toString());
        assertEquals(0, home.adapter.getData().size());

        server = ContentServer.start(PORT, "stubs/server/data.json");
        status.findViewById(R.id.status_retry).performClick();
        idleUntil(() -> home.adapter.getData().size() == 3);
        // After a successful retry the status view is gone.
        assertEquals(View.GONE, status.getVisibility());
    }
}
