package com.pelvivel.weather.cartoon.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.weather.cartoon.entity.ClassTab;
import com.provoke.table.laundry.R;

import e.d.a.l.ImageLoader;

import java.util.List;

/**
 * The header's class tabs: icon and title. The item view carries its ClassTab as its tag.
 */
public class CartoonTabsAdapter extends BaseQuickAdapter<ClassTab, BaseViewHolder> {

    public CartoonTabsAdapter(List<ClassTab> data) {
        super(R.layout.item_class_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassTab item) {
        helper.itemView.setTag(item);
        helper.setText(R.id.item_title, item.getTitle());
        ImageLoader.getInstance().loadImage(helper.getView(R.id.item_cover), item.getIcon());
    }
}
