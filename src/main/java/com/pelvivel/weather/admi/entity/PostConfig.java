/*
 * Plain holder for two string settings, ad_code and is_click, filled by field name.
 */
package com.pelvivel.weather.admi.entity;

public class PostConfig {
    public String ad_code;
    public String is_click;

    public String getAd_code() {
        return ad_code;
    }

    public String getIs_click() {
        return is_click;
    }
}
