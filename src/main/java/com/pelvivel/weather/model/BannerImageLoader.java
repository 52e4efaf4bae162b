package com.pelvivel.weather.model;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * Loads the banner's images, given as urls, through the app's ImageLoader.
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        e.d.a.l.ImageLoader.getInstance().loadImage(imageView, String.valueOf(path));
    }
}
