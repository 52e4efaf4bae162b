/*
 * Checks two AppConfigManager behaviours under Robolectric. formatText must replace {app} with the
 * app's name as the test expects it and must pass null through. The banner size getters must take
 * the first usable number in a list of Banners, or fall back to defaults.
 */
package app.weather.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.pelvivel.weather.cartoon.entity.Banners;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppConfigManagerTest {

    /**
     * Builds a Banners from raw JSON values, so the caller chooses each value's JSON form: a null,
     * a quoted string or a non-numeric string.
     */
    public static Banners banner(String width, String height) {
        return new Gson().fromJson("{\"width\":" + width + ",\"height\":" + height + "}", Banners.class);
    }

    @Test
    public void formatTextPutsTheAppNameInAndKeepsNull() {
        assertEquals("欢迎来到漫画频道", AppConfigManager.getInstance().formatText("欢迎来到{app}频道"));
        assertNull(AppConfigManager.getInstance().formatText(null));
    }

    @Test
    public void bannerSizeIsTheFirstNumberOrTheDefault() {
        // The first banner has a null width and the non-numeric height "x". The second has "640"
        // and "320" as strings.
        List<Banners> banners = Arrays.asList(banner("null", "\"x\""), banner("\"640\"", "\"320\""));
        // Over both banners, the first gives no number, so the sizes come from the second: 640 and
        // 320.
        assertEquals(640, AppConfigManager.getInstance().getBannerWidth(banners));
        assertEquals(320, AppConfigManager.getInstance().getBannerHeight(banners));
        // With only the unusable banner, the getters fall back to 750 for width and 300 for
        // height.
        assertEquals(750, AppConfigManager.getInstance().getBannerWidth(banners.subList(0, 1)));
        assertEquals(300, AppConfigManager.getInstance().getBannerHeight(banners.subList(0, 1)));
    }
}
