package com.pelvivel.weather.cartoon.ui.activity;

/**
 * The cartoons of one home section (extras data_type and title), listed as CartoonTitlesActivity
 * lists all of them.
 */
public class CartoonMoresActivity extends CartoonTitlesActivity {

    @Override
    public void onRefresh() {
        if (presenter != null && !presenter.isLoading()) {
            page = 1;
            presenter.loadCartoons(getIntent().getStringExtra("data_type"), page);
        }
    }
}
