/*
 * Shows the user's followed cartoons in a three-column pull-to-refresh grid, fed by a
 * FollowPresenter that the fragment creates and attaches in onViewCreated. Every load goes through
 * refreshData, which calls the presenter only while it is idle. The presenter answers through
 * showLoading, showCartoons or showErrorView. Both showCartoons and showErrorView end in
 * loadRecommend, which fills the recommendation view. Tapping a cell opens the item's jump URL or
 * the cartoon details screen.
 */
package com.pelvivel.weather.cartoon.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvivel.weather.base.BaseFragment;
import com.pelvivel.weather.cartoon.entity.CartoonItem;
import com.pelvivel.weather.cartoon.ui.activity.CartoonDetailsActivity;
import com.pelvivel.weather.cartoon.ui.adapter.CartoonFollowAdapter;
import com.pelvivel.weather.cartoon.ui.view.RecommendCartoons;
import com.pelvivel.weather.model.AppGridLayoutManager;
import com.pelvivel.weather.views.DataStatusMini;
import com.pelvivel.weather.views.StatusDataView;
import com.provoke.table.laundry.R;

import app.shared.core.cartoon.contract.FollowView;
import app.shared.core.cartoon.presenter.FollowPresenter;
import app.shared.core.helper.EventManager;
import app.weather.core.common.JumpUtils;
import app.weather.core.util.DeviceInfo;

import java.util.List;

public class CartoonFollowFragment extends BaseFragment<FollowPresenter> implements FollowView {

    public SwipeRefreshLayout refreshLayout;
    public CartoonFollowAdapter adapter;
    public DataStatusMini statusView;
    public RecommendCartoons recommendView;

    public CartoonFollowFragment(){
    }

    @SuppressLint("ValidFragment")
    public CartoonFollowFragment(int index,String tag){
        this.index = index;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_collect;
    }

    @Override
    public void initView() {
        // Sizes the spacer view to the device status bar height so the content starts below the
        // status bar.
        findView(R.id.view_status).getLayoutParams().height = DeviceInfo.getInstance().getStatusBarHeight(getContext());
        refreshLayout = (SwipeRefreshLayout) findView(R.id.swiper_layout);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        refreshLayout.setProgressViewOffset(true, 0, 150);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recycler_view);
        // Three cells per row; the adapter starts with no data and is filled by showCartoons.
        AppGridLayoutManager layoutManager = new AppGridLayoutManager(getContext(),3,GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CartoonFollowAdapter(null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the clicked view's tag, not from position; a view whose tag
                // is missing or not a CartoonItem does nothing.
                if(view.getTag() != null && view.getTag() instanceof CartoonItem){
                    CartoonItem item = (CartoonItem) view.getTag();
                    // A non-empty jump URL wins over the details screen, which gets the item's id
                    // and cover as the "id" and "cover" extras.
                    if(!TextUtils.isEmpty(item.getJump_url())){
                        JumpUtils.openUrl(item.getJump_url());
                    }else {
                        Intent intent = new Intent(getContext(), CartoonDetailsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id",item.getId());
                        intent.putExtra("cover",item.getCover());
                        getContext().startActivity(intent);
                    }
                }
            }
        });
        statusView = new DataStatusMini(getContext());
        statusView.setOnRefreshListener(new StatusDataView.OnStatusRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // The status view fills the width at a fixed 195 dp, and as the adapter's empty view it
        // shows only while the grid has no items.
        statusView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceInfo.getInstance().dp2px(195.0F)));
        adapter.setEmptyView(statusView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void clearData() {

    }

    @Override
    public void refreshData() {
        super.refreshData();
        // The loading guard stops pull-to-refresh, a status-view retry, onRestart and onShow from
        // starting overlapping requests.
        if(presenter != null && !presenter.isLoading()) {
            presenter.loadFollowCartoons();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops a spinner left running from before the pause when no load is in progress.
        if( presenter != null && !presenter.isLoading() && refreshLayout != null && refreshLayout.isShown()){
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventManager.getInstance().register(this);
        presenter = new FollowPresenter();
        presenter.attachView(this);
        // Only the first page loads here; other pages load on their first onShow, while the
        // adapter is still empty.
        if(index == 0)refreshData();
    }

    @Override
    public void onShow() {
        super.onShow();
        if( presenter != null && !presenter.isLoading()){
            if(refreshLayout != null && refreshLayout.isShown())refreshLayout.setRefreshing(false);
            // An empty grid on show means nothing has loaded yet or the last result was empty, so
            // a load is tried again.
            if(adapter != null && adapter.getData().size() == 0)refreshData();
        }
    }

    @Override
    public void showErrorView(int code,String error) {
        if(statusView != null){
            // Code -2 means an empty result: the message is shown and the grid is cleared so stale
            // follows go away; any other code shows the error and keeps what the grid already
            // holds.
            if(code == -2){
                statusView.showEmpty(error);
                if(adapter != null)adapter.setNewData(null);
            }else {
                statusView.showError(error);
            }
        }
        if(refreshLayout != null)refreshLayout.setRefreshing(false);
        // Recommendations are requested on failure too, not only after a successful load.
        loadRecommend();
    }

    @Override
    public void showLoading() {
        // The loading state only replaces an empty grid, so a refresh over existing items leaves
        // them visible.
        if(statusView != null && adapter != null && adapter.getData().size() == 0)
        statusView.showLoading();
    }

    @Override
    public void showCartoons(List<CartoonItem> data) {
        if(statusView != null)statusView.showContent();
        if(refreshLayout != null)refreshLayout.setRefreshing(false);
        if(adapter != null)adapter.setNewData(data);
        loadRecommend();
    }


    /**
     * 加载为你推荐
     */
    public final void loadRecommend(){
        // Looked up on first use and cached in recommendView.
        if(recommendView == null){
            recommendView = (RecommendCartoons) findView(R.id.recommend);
        }
        // Skips the request once the view reports it has loaded, so repeated calls from later
        // refreshes do not reload it.
        if(!recommendView.isLoaded()){
            recommendView.load("1");
        }
    }
}
