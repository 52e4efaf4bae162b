/*
 * Holds seven text strings, each readable as a public field or through a getter that returns it as
 * stored. Nothing here sets, checks or defaults them, so each may be null and callers must handle
 * that.
 */
package com.pelvivel.weather.main.entity;

public class DownloadTexts {
    public String dwn_int;
    public String dwn_now;
    public String dwn_open;
    public String dwn_install;
    public String dwn_ing;
    public String dwn_tips;
    public String dwn_submit;//格式串，参数为 apk 名称

    public String getDwn_int() {
        return dwn_int;
    }

    public String getDwn_now() {
        return dwn_now;
    }

    public String getDwn_open() {
        return dwn_open;
    }

    public String getDwn_install() {
        return dwn_install;
    }

    public String getDwn_ing() {
        return dwn_ing;
    }

    public String getDwn_tips() {
        return dwn_tips;
    }

    public String getDwn_submit() {
        return dwn_submit;
    }
}
