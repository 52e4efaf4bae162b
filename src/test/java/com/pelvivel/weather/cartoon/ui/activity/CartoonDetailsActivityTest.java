/*
 * Opens the details screen for cartoon 105 with a cover extra and waits until the chapter text is
 * filled from the server. It then checks the title and the six chapters joined by line breaks.
 * Finally it taps the more button and checks that the next intent targets ChapterMoreActivity with
 * the id and cover passed in, plus the title and description loaded from the server.
 */
package com.pelvivel.weather.cartoon.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.pelvivel.weather.ServerTest;
import com.provoke.table.laundry.R;

import org.junit.Test;

public class CartoonDetailsActivityTest extends ServerTest {

    @Test
    public void showsTheCartoonAndOpensTheUnlockScreen() {
        CartoonDetailsActivity activity = start(CartoonDetailsActivity.class, "id", "105", "cover", "c105");
        TextView chapters = activity.findViewById(R.id.details_chapters);
        // The chapter text stays empty until the load finishes, so its length signals that the
        // data has arrived.
        idleUntil(() -> chapters.getText().length() > 0);
        assertEquals("逆天战神", ((TextView) activity.findViewById(R.id.details_title)).getText().toString());
        assertEquals("第1话\n第2话\n第3话\n第4话\n第5话\n第6话", chapters.getText().toString());

        activity.findViewById(R.id.details_more).performClick();
        Intent intent = nextStarted();
        assertEquals(ChapterMoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("105", intent.getStringExtra("id"));
        assertEquals("c105", intent.getStringExtra("cover"));
        assertEquals("逆天战神", intent.getStringExtra("title"));
        assertEquals("被逐出宗门的少年逆天改命。", intent.getStringExtra("desp"));
    }
}
