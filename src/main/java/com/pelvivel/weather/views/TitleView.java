/*
 * A title bar that inflates view_title and shows a back arrow and a title text. A tap on the arrow
 * is passed to the listener, if one is set. setTitle writes the title text.
 */
package com.pelvivel.weather.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.provoke.table.laundry.R;

/**
 * A title bar: back arrow and title. A tap on the arrow goes to the OnTitleClickListener.
 */
public class TitleView extends LinearLayout {

    /**
     * Stays null until setOnTitleClickListener is called; until then a tap on the arrow only goes
     * nowhere.
     */
    public OnTitleClickListener listener;

    public TitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_title, this);
        findViewById(R.id.title_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTitleClick(v);
                }
            }
        });
    }

    /**
     * The text view is looked up on each call; a null title leaves the text empty.
     */
    public void setTitle(String title) {
        ((TextView) findViewById(R.id.title_text)).setText(title);
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        this.listener = listener;
    }

    /**
     * This is a class with an empty method, so a caller overrides only what it needs and can call
     * super, as WebActivity does.
     */
    public static class OnTitleClickListener {
        public void onTitleClick(View v) {
        }
    }
}
