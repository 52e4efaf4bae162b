/*
 * A LinearLayoutManager that adds no behaviour; the constructor passes its three arguments
 * unchanged to the superclass.
 */
package com.pelvivel.weather.model;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class AppLinerLayoutManager extends LinearLayoutManager {

    public AppLinerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
