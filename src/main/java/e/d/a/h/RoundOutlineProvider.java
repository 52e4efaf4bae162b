/*
 * Gives a view an outline covering its whole current size with rounded corners, and turns on
 * clipping to that outline.
 */
package e.d.a.h;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds a view's corners by radius px.
 */
public class RoundOutlineProvider extends ViewOutlineProvider {

    public final int radius;

    public RoundOutlineProvider(int radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        // Clipping is turned on here, so a view using this provider needs no separate
        // setClipToOutline call.
        view.setClipToOutline(true);
    }
}
