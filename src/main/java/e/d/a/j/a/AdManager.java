package e.d.a.j.a;

import android.util.Log;

/**
 * Stand-in for the rewarded-video ad SDK, which is not rebuilt: no video is ever loaded, so the
 * callers take their path without one.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isVideoLoaded() {
        return false;
    }

    public void showVideo() {
        Log.i("AdManager", "no video to show");
    }
}
