package com.pelvivel.weather.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import app.weather.core.mvp.BasePresenter;

/**
 * setContentView runs initViews and then initData once the layout is set. The presenter is
 * detached when the activity is destroyed.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    public P presenter;
    public ProgressDialog loadingDialog;

    public abstract void initViews();

    public abstract void initData();

    /**
     * Reloads the screen's data; pull to refresh and retry land here.
     */
    public void onRefresh() {
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initViews();
        initData();
    }

    public void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void closeLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        closeLoadingDialog();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
