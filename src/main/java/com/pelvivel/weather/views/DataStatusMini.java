package com.pelvivel.weather.views;

import android.content.Context;

import com.provoke.table.laundry.R;

/**
 * A StatusDataView in one small row, for lists above other content.
 */
public class DataStatusMini extends StatusDataView {

    public DataStatusMini(Context context) {
        super(context, null, R.layout.view_status_mini);
    }
}
