/*
 * Shows a pull-to-refresh list of cartoon items and opens each item's link or its detail screen.
 * `initData` creates and attaches the presenter, then calls `onRefresh` to request page 1. The
 * presenter reports back through `showLoading`, `showErrorView` and `showCartoons`. These
 * callbacks switch the status view, stop the refresh spinner and fill the adapter. The `page`
 * field is shared between the request and the callbacks. It decides whether results replace or
 * extend the list.
 */
package com.pelvivel.weather.cartoon.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvivel.weather.base.BaseActivity;
import com.pelvivel.weather.cartoon.entity.CartoonData;
import com.pelvivel.weather.cartoon.entity.CartoonItem;
import com.pelvivel.weather.cartoon.ui.adapter.CartoonTitlesAdapter;
import com.pelvivel.weather.model.AppLinerLayoutManager;
import com.pelvivel.weather.views.StatusDataView;
import com.pelvivel.weather.views.TitleView;
import com.provoke.table.laundry.R;

import e.d.a.c.StatsManager;
import app.weather.core.cartoon.contract.CartoonView;
import app.weather.core.cartoon.presenter.CartoonPresenter;
import app.weather.core.common.JumpUtils;
import app.weather.core.util.AppConfigManager;

import java.util.List;

/**
 * 漫画列表
 */
public class CartoonTitlesActivity extends BaseActivity<CartoonPresenter>
    implements CartoonView {
  /**
   * Starts with no data; the status view set as its empty view is what shows until items arrive.
   */
  public CartoonTitlesAdapter adapter;

  /**
   * `onRefresh` sets this to 1 before loading, and a non-empty error decrements it. `showCartoons`
   * replaces the list only while it equals 1 and appends otherwise.
   */
  public int page = 0;

  public SwipeRefreshLayout refreshLayout;
  public StatusDataView statusDataView;

  @Override public void initData() {
    // The presenter must exist before `onRefresh` runs, because `onRefresh` does nothing while the
    // presenter is null.
    presenter = new CartoonPresenter();
    presenter.attachView(this);
    onRefresh();
  }

  @Override public void initViews() {
    //标题名称
    String title = getIntent().getStringExtra("title");

    //标题栏处理
    TitleView topHeader = findViewById(R.id.title_view);
    // An empty or absent "title" extra leaves the title bar's own default text.
    if (!TextUtils.isEmpty(title)) {
      topHeader.setTitle(title);
    }
    topHeader.setOnTitleClickListener(new TitleView.OnTitleClickListener() {
      @Override public void onTitleClick(View v) {
        super.onTitleClick(v);
        CartoonTitlesActivity.this.onBackPressed();
      }
    });

    //刷新组件
    refreshLayout = findViewById(R.id.cat_swipe_refresh);

    refreshLayout.setColorSchemeResources(R.color.colorAccent);
    refreshLayout.setProgressViewOffset(true, 0, 150);
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        CartoonTitlesActivity.this.onRefresh();
      }
    });

    //recycler view 处理
    RecyclerView recyclerView = findViewById(R.id.cat_recycler_view);
    recyclerView.setLayoutManager(new AppLinerLayoutManager(getContext(), AppLinerLayoutManager.VERTICAL, false));

    adapter = new CartoonTitlesAdapter(null);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked item comes from the row view's tag, not from the adapter position. A row
        // without a `CartoonItem` tag is ignored.
        if (view.getTag() != null && view.getTag() instanceof CartoonItem) {
          CartoonItem item = (CartoonItem) view.getTag();

          // A non-empty `jump_url` takes precedence. Only items without one open the details
          // screen, with their id and cover.
          if (!TextUtils.isEmpty(item.getJump_url())) {
            JumpUtils.openUrl(item.getJump_url());
          } else {
            Intent intent = new Intent(CartoonTitlesActivity.this.getContext(), CartoonDetailsActivity.class);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", item.getId());
            intent.putExtra("cover", item.getCover());

            CartoonTitlesActivity.this.getContext().startActivity(intent);
          }
        }
      }
    });

    //状态视图处理
    statusDataView = new StatusDataView(getContext());
    // Tapping the status view retries through the same guarded `onRefresh` as pull-to-refresh.
    statusDataView.setOnRefreshListener(new StatusDataView.OnStatusRefreshListener() {
      @Override public void onRefresh() {
        CartoonTitlesActivity.this.onRefresh();
      }
    });
    adapter.setEmptyView(statusDataView);

    recyclerView.setAdapter(adapter);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_cartoon_titles);
  }

  @Override public void onPause() {
    super.onPause();

    StatsManager.getInstance().stop();
  }

  @Override public void showAllCount(String count) {
  }

  @Override public void onRefresh() {
    super.onRefresh();
    // Skipped while a load is in progress, so pulls and retries never start overlapping requests.
    // Every refresh restarts from page 1.
    if (presenter != null && !presenter.isLoading()) {
      page = 1;
      presenter.loadCartoons(page);
    }
  }

  @Override public void onResume() {
    super.onResume();
    StatsManager.getInstance().start(AppConfigManager.getInstance().getStatsConfig());

    // 停止下拉刷新
    if (presenter != null && !presenter.isLoading() && refreshLayout != null && refreshLayout.isShown()) {
      refreshLayout.setRefreshing(false);
    }
  }

  @Override public void showLoading() {
    // The loading state appears only on an empty list, so a refresh keeps existing items visible.
    if (statusDataView != null && adapter != null && adapter.getData().size() == 0) {
      statusDataView.showLoading();
    }
  }

  @Override public void showErrorView(int code, String msg) {
    if (statusDataView != null) {
      // Code -2 is shown as an empty result and keeps `page`. Any other code counts as a failure.
      if (code == -2) {
        statusDataView.showEmpty(msg);
        if (adapter != null) {
          adapter.loadMoreEnd();
        }
      } else {
        // Rolls back the page that failed. A failed refresh takes `page` from 1 to 0, and the next
        // refresh sets it back to 1.
        page--;

        statusDataView.showError(msg);

        if (adapter != null) {
          adapter.loadMoreFail();
        }
      }
    }

    // 停止下拉刷新
    if (refreshLayout != null) {
      refreshLayout.setRefreshing(false);
    }
  }

  @Override public void showCartoonData(CartoonData data) {

  }

  @Override public void showCartoons(List<CartoonItem> data) {
    if (statusDataView != null) {
      statusDataView.showContent();
    }

    // 停止下拉刷新
    if (refreshLayout != null) {
      refreshLayout.setRefreshing(false);
    }
    if (adapter != null) {
      // Page 1 (a refresh) replaces the list; any other page is appended before load-more is
      // marked complete.
      if (1 == page) {
        adapter.setNewData(data);
      } else {
        adapter.addData(data);
      }
      adapter.loadMoreComplete();
    }
  }
}
