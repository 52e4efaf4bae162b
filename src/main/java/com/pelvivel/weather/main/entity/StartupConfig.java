/*
 * Wraps one DownloadConfig, which is null until something sets it.
 */
package com.pelvivel.weather.main.entity;

public class StartupConfig {
    public DownloadConfig down_info;

    public DownloadConfig getDown_info() {
        return down_info;
    }
}
