/*
 * Builds each row's view in code rather than from a layout, choosing by CartoonIndex.getItemType,
 * and remembers every banner view it creates so pause and resume reach all of them. The paused
 * flag keeps a banner bound while paused from autoplaying.
 */
package com.pelvivel.weather.cartoon.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.weather.cartoon.entity.CartoonIndex;
import com.pelvivel.weather.cartoon.ui.view.CartoonBanner;
import com.pelvivel.weather.cartoon.ui.view.CartoonsHorizontal;

import java.util.ArrayList;
import java.util.List;

/**
 * The home sections: a carousel for a banner section, a row of cartoons for the others.
 * pause and resume stop and start the carousels.
 */
public class CartoonAdapter extends BaseQuickAdapter<CartoonIndex, BaseViewHolder> {

    /**
     * Grows with each banner view created, including views that are off screen or waiting for
     * reuse.
     */
    public final List<CartoonBanner> banners = new ArrayList<>();
    public boolean paused;

    public CartoonAdapter(List<CartoonIndex> data) {
        super(data);
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        View view;
        if (viewType == CartoonIndex.DATA_ITEM_BANNER) {
            CartoonBanner banner = new CartoonBanner(parent.getContext());
            banners.add(banner);
            view = banner;
        } else {
            view = new CartoonsHorizontal(parent.getContext());
        }
        // The views are made without a parent, so they need RecyclerView.LayoutParams here: full
        // width, height from content.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartoonIndex item) {
        helper.itemView.setTag(item);
        // Checked on the view itself, which createItemView made to match the item's type.
        if (helper.itemView instanceof CartoonBanner) {
            CartoonBanner banner = (CartoonBanner) helper.itemView;
            banner.setNewData(item.getBanners());
            // Stops a banner bound while the adapter is paused, so it does not play until resume.
            if (paused) {
                banner.banner.stopAutoPlay();
            }
        } else {
            ((CartoonsHorizontal) helper.itemView).setBooks(item);
        }
    }

    public void pause() {
        paused = true;
        for (CartoonBanner banner : banners) {
            banner.banner.stopAutoPlay();
        }
    }

    public void resume() {
        paused = false;
        for (CartoonBanner banner : banners) {
            banner.banner.startAutoPlay();
        }
    }
}
