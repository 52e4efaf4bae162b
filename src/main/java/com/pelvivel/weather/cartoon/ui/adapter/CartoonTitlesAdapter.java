/*
 * Reuses CartoonClassAdapter's binding of tag, title and cover with the row layout, then adds the
 * intro text, so the row layout must contain item_intro.
 */
package com.pelvivel.weather.cartoon.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.weather.cartoon.entity.CartoonItem;
import com.provoke.table.laundry.R;

import java.util.List;

/**
 * A list of cartoons, each row with cover, title and intro.
 */
public class CartoonTitlesAdapter extends CartoonClassAdapter {

    public CartoonTitlesAdapter(List<CartoonItem> data) {
        super(R.layout.item_cartoon_row, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartoonItem item) {
        super.convert(helper, item);
        helper.setText(R.id.item_intro, item.getIntro());
    }
}
