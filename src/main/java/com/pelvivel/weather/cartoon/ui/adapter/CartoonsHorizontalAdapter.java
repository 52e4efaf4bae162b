package com.pelvivel.weather.cartoon.ui.adapter;

import com.pelvivel.weather.cartoon.entity.CartoonItem;
import com.provoke.table.laundry.R;

import java.util.List;

/**
 * A home section's cartoons in one horizontal row.
 */
public class CartoonsHorizontalAdapter extends CartoonClassAdapter {

    public CartoonsHorizontalAdapter(List<CartoonItem> data) {
        super(R.layout.item_cartoon_hor, data);
    }
}
