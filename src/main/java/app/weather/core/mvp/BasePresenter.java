package app.weather.core.mvp;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import e.d.a.a.c.ApiClient;
import e.d.a.k.b.RequestCallback;

/**
 * Holds the attached view and runs its requests. Answers reach the view on the main thread, and a
 * detached view gets none.
 */
public class BasePresenter<V extends BaseView> {

    public V view;
    public boolean loading;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Shows the loading state and asks the server. The answer's data goes to the callback, an
     * error to showErrorView.
     */
    public <T> void request(String path, Map<String, String> params, Type type, final DataCallback<T> callback) {
        loading = true;
        if (view != null) {
            view.showLoading();
        }
        ApiClient.getInstance().get(path, params, type, new RequestCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object object) {
                loading = false;
                if (view != null) {
                    callback.onData((T) object);
                }
            }

            @Override
            public void onError(int statusCode, String message) {
                loading = false;
                if (view != null) {
                    view.showErrorView(statusCode, message);
                }
            }
        });
    }

    /**
     * Request parameters from name, value pairs. A null value leaves its name out.
     */
    public static Map<String, String> params(String... pairs) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                params.put(pairs[i], pairs[i + 1]);
            }
        }
        return params;
    }

    public interface DataCallback<T> {
        void onData(T data);
    }
}
