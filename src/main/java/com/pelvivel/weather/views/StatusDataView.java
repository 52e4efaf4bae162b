/*
 * Shows one of three states in a single inflated layout: a progress spinner, a message, and a
 * retry control. Each show method first makes the whole view visible, then sets its three children
 * through setState. showContent only hides the view. A new view starts visible in the loading
 * state. A tap on retry is passed to the listener, if one is set.
 */
package com.pelvivel.weather.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.provoke.table.laundry.R;

/**
 * A list's state while it shows no data: loading, an error with a retry button, or empty.
 * showContent hides it.
 */
public class StatusDataView extends LinearLayout {

    /**
     * Stays null until setOnRefreshListener is called; until then a retry tap is ignored.
     */
    public OnStatusRefreshListener listener;
    public View progressView;
    public TextView messageView;
    public View retryView;

    public StatusDataView(Context context) {
        this(context, null);
    }

    public StatusDataView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.layout.view_status_data);
    }

    /**
     * The layout must contain status_progress, status_text and status_retry, or a lookup returns
     * null and the constructor throws. DataStatusMini passes view_status_mini here.
     */
    public StatusDataView(Context context, @Nullable AttributeSet attrs, int layoutId) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        inflate(context, layoutId, this);
        progressView = findViewById(R.id.status_progress);
        messageView = findViewById(R.id.status_text);
        retryView = findViewById(R.id.status_retry);
        retryView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });
        // Leaves the view visible with only the spinner showing, since visibility is not touched.
        reset();
    }

    public void setOnRefreshListener(OnStatusRefreshListener listener) {
        this.listener = listener;
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        reset();
    }

    public void showError(String msg) {
        setVisibility(VISIBLE);
        // For example, showError("x") hides the spinner, shows the text "x" and shows the retry
        // control.
        setState(false, msg, true);
    }

    public void showEmpty(String msg) {
        setVisibility(VISIBLE);
        // Same as showError, except that the retry control stays hidden.
        setState(false, msg, false);
    }

    public void showContent() {
        setVisibility(GONE);
    }

    /**
     * Back to the loading state, leaving the visibility as it is.
     */
    public void reset() {
        setState(true, null, false);
    }

    /**
     * Being final keeps a subclass from changing this method, which the constructor calls through
     * reset. A null msg hides the message view, while an empty string keeps it visible with no
     * text.
     */
    public final void setState(boolean loading, String msg, boolean retry) {
        progressView.setVisibility(loading ? VISIBLE : GONE);
        messageView.setText(msg);
        messageView.setVisibility(msg == null ? GONE : VISIBLE);
        retryView.setVisibility(retry ? VISIBLE : GONE);
    }

    public interface OnStatusRefreshListener {
        void onRefresh();
    }
}
