package app.weather.core.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelvivel.weather.Cartoon;
import com.pelvivel.weather.game.activity.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class JumpUtils {

    /**
     * In-app links: SCHEME, the activity's full class name, then its extras as the query, e.g.
     * cartoon://com.pelvivel.weather.cartoon.ui.activity.CartoonTitlesActivity?title=x
     */
    public static final String SCHEME = "cartoon://";

    /**
     * An in-app link opens the activity it names; any other url opens in WebActivity.
     */
    public static void openUrl(String url) {
        if (url.startsWith(SCHEME)) {
            Uri uri = Uri.parse(url);
            List<String> extras = new ArrayList<>();
            for (String name : uri.getQueryParameterNames()) {
                extras.add(name);
                extras.add(uri.getQueryParameter(name));
            }
            startActivity(uri.getHost(), extras.toArray(new String[0]));
        } else {
            startActivity(WebActivity.class.getCanonicalName(), "url", url);
        }
    }

    /**
     * Starts the app's activity className with extras given as key, value pairs.
     */
    public static void startActivity(String className, String... extras) {
        Context context = Cartoon.getInstance().getContext();
        Intent intent = new Intent().setClassName(context, className);
        // Started from the application context, so a new task is needed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        context.startActivity(intent);
    }
}
