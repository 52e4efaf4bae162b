package com.pelvivel.weather.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.weather.core.mvp.BasePresenter;

/**
 * A tab page. initView runs once the layout is inflated, inside onViewCreated; the hosting
 * activity calls onShow and onHide as its tabs switch.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    /**
     * The tab's position; the page at 0 loads at once, the others when first shown.
     */
    public int index;
    public P presenter;
    public View rootView;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void clearData();

    public void refreshData() {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void onRestart() {
    }

    public void refreshAdapter() {
    }

    public View findView(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }
}
