/*
 * Singleton giving the app's name from R.string.app_name through the Application instance.
 */
package app.weather.core.common;

import com.pelvivel.weather.Cartoon;
import com.provoke.table.laundry.R;

public class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public String getAppName() {
        return Cartoon.getInstance().getString(R.string.app_name);
    }
}
