/*
 * Shows the cartoon list without a header, under a status-bar-high spacer, with a StatusDataView
 * as the empty view. Data comes from a CartoonPresenter created and attached in onViewCreated,
 * which also switches the activity's status bar mode. refreshData calls the presenter only while
 * it is idle. Results arrive through showLoading, showCartoonData and showErrorView. The adapter
 * is paused on hide or pause and resumed on show or resume.
 */
package com.pelvivel.weather.cartoon.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelvivel.weather.base.BaseFragment;
import com.pelvivel.weather.cartoon.entity.CartoonData;
import com.pelvivel.weather.cartoon.entity.CartoonItem;
import com.pelvivel.weather.cartoon.ui.adapter.CartoonAdapter;
import com.pelvivel.weather.model.AppLinerLayoutManager;
import com.pelvivel.weather.views.StatusDataView;
import com.provoke.table.laundry.R;

import app.weather.core.cartoon.contract.CartoonView;
import app.weather.core.cartoon.presenter.CartoonPresenter;
import app.weather.core.util.DeviceInfo;
import app.shared.core.util.StatusBarUtils;

import java.util.List;

public class NewCartoonFragment extends BaseFragment<CartoonPresenter> implements CartoonView {

    public SwipeRefreshLayout refreshLayout;
    public CartoonAdapter adapter;
    public StatusDataView statusView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cartoon;
    }

    @Override
    public void initView() {
        // The spacer takes the device status bar height so the list begins below it.
        findView(R.id.status_bar).getLayoutParams().height = DeviceInfo.getInstance().getStatusBarHeight(getContext());
        refreshLayout = (SwipeRefreshLayout) findView(R.id.swiper_layout);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The spinner scales in and travels from 0 to 150 pixels.
        refreshLayout.setProgressViewOffset(true, 0, 150);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        statusView = new StatusDataView(getContext());
        statusView.setOnRefreshListener(new StatusDataView.OnStatusRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // A vertical list, not reversed; the adapter starts empty and is filled by
        // showCartoonData.
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recycler_view);
        AppLinerLayoutManager layoutManager = new AppLinerLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CartoonAdapter(null);
        // The status view appears only while the adapter has no items.
        adapter.setEmptyView(statusView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void clearData() {

    }

    @Override
    public void onHide() {
        super.onHide();
        // The adapter is paused both here and in onPause, so hiding the fragment alone also pauses
        // it.
        if (adapter != null)adapter.pause();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Skipped while a load is running, so repeated triggers from swipe, retry or onShow do not
        // overlap.
        if(presenter != null && !presenter.isLoading()) {
            presenter.loadCartoonData();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null)adapter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops any spinner still showing from before the pause when no request is running.
        if( presenter != null && !presenter.isLoading() && refreshLayout != null && refreshLayout.isShown()){
            refreshLayout.setRefreshing(false);
        }
        // Resuming here pairs with the pause in onPause.
        if (adapter != null)adapter.resume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new CartoonPresenter();
        presenter.attachView(this);
        // The status bar mode is set each time the view is created, after the presenter is
        // attached.
        StatusBarUtils.getInstance().setStatusBarMode(true,getActivity());
        // Only index 0 loads immediately; other pages wait for onShow.
        if(index == 0)refreshData();
    }

    @Override
    public void onShow() {
        super.onShow();
        if( presenter != null && !presenter.isLoading()){
            if(refreshLayout != null && refreshLayout.isShown())refreshLayout.setRefreshing(false);
            // Loads when shown if the list is still empty, for example after an earlier error.
            if(adapter != null && adapter.getData().size() == 0)refreshData();
        }
        // Resume is outside the presenter check, so it happens even mid-load.
        if (adapter != null)adapter.resume();
    }

    @Override
    public void showErrorView(int code,String error) {
        if(statusView != null){
            // Code -2 is shown as empty and any other code as an error; the list already shown is
            // left as it is.
            if(code == -2){
                statusView.showEmpty(error);
            }else {
                statusView.showError(error);
            }
        }
        if(refreshLayout != null)refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        // The loading state shows only over an empty list, so items already loaded stay visible
        // during a refresh.
        if(statusView != null && adapter != null && adapter.getData().size() == 0)
        statusView.showLoading();
    }

    @Override
    public void showCartoonData(CartoonData data) {
        if(statusView != null)statusView.showContent();
        if(refreshLayout != null)refreshLayout.setRefreshing(false);
        // The book list replaces all current items.
        if(adapter != null)adapter.setNewData(data.getBook_list());
    }

    @Override
    public void showAllCount(String data) {

    }

    @Override
    public void showCartoons(List<CartoonItem> data) {

    }

    @Override
    public void refreshAdapter() {
        super.refreshAdapter();
        try {
            // A Throwable from the redraw is printed and not rethrown.
            if(adapter != null)adapter.notifyDataSetChanged();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
