/*
 * A GridLayoutManager that adds no behaviour; the constructor passes all four arguments straight
 * to the superclass.
 */
package com.pelvivel.weather.model;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class AppGridLayoutManager extends GridLayoutManager {

    public AppGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
