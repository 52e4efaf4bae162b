/*
 * Loads the config lazily: the first getInstance call parses the JSON asset with Gson straight
 * into the public fields, whose names match the JSON keys, and later calls return that same
 * object. formatText puts the app name into configured texts, and the banner helpers pick a size
 * from a banner list.
 */
package app.weather.core.util;

import com.google.gson.Gson;
import com.pelvivel.weather.Cartoon;
import com.pelvivel.weather.cartoon.entity.Banners;
import com.pelvivel.weather.main.entity.DownloadTexts;
import com.pelvivel.weather.main.entity.StartupConfig;
import com.pelvivel.weather.main.entity.StatsConfig;
import com.pelvivel.weather.main.entity.TextConfig;

import app.weather.core.common.AppConfig;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The app's settings, read once from assets/app_config.json: texts, the download target, page
 * statistics and base_url, the content server's address.
 */
public class AppConfigManager {

    /**
     * Where formatText puts the app's name.
     */
    public static final String APP_NAME_PLACEHOLDER = "{app}";

    /**
     * Null until the first successful getInstance; the synchronized getInstance keeps two threads
     * from parsing at once.
     */
    private static AppConfigManager instance;

    public String base_url;
    public TextConfig text_config;
    public DownloadTexts download_texts;
    public StartupConfig startup_config;
    public StatsConfig stats_config;

    public static synchronized AppConfigManager getInstance() {
        if (instance == null) {
            // Needs the Application to have run onCreate, as Cartoon.getInstance is null before
            // that; try-with-resources closes the reader even when parsing fails.
            try (Reader reader = new InputStreamReader(Cartoon.getInstance().getAssets().open("app_config.json"), StandardCharsets.UTF_8)) {
                instance = new Gson().fromJson(reader, AppConfigManager.class);
            } catch (IOException e) {
                // The IOException is wrapped in an unchecked exception so callers need not handle
                // it, and instance stays null, so a later call tries again.
                throw new IllegalStateException("assets/app_config.json cannot be read", e);
            }
        }
        return instance;
    }

    public String getBaseUrl() {
        return base_url;
    }

    public TextConfig getTextConfig() {
        return text_config;
    }

    public DownloadTexts getDownloadTexts() {
        return download_texts;
    }

    public StartupConfig getStartupConfig() {
        return startup_config;
    }

    public StatsConfig getStatsConfig() {
        return stats_config;
    }

    public String formatText(String text) {
        // Replaces every "{app}" occurrence, e.g. "Welcome to {app}" becomes "Welcome to "
        // followed by the app name; null stays null.
        return text == null ? null : text.replace(APP_NAME_PLACEHOLDER, AppConfig.getInstance().getAppName());
    }

    /**
     * The first banner's width that is a number, else 750.
     */
    public int getBannerWidth(List<Banners> list) {
        return firstNumber(list, true, 750);
    }

    /**
     * The first banner's height that is a number, else 300.
     */
    public int getBannerHeight(List<Banners> list) {
        return firstNumber(list, false, 300);
    }

    /**
     * Returns the first value that parses; a null or non-numeric field makes Integer.parseInt
     * throw NumberFormatException, so that banner is skipped. Example: widths "auto", "640" give
     * 640; an empty list gives the fallback.
     */
    private int firstNumber(List<Banners> list, boolean width, int fallback) {
        for (Banners banner : list) {
            try {
                return Integer.parseInt(width ? banner.getWidth() : banner.getHeight());
            } catch (NumberFormatException e) {
                // try the next banner
            }
        }
        return fallback;
    }
}
