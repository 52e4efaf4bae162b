/*
 * BaseActivity.setContentView calls initViews then initData, so the extras are read and the
 * listeners set before the detail request starts. The detail is fetched straight from ApiClient
 * rather than through a presenter, and showDetail fills the page; until it arrives book is null,
 * and the more button then sends null title and intro.
 */
package com.pelvivel.weather.cartoon.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.weather.base.BaseActivity;
import com.pelvivel.weather.cartoon.entity.CartoonItem;
import com.pelvivel.weather.cartoon.entity.Chapter;
import com.pelvivel.weather.views.TitleView;
import com.provoke.table.laundry.R;

import e.d.a.a.c.ApiClient;
import e.d.a.k.b.RequestCallback;
import e.d.a.l.ImageLoader;
import e.d.a.l.ToastUtils;

import java.util.Collections;
import java.util.List;

/**
 * One cartoon (extras id and cover): cover, title, intro and its chapters. The button opens
 * ChapterMoreActivity to unlock more chapters.
 */
public class CartoonDetailsActivity extends BaseActivity {
    public String id;
    public String cover;
    /**
     * Set by showDetail; stays null until the detail arrives, and for good if the request fails.
     */
    public CartoonItem book;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cartoon_details);
    }

    @Override
    public void initViews() {
        id = getIntent().getStringExtra("id");
        cover = getIntent().getStringExtra("cover");
        // The cover comes from the extra, so it shows before the detail request returns.
        ImageLoader.getInstance().loadImage(findViewById(R.id.details_cover), cover);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnTitleClickListener(new TitleView.OnTitleClickListener() {
            @Override
            public void onTitleClick(View v) {
                super.onTitleClick(v);
                CartoonDetailsActivity.this.onBackPressed();
            }
        });
        findViewById(R.id.details_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ChapterMoreActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("cover", cover);
                intent.putExtra("title", book == null ? null : book.getTitle());
                intent.putExtra("desp", book == null ? null : book.getIntro());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // The id extra is the only parameter; an error only shows a toast, leaving the page
        // without title, intro or chapters.
        ApiClient.getInstance().get("cartoon/detail", Collections.singletonMap("id", id), Detail.class, new RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                showDetail((Detail) object);
            }

            @Override
            public void onError(int statusCode, String message) {
                ToastUtils.show(message);
            }
        });
    }

    public final void showDetail(Detail detail) {
        book = detail.book;
        ((TitleView) findViewById(R.id.title_view)).setTitle(book.getTitle());
        ((TextView) findViewById(R.id.details_title)).setText(book.getTitle());
        ((TextView) findViewById(R.id.details_intro)).setText(book.getIntro());
        StringBuilder chapters = new StringBuilder();
        // Joins chapter names one per line; trim then drops the trailing newline, e.g. names A and
        // B give "A\nB".
        for (Chapter chapter : detail.chapter_list) {
            chapters.append(chapter.getChapter_name()).append('\n');
        }
        ((TextView) findViewById(R.id.details_chapters)).setText(chapters.toString().trim());
    }

    /**
     * The shape Gson fills from the cartoon/detail answer: the cartoon and its chapters.
     */
    public static class Detail {
        public CartoonItem book;
        public List<Chapter> chapter_list;
    }
}
