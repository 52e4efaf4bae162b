/*
 * getItemType picks the view type for CartoonAdapter from the data itself: a section with a
 * non-null banners list is a banner, any other a cartoon row, whatever its type field says.
 */
package com.pelvivel.weather.cartoon.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One home section: a banner section carries banners, the others a row of cartoons.
 */
public class CartoonIndex implements MultiItemEntity {
    public static final int DATA_ITEM_BOOKS = 0;
    public static final int DATA_ITEM_BANNER = 1;
    public String type;
    public String title;
    public String is_more;
    public List<CartoonItem> list;
    public List<Banners> banners;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getIs_more() {
        return is_more;
    }

    public List<CartoonItem> getList() {
        return list;
    }

    public List<Banners> getBanners() {
        return banners;
    }

    @Override
    public int getItemType() {
        // A present but empty banners list still counts as a banner section.
        return banners != null ? DATA_ITEM_BANNER : DATA_ITEM_BOOKS;
    }
}
