/*
 * Holds five text strings as public fields, each with a getter that returns it as stored. None is
 * checked or defaulted here, so any may be null.
 */
package com.pelvivel.weather.main.entity;

public class TextConfig {
    public String text_total_cartoon;//总数，格式串
    public String text_next;
    public String requst_error;
    public String locker_more2;
    public String hot_title;

    public String getText_total_cartoon() {
        return text_total_cartoon;
    }

    public String getText_next() {
        return text_next;
    }

    public String getRequst_error() {
        return requst_error;
    }

    public String getLocker_more2() {
        return locker_more2;
    }

    public String getHot_title() {
        return hot_title;
    }
}
