/*
 * Application that keeps itself in a static field from onCreate on, so code without a Context can
 * reach resources and assets.
 */
package com.pelvivel.weather;

import android.app.Application;
import android.content.Context;

public class Cartoon extends Application {

    private static Cartoon instance;

    public static Cartoon getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public Context getContext() {
        return getApplicationContext();
    }
}
