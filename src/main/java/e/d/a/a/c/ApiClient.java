/*
 * Runs requests against the configured base url, always off the calling thread. fetch does one
 * blocking request: it builds the url from the base url, the path and the query params, opens it
 * with 10-second timeouts and reads the body as an Envelope with Gson. A failed transport or
 * parse, or a nonzero code, becomes an ApiException. get runs fetch on a cached thread pool and
 * posts the data or the error to the main handler. requestPostConfig wraps fetch in an Observable
 * that runs on the same pool, delivers on the main thread and turns any error into null.
 */
package e.d.a.a.c;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.pelvivel.weather.admi.entity.PostConfig;

import app.weather.core.util.AppConfigManager;
import e.d.a.k.b.RequestCallback;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Talks to the content server at the configured base url: HTTP GET on a background thread, the
 * answer's envelope {"code","message","data"} read with Gson, results handed to the main thread.
 */
public class ApiClient {

    /**
     * -1 marks failures where no envelope was read; a server reply counts as success only with
     * code 0.
     */
    public static final int CODE_NETWORK = -1;
    /**
     * This message always goes with CODE_NETWORK.
     */
    public static final String NETWORK_ERROR = "网络连接失败，请稍后重试";

    private static final ApiClient INSTANCE = new ApiClient();

    /**
     * The cached pool reuses idle threads and starts a new one when every thread is busy, so
     * requests never wait for each other.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Wraps the main handler as an Executor so Schedulers.from can deliver Rx results on the main
     * thread.
     */
    public final Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    };
    /**
     * One Gson instance serves every request thread; Gson instances are safe to share across
     * threads.
     */
    public final Gson gson = new Gson();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * Asks path with params; the envelope's data, read as type, or the error reaches callback on
     * the main thread.
     */
    public void get(final String path, final Map<String, String> params, final Type type, final RequestCallback callback) {
        // The whole request runs on a pool thread. The callback is only ever called from posts to
        // the main handler.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Object data = fetch(path, params, type);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Gson returns null for an absent or JSON-null data, so onSuccess can
                            // receive null.
                            callback.onSuccess(data);
                        }
                    });
                } catch (final ApiException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e.code, e.getMessage());
                        }
                    });
                }
            }
        });
    }

    /**
     * The post config of type, on the main thread; null when it cannot be had.
     */
    public Observable<PostConfig> requestPostConfig(final String url, final String type, Map<String, String> params) {
        // A copy is made so that adding "type" never changes the caller's map. A "type" already in
        // params is overwritten.
        final Map<String, String> query = params == null ? new HashMap<String, String>() : new HashMap<>(params);
        query.put("type", type);
        // fromCallable defers the request until subscription, so nothing is fetched until someone
        // subscribes.
        return Observable.fromCallable(new Callable<PostConfig>() {
            @Override
            public PostConfig call() throws Exception {
                return (PostConfig) fetch(url, query, PostConfig.class);
            }
        }).onErrorReturn(new Func1<Throwable, PostConfig>() {
            @Override
            public PostConfig call(Throwable throwable) {
                // Every failure, whether network, server code or parse, becomes the same null, so
                // subscribers cannot tell why it failed.
                return null;
            }
        }).subscribeOn(Schedulers.from(executor)).observeOn(Schedulers.from(mainExecutor));
    }

    /**
     * Runs one request on the calling thread and returns the envelope's data.
     */
    public Object fetch(String path, Map<String, String> params, Type type) throws ApiException {
        // The path is appended with no separator, so the base url must end with a slash: a base
        // ending in "/" plus "post/config" gives a path ending in "/post/config".
        Uri.Builder builder = Uri.parse(AppConfigManager.getInstance().getBaseUrl() + path).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // appendQueryParameter encodes each key and value.
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        Envelope envelope;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(builder.build().toString()).openConnection();
            // The connect and read timeouts are each 10000 ms.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // getInputStream throws an IOException for an HTTP error status, so such a reply ends
            // up as a network error.
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                // try-with-resources closes the reader, and the finally block disconnects even
                // when parsing throws.
                envelope = gson.fromJson(reader, Envelope.class);
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            throw new ApiException(CODE_NETWORK, NETWORK_ERROR);
        }
        // An empty body makes Gson return null rather than throw.
        if (envelope == null) {
            throw new ApiException(CODE_NETWORK, NETWORK_ERROR);
        }
        if (envelope.code != 0) {
            // The server's own code and message go to the caller; the message may be null.
            throw new ApiException(envelope.code, envelope.message);
        }
        // data is decoded into the caller's type only after the code check, in a second Gson pass.
        return gson.fromJson(envelope.data, type);
    }

    /**
     * data is kept as a JsonElement so the envelope can be read before the target type is applied.
     */
    public static class Envelope {
        public int code;
        public String message;
        public JsonElement data;
    }

    public static class ApiException extends Exception {
        /**
         * The code is either CODE_NETWORK or the server's nonzero code.
         */
        public final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
