package e.d.a.k.b;

/**
 * A request's answer, on the main thread: the envelope's data, or the server's error code and
 * message (-2: no data; -1: the server could not be reached).
 */
public interface RequestCallback {

    void onSuccess(Object object);

    void onError(int statusCode, String message);
}
