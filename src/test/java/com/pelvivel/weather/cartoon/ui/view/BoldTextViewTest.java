/*
 * Builds a BoldTextView from an attribute set with textStrokeWidth 2.5 and draws it onto a 100 by
 * 40 bitmap. It then checks that its paint has fill-and-stroke style and a stroke width of exactly
 * 2.5; the zero delta demands an exact float match.
 */
package com.pelvivel.weather.cartoon.ui.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.provoke.table.laundry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BoldTextViewTest {

    @Test
    public void drawsTheTextWithTheStrokeWidthOfItsAttributes() {
        BoldTextView view = new BoldTextView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.textStrokeWidth, "2.5").build());
        view.setText("漫画");
        view.draw(new Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)));
        assertEquals(Paint.Style.FILL_AND_STROKE, view.getPaint().getStyle());
        assertEquals(2.5f, view.getPaint().getStrokeWidth(), 0f);
    }
}
