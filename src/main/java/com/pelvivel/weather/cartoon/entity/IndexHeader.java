/*
 * Groups header data: banner entries that reuse CartoonItem, a message string and a list of
 * ClassTab entries. Each field stays null until it is set.
 */
package com.pelvivel.weather.cartoon.entity;

import java.util.List;

public class IndexHeader {
    public List<CartoonItem> banners;//banner
    public String message;
    public List<ClassTab> type;//tab分类

    public List<CartoonItem> getBanners() {
        return banners;
    }

    public String getMessage() {
        return message;
    }

    public List<ClassTab> getType() {
        return type;
    }

    public void setBanners(List<CartoonItem> banners) {
        this.banners = banners;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(List<ClassTab> type) {
        this.type = type;
    }
}
