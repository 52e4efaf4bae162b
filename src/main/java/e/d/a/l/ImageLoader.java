/*
 * Loads images for ImageViews with a singleton that owns two worker threads. loadImage opens the
 * url on a worker, decodes the stream into a Bitmap and posts setImageBitmap to the main thread.
 */
package e.d.a.l;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images off the main thread and sets them on the main thread. An image that cannot be had
 * leaves the view as it is.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * With two threads, at most two images download at once; further requests wait in the pool's
     * queue.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(final ImageView imageView, final String url) {
        // With no view or no url, nothing is queued and the view is left as it is.
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // try-with-resources closes the stream whether decoding succeeds or not.
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException e) {
                    // A download failure is only logged; nothing is posted, so the view keeps its
                    // current image.
                    Log.w("ImageLoader", url + ": " + e);
                }
            }
        });
    }
}
