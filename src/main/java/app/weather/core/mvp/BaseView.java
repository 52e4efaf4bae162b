package app.weather.core.mvp;

/**
 * What every view that a presenter drives shows besides its data: the loading state and errors.
 * Code -2 means the server has no data for the request.
 */
public interface BaseView {

    void showLoading();

    void showErrorView(int code, String msg);
}
