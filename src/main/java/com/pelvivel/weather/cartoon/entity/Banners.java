/*
 * One banner: its type, jump link, image and size, all as strings; width and height are parsed by
 * AppConfigManager's banner helpers.
 */
package com.pelvivel.weather.cartoon.entity;

public class Banners {
    public String type;//1 - 显示应用名称
    public String jump_url;
    public String img_url;
    public String width;
    public String height;

    public String getType() {
        return type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }
}
