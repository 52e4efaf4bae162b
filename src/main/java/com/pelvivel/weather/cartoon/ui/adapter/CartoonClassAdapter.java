package com.pelvivel.weather.cartoon.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.weather.cartoon.entity.CartoonItem;
import com.provoke.table.laundry.R;

import e.d.a.l.ImageLoader;

import java.util.List;

/**
 * Cartoon covers with their titles. The item view carries its CartoonItem as its tag, which the
 * click handlers read.
 */
public class CartoonClassAdapter extends BaseQuickAdapter<CartoonItem, BaseViewHolder> {

    public CartoonClassAdapter(List<CartoonItem> data) {
        this(R.layout.item_cartoon_grid, data);
    }

    public CartoonClassAdapter(int layoutResId, List<CartoonItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartoonItem item) {
        helper.itemView.setTag(item);
        helper.setText(R.id.item_title, item.getTitle());
        ImageLoader.getInstance().loadImage(helper.getView(R.id.item_cover), item.getCover());
    }
}
