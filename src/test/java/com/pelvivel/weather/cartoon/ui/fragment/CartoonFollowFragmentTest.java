/*
 * Tests the follow tab of MainActivity. showFollowTab starts the activity, taps the follow tab and
 * takes the fragment at index 2 of fragments. The tests check the followed grid and the
 * recommendations loaded with it, and that a failed refresh keeps the grid and offers retry. They
 * check that removing the recommendation view detaches it from its presenter in both directions.
 * Using a copy of the server data where nothing is followed, they check the empty state with
 * recommendations still shown.
 */
package com.pelvivel.weather.cartoon.ui.fragment;

import static com.pelvivel.weather.cartoon.ui.fragment.CartoonFragmentTest.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.pelvivel.weather.ServerTest;
import com.pelvivel.weather.main.MainActivity;
import com.provoke.table.laundry.R;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import app.weather.core.cartoon.presenter.CartoonPresenter;
import app.weather.core.util.DeviceInfo;
import contentserver.ContentServer;

public class CartoonFollowFragmentTest extends ServerTest {

    public CartoonFollowFragment showFollowTab() {
        MainActivity activity = start(MainActivity.class);
        activity.findViewById(R.id.tab_follow).performClick();
        return (CartoonFollowFragment) activity.fragments[2];
    }

    @Test
    public void showsTheFollowedAndTheRecommendations() {
        CartoonFollowFragment follow = showFollowTab();
        // recommendView is null until the fragment builds it, so the wait checks for null before
        // asking whether it has loaded.
        idleUntil(() -> follow.recommendView != null && follow.recommendView.isLoaded());
        assertEquals(List.of("102", "105", "108", "112"), ids(follow.adapter.getData()));
        // The six recommendations are the hot order with the followed ids 102, 105, 108 and 112
        // left out: 106, 111, 109, 104, 101, 107.
        assertEquals(List.of("106", "111", "109", "104", "101", "107"), ids(follow.recommendView.adapter.getData()));
        // The status spacer is sized to the device's status bar height.
        assertEquals(DeviceInfo.getInstance().getStatusBarHeight(follow.getContext()),
                follow.findView(R.id.view_status).getLayoutParams().height);

        // an error keeps the grid
        server.stop();
        follow.refreshData();
        idleUntil(() -> !follow.presenter.isLoading());
        // The four followed cards from before the failed refresh are still there.
        assertEquals(4, follow.adapter.getData().size());
        assertTrue(texts(follow.statusView).contains("重试"));

        // taken off the page, the recommendations let go of their presenter
        CartoonPresenter presenter = follow.recommendView.presenter;
        ((ViewGroup) follow.recommendView.getParent()).removeView(follow.recommendView);
        // Removing the view from its parent clears the presenter's view and the view's presenter.
        assertNull(presenter.view);
        assertNull(follow.recommendView.presenter);
    }

    @Test
    public void noFollowedShowsTheEmptyStateAndStillRecommends() throws Exception {
        server.stop();
        Path data = Files.createTempFile("data", ".json");
        data.toFile().deleteOnExit();
        // Every "followed": true becomes false in a temporary copy. The server is stopped first so
        // the same port is free for the restart on that copy.
        Files.writeString(data, Files.readString(Path.of("stubs/server/data.json")).replace("\"followed\": true", "\"followed\": false"));
        server = ContentServer.start(PORT, data.toString());

        CartoonFollowFragment follow = showFollowTab();
        idleUntil(() -> follow.recommendView != null && follow.recommendView.isLoaded());
        assertEquals(0, follow.adapter.getData().size());
        assertEquals(List.of("暂无数据"), texts(follow.statusView));
        // With nothing followed, the first six of the hot order show, now including 102 and 112.
        assertEquals(List.of("106", "111", "102", "109", "104", "112"), ids(follow.recommendView.adapter.getData()));
    }
}
