/*
 * Reports page time to MobclickAgent for at most one page at a time. start remembers the
 * configured page name and reports its start. stop reports the end of that page and forgets it.
 */
package e.d.a.c;

import android.text.TextUtils;

import com.pelvivel.weather.main.entity.StatsConfig;
import com.umeng.analytics.MobclickAgent;

/**
 * Page-time statistics: start opens the configured page, stop closes the open one.
 */
public class StatsManager {

    private static final StatsManager INSTANCE = new StatsManager();

    public String page;

    public static StatsManager getInstance() {
        return INSTANCE;
    }

    public void start(StatsConfig config) {
        // A null config or an empty page name is ignored, and any open page stays open. A second
        // start before stop overwrites page, so the first page gets no onPageEnd.
        if (config != null && !TextUtils.isEmpty(config.getPage_name())) {
            page = config.getPage_name();
            MobclickAgent.onPageStart(page);
        }
    }

    public void stop() {
        // When no page is open, stop does nothing, so repeated calls are harmless.
        if (page != null) {
            MobclickAgent.onPageEnd(page);
            page = null;
        }
    }
}
