/*
 * An id and title pair with getters.
 */
package com.pelvivel.weather.cartoon.entity;

public class Category {
    public String id;
    public String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
