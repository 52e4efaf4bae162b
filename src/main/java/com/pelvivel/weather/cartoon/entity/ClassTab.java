package com.pelvivel.weather.cartoon.entity;

/**
 * A class tab of the home header; its title names the category.
 */
public class ClassTab {
    public String title;
    public String icon;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
