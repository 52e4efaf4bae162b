/*
 * Exercises the unlock flow of ChapterMoreActivity for signed-in and signed-out users. signIn
 * stores a token in the user preferences before the activity starts. startAndUnlock opens the
 * screen with id, cover, title and description extras and taps the unlock button. The tests then
 * read unlockState, the status text, the latest toast or dialog, and the next started intent.
 * assertWebOpened checks that an unlocked book leads to WebActivity with the H5 url and the book's
 * title.
 */
package com.pelvivel.weather.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelvivel.weather.Cartoon;
import com.pelvivel.weather.ServerTest;
import com.pelvivel.weather.game.activity.WebActivity;
import com.provoke.table.laundry.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

public class ChapterMoreActivityTest extends ServerTest {

    /**
     * Address on the local content server that the unlocked book is expected to open.
     */
    public static final String H5 = "http://127.0.0.1:8765/h5/download";

    public ChapterMoreActivity activity;

    public void signIn() {
        // commit writes synchronously, so the token is stored before the activity that reads it is
        // started.
        Cartoon.getInstance().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("token", "t1").commit();
    }

    public void startAndUnlock(String id) {
        activity = start(ChapterMoreActivity.class, "id", id, "cover", "c", "title", "烈焰少年", "desp", "少年");
        activity.findViewById(R.id.book_unlock).performClick();
    }

    public String status() {
        return ((TextView) activity.findViewById(R.id.tv_status)).getText().toString();
    }

    public void assertWebOpened() {
        // Idling the main looper runs the posted work that starts the next activity before that
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = nextStarted();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(H5, intent.getStringExtra("url"));
        assertEquals("烈焰少年", intent.getStringExtra("title"));
    }

    @Test
    public void signedInUnlocksByDownloadThenOpensTheTargetOnConfirm() {
        signIn();
        startAndUnlock("101");
        // Right after the tap the status still shows the locked text; the unlock result arrives
        // later from the server.
        assertEquals("解锁后可继续阅读全部章节", status());
        // unlockState is "1" once unlocked and "0" while locked, as the other tests check.
        idleUntil(() -> "1".equals(activity.unlockState));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.loadingDialog.isShowing());

        // A tap on the unlock button of an already unlocked book asks for confirmation instead of
        // unlocking again.
        activity.findViewById(R.id.book_unlock).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否打开漫画阅读器继续阅读？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertWebOpened();
    }

    @Test
    public void signedInStaysLockedOnceTheDaysUnlocksAreUsed() throws Exception {
        signIn();
        // These two direct requests for other ids use up the day's unlocks on the server, so the
        // unlock of 101 below is refused and the state stays "0".
        new URL("http://127.0.0.1:8765/chapter/unlock?id=102").openStream().close();
        new URL("http://127.0.0.1:8765/chapter/unlock?id=103").openStream().close();
        startAndUnlock("101");
        // The loading dialog is created by the click and hidden when the request ends, so the wait
        // checks both that it exists and that it is no longer shown.
        idleUntil(() -> activity.loadingDialog != null && !activity.loadingDialog.isShowing());
        assertEquals("0", activity.unlockState);
        assertEquals("解锁后可继续阅读全部章节", status());
    }

    @Test
    public void aServerErrorToastsItsMessageAndClosesTheLoadingDialog() {
        signIn();
        // Id 999 is not in the server data, and the server's error message is toasted as it comes.
        startAndUnlock("999");
        idleUntil(() -> activity.loadingDialog != null && !activity.loadingDialog.isShowing());
        assertEquals("漫画不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("0", activity.unlockState);
    }

    @Test
    public void signedOutUnlocksThroughTheDialogAndOpensTheTarget() {
        // Without a token the tap opens a dialog instead of calling the server. Its button sets
        // the state to "1" at once, with no idling before the assert.
        startAndUnlock("101");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("烈焰少年", ((TextView) dialog.findViewById(R.id.unlock_title)).getText().toString());
        dialog.findViewById(R.id.unlock_button).performClick();
        assertEquals("1", activity.unlockState);
        assertWebOpened();

        // Starting WebActivity directly with the same extras checks that it shows the title and
        // loads the url into its WebView.
        WebActivity web = start(WebActivity.class, "url", H5, "title", "烈焰少年");
        assertEquals("烈焰少年", ((TextView) web.findViewById(R.id.title_text)).getText().toString());
        assertEquals(H5, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void aStartWithoutIdToastsAndFinishes() {
        activity = start(ChapterMoreActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals("ID为空", ShadowToast.getTextOfLatestToast());
    }
}
