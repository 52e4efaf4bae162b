package com.pelvivel.weather.cartoon.entity;

import java.util.List;

/**
 * The home page: its sections in order.
 */
public class CartoonData {
    public List<CartoonIndex> book_list;

    public List<CartoonIndex> getBook_list() {
        return book_list;
    }
}
