/*
 * Shows the main cartoon list: a vertical pull-to-refresh list with a CartoonHeader on top and a
 * StatusDataView as its empty view, fed by a CartoonPresenter created in onViewCreated.
 * refreshData asks the presenter to load only when it is idle. The presenter answers through
 * showLoading, showCartoonData or showErrorView. The adapter is paused whenever the fragment is
 * hidden or paused, and resumed when it is shown or resumed.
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
import com.pelvivel.weather.cartoon.ui.view.CartoonHeader;
import com.pelvivel.weather.model.AppLinerLayoutManager;
import com.pelvivel.weather.views.StatusDataView;
import com.provoke.table.laundry.R;

import app.weather.core.cartoon.contract.CartoonView;
import app.weather.core.cartoon.presenter.CartoonPresenter;

import java.util.List;

public class CartoonFragment extends BaseFragment<CartoonPresenter> implements CartoonView {

    public SwipeRefreshLayout refreshLayout;
    public CartoonAdapter adapter;
    public StatusDataView statusView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cartoon;
    }

    @Override
    public void initView() {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.swiper_layout);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The spinner scales in and moves from offset 0 down to 150 pixels.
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
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recycler_view);
        AppLinerLayoutManager layoutManager = new AppLinerLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CartoonAdapter(null);
        // The header is added once here and stays above the items whatever data later arrives.
        adapter.addHeaderView(new CartoonHeader(getContext()));
        // The status view shows only while the adapter has no items, and it carries the loading,
        // error and empty states.
        adapter.setEmptyView(statusView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void clearData() {

    }

    @Override
    public void onHide() {
        super.onHide();
        // Pausing on hide as well as on onPause keeps the adapter paused when the fragment is
        // swapped out without its activity pausing.
        if (adapter != null)adapter.pause();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // The loading guard keeps pull-to-refresh, a retry tap and onShow from stacking requests.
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
        // Stops a spinner left from before the pause if nothing is loading any more.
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
        // Only the page at index 0 loads here; the others load on their first onShow.
        if(index == 0)refreshData();
    }

    @Override
    public void onShow() {
        super.onShow();
        if( presenter != null && !presenter.isLoading()){
            if(refreshLayout != null && refreshLayout.isShown())refreshLayout.setRefreshing(false);
            // An empty list when shown triggers a load.
            if(adapter != null && adapter.getData().size() == 0)refreshData();
        }
        // Resume runs outside the presenter check, so it happens even while a load is in progress.
        if (adapter != null)adapter.resume();
    }

    @Override
    public void showErrorView(int code,String error) {
        if(statusView != null){
            // Code -2 shows the empty message, any other code shows the error; in both cases the
            // list already shown is kept.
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
        // Loading is shown only over an empty list, so a refresh does not hide existing items.
        if(statusView != null && adapter != null && adapter.getData().size() == 0)
        statusView.showLoading();
    }

    @Override
    public void showCartoonData(CartoonData data) {
        if(statusView != null)statusView.showContent();
        if(refreshLayout != null)refreshLayout.setRefreshing(false);
        // The book list replaces the adapter's data rather than being appended.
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
        // Any Throwable from notifyDataSetChanged is printed and swallowed, so a failed redraw
        // never escapes this call.
        try {
            if(adapter != null)adapter.notifyDataSetChanged();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
