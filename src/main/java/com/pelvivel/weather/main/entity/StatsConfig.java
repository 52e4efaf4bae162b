package com.pelvivel.weather.main.entity;

/**
 * The page whose time StatsManager records.
 */
public class StatsConfig {
    public String page_name;

    public String getPage_name() {
        return page_name;
    }
}
