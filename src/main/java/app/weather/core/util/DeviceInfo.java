/*
 * Singleton for screen measurements read from the Application's display metrics.
 */
package app.weather.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.pelvivel.weather.Cartoon;

public class DeviceInfo {

    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to nearest, e.g. 3dp at density 1.5 is 4.5, plus
        // 0.5 gives 5px.
        return (int) (dp * metrics().density + 0.5f);
    }

    /**
     * The system's status bar height, or 24dp where the system names none.
     */
    public int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform dimen by name; 0 means not found, so the 24dp fallback is used.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : dp2px(24);
    }

    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    private DisplayMetrics metrics() {
        return Cartoon.getInstance().getResources().getDisplayMetrics();
    }
}
