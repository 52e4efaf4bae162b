/*
 * Describes one element of a chapter's image strip, either an image with its size and link or an
 * ad slot with its config, and picks the adapter view type from item_category. Width and height
 * are kept as strings.
 */
package com.pelvivel.weather.cartoon.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelvivel.weather.admi.entity.PostConfig;

public class ChapterImage implements MultiItemEntity{
    public static final int DATA_ITEM_UNKNOWN = 0;
    public static final int DATA_ITEM_IMAGE = 1;
    public static final int DATA_ITEM_AD = 2;//广告
    public PostConfig ad_config;
    public String height;
    public String img_path;
    public String jump_url;
    public String width;
    /**
     * Written by setItemType but not consulted by getItemType.
     */
    public int itemType;
    public String item_category;//1 - 广告

    public PostConfig getAd_config() {
        return ad_config;
    }

    public String getHeight() {
        return height;
    }

    public String getImg_path() {
        return img_path;
    }
    @Override
    public int getItemType() {
        // A null or empty category means a plain image.
        if(TextUtils.isEmpty(item_category)){
            return DATA_ITEM_IMAGE;
        }
        // Here "1" means an ad, unlike CartoonItem where "2" is the ad code; "2" and any other
        // value give DATA_ITEM_UNKNOWN.
        switch (item_category){
            case "1":
                return DATA_ITEM_AD;
            case "2":
            default:
                return DATA_ITEM_UNKNOWN;
        }
    }
    public String getItem_category() {
        return item_category;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getWidth() {
        return width;
    }

    public void setAd_config(PostConfig ad_config) {
        this.ad_config = ad_config;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setItem_category(String item_category) {
        this.item_category = item_category;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
