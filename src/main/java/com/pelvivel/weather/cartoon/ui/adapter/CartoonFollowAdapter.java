package com.pelvivel.weather.cartoon.ui.adapter;

import com.pelvivel.weather.cartoon.entity.CartoonItem;

import java.util.List;

/**
 * The followed (and recommended) cartoons, in the grid of CartoonClassAdapter.
 */
public class CartoonFollowAdapter extends CartoonClassAdapter {

    public CartoonFollowAdapter(List<CartoonItem> data) {
        super(data);
    }
}
