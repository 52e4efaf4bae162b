package com.pelvivel.weather.cartoon.entity;

public class CartoonBase {
    /**
     * "1" book, "2" ad, "3" native; see CartoonItem.getItemType().
     */
    public String item_category;
}
