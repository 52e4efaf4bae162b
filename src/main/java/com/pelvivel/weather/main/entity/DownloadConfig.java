package com.pelvivel.weather.main.entity;

/**
 * What an unlocked chapter opens: the h5 page when there is one, else the apk.
 */
public class DownloadConfig {
    public String package_name;
    public String apk_path;
    public String h5_url;
    public String apk_name;

    public String getPackage_name() {
        return package_name;
    }

    public String getApk_path() {
        return apk_path;
    }

    public String getH5_url() {
        return h5_url;
    }

    public String getApk_name() {
        return apk_name;
    }
}
