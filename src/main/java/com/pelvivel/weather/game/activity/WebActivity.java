/*
 * Shows a web page with a title bar, both taken from the starting Intent's "title" and "url"
 * extras. onCreate sets the layout. initViews puts the title in the bar and makes the back arrow
 * act like the back key. initData loads the url into the page's WebView.
 */
package com.pelvivel.weather.game.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvivel.weather.base.BaseActivity;
import com.pelvivel.weather.views.TitleView;
import com.provoke.table.laundry.R;

/**
 * Shows the page at extra url under the title of extra title.
 */
public class WebActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
    }

    @Override
    public void initViews() {
        TitleView titleView = findViewById(R.id.title_view);
        // A missing "title" extra gives null, which leaves the title text empty.
        titleView.setTitle(getIntent().getStringExtra("title"));
        titleView.setOnTitleClickListener(new TitleView.OnTitleClickListener() {
            @Override
            public void onTitleClick(View v) {
                // This super call reaches the empty default in TitleView.OnTitleClickListener, so
                // it adds nothing.
                super.onTitleClick(v);
                WebActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        WebView webView = findViewById(R.id.web_view);
        // Links open inside this view, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
