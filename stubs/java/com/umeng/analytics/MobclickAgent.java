// Stand-in for the Umeng analytics SDK's MobclickAgent, which fails the JVM's verifier under
// Robolectric; analytics is a reporting service that is not rebuilt, so this only logs.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", "onEvent " + eventId);
    }

    public static void onPageStart(String page) {
        Log.i("MobclickAgent", "onPageStart " + page);
    }

    public static void onPageEnd(String page) {
        Log.i("MobclickAgent", "onPageEnd " + page);
    }
}
