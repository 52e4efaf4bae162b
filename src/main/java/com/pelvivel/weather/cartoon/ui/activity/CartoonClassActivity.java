/*
 * Shows a paged three-column grid of comics for the category named by the "title" intent extra,
 * with two sort tabs, "1" newest and "2" popular, above it. Tab taps and a footer button call
 * CartoonPresenter.requestClassCartoons with the chosen tab's data_type, the title and a page
 * number. The presenter answers through the CartoonView callbacks. Each page replaces the grid
 * instead of being added to it. The page field is shared by the tabs, the footer and the error
 * callback, and requests are sent only while the presenter is not loading.
 */
package com.pelvivel.weather.cartoon.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvivel.weather.base.BaseActivity;
import com.pelvivel.weather.cartoon.entity.CartoonData;
import com.pelvivel.weather.cartoon.entity.CartoonItem;
import com.pelvivel.weather.cartoon.entity.ClassType;
import com.pelvivel.weather.cartoon.ui.adapter.CartoonClassAdapter;
import com.pelvivel.weather.model.AppGridLayoutManager;
import com.pelvivel.weather.views.StatusDataView;
import com.pelvivel.weather.views.TitleView;
import com.google.android.flexbox.FlexboxLayout;
import com.provoke.table.laundry.R;

import app.weather.core.cartoon.presenter.CartoonPresenter;
import app.weather.core.cartoon.contract.CartoonView;
import app.weather.core.util.AppConfigManager;
import app.weather.core.common.JumpUtils;

import java.util.ArrayList;
import java.util.List;

public class CartoonClassActivity extends BaseActivity<CartoonPresenter> implements CartoonView {

    public String title;
    /**
     * Kept so showCartoons can scroll back to the top after each page replaces the data.
     */
    public AppGridLayoutManager gridLayoutManager;
    public StatusDataView statusView;
    public CartoonClassAdapter adapter;
    public FlexboxLayout tabsLayout;
    /**
     * Null until reloadTabs picks the first tab, then replaced on each tab tap; its name decides
     * which tab is highlighted.
     */
    public ClassType selectedType = null;
    /**
     * Page of the latest request, starting at 1: the footer raises it, loadFirstPage resets it to
     * 1, and a failed request lowers it by one.
     */
    public int page = 1;


    @Override
    public void showCartoonData(CartoonData cartoon) {

    }

    @Override
    public void showAllCount(String all) {
        TextView totalView = findViewById(R.id.tv_total);
        // The configured text is used as a format pattern with the total as its one argument.
        totalView.setText(String.format(AppConfigManager.getInstance().getTextConfig().getText_total_cartoon(), all));
    }

    @Override
    public void showCartoons(List<CartoonItem> data) {
        // Results can arrive after the activity has begun finishing; in that case the views are
        // not touched.
        if (isFinishing()) {
            return;
        }
        if(statusView != null){
            statusView.showContent();
        }
        if(adapter != null){
            // The footer is added only once, on page 1 while none exists yet; later pages and tab
            // switches keep the same footer.
            if(1 == page && adapter.getFooterLayoutCount() == 0) {
                View footerView = View.inflate(getContext(), R.layout.view_class_more_layout, null);
                TextView textView = footerView.findViewById(R.id.tv_more);
                textView.setText(AppConfigManager.getInstance().getTextConfig().getText_next());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The footer needs a chosen tab and a title; without them a tap does
                        // nothing.
                        if(selectedType != null && !TextUtils.isEmpty(title)) {
                            if (presenter != null && !presenter.isLoading()) {
                                // The page is raised before the request so that it names the page
                                // being asked for: from 1 the footer asks for 2.
                                page++;
                                presenter.requestClassCartoons(selectedType.getData_type(), title, page);
                            } else {
                                Toast.makeText(getContext(), AppConfigManager.getInstance().getTextConfig().getRequst_error(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                adapter.addFooterView(footerView);
            }
            // The new page replaces the old data, so the grid shows one page at a time; that is
            // why it scrolls back to position 0.
            adapter.setNewData(data);
            if(gridLayoutManager != null){
                gridLayoutManager.scrollToPositionWithOffset(0,0);
            }
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showErrorView(int pageIndex, String msg) {
        if (isFinishing()) {
            return;
        }
        if(statusView != null){
            // A pageIndex of -2 is an empty result: load-more ends, the empty message shows and
            // page is kept. Any other value counts as a failure.
            if (pageIndex == -2) {
                if(this.adapter != null) {
                    this.adapter.loadMoreEnd();
                }
                statusView.showEmpty(msg);
            } else {
                if(this.adapter != null) {
                    this.adapter.loadMoreFail();
                }
                // Undoes the footer's increment: a failed request for page 3 leaves page at 2, so
                // the next tap asks for 3 again.
                page--;
                statusView.showError(msg);
            }
        }
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        // The full-screen loading state shows only while the grid is empty, so a footer load does
        // not hide the current items; loadFirstPage clears the grid first, so a tab switch does
        // show it.
        if(statusView != null && adapter != null && adapter.getData().size() == 0) {
                statusView.showLoading();
        }
    }


    @Override
    public void onRefresh() {
        super.onRefresh();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is required because it is both the heading and the category name sent with
        // every request.
        title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)){
            Toast.makeText(getContext(), "缺少必要参数", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setContentView(R.layout.activity_cartoon_class);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the field changes here; later tab and footer requests use the new title.
        title = intent.getStringExtra("title");

    }

    @Override
    public void initViews() {
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setTitle(title);
        titleView.setOnTitleClickListener(new TitleView.OnTitleClickListener() {
            @Override
            public void onTitleClick(View v) {
                super.onTitleClick(v);
                CartoonClassActivity.this.onBackPressed();
            }
        });

        // The presenter is created here, so the first load in initData depends on initViews having
        // run; with a null presenter, loadFirstPage only shows the request-error toast.
        presenter = new CartoonPresenter();
        presenter.attachView(this);

        // Serves as the adapter's empty view, so its loading, empty and error states show whenever
        // the grid has no items. Its retry goes to this activity's onRefresh.
        statusView = new StatusDataView(getContext());
        statusView.setOnRefreshListener(new StatusDataView.OnStatusRefreshListener() {
            @Override
            public void onRefresh() {
                CartoonClassActivity.this.onRefresh();
            }
        });
        statusView.reset();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        gridLayoutManager = new AppGridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Starts with no data; pages arrive through setNewData in showCartoons.
        adapter = new CartoonClassAdapter(null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry is read from the tapped view's tag, not from the position, so a tap
                // does nothing unless that tag is a CartoonItem.
                if(view.getTag() != null && view.getTag() instanceof CartoonItem){
                    CartoonItem data = (CartoonItem) view.getTag();
                    // A non-empty jump_url wins; otherwise the detail screen opens with the
                    // entry's id and cover.
                    if(!TextUtils.isEmpty(data.getJump_url())){
                        JumpUtils.openUrl(data.getJump_url());
                    }else{
                        Intent intent = new Intent(getContext(), CartoonDetailsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id", data.getId());
                        intent.putExtra("cover", data.getCover());
                        getContext().startActivity(intent);
                    }
                }
            }
        });
        adapter.setEmptyView(statusView);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Clears the grid and resets page to 1 before requesting, so the empty view can show loading.
     * While a request is running it only shows the error toast. data must not be null.
     */
    public final void loadFirstPage(String name, ClassType data){
        if(presenter != null && !presenter.isLoading()) {
            if (adapter != null) {
                adapter.setNewData(null);
            }
            page = 1;
            presenter.requestClassCartoons(data.getData_type(), name, page);
        }else{
            Toast.makeText(getContext(), AppConfigManager.getInstance().getTextConfig().getRequst_error(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initData() {
        //初始化顶部分类
        reloadTabs(true);
    }

    public final void reloadTabs(boolean loadPage){
        // If the layout has no tab container, the method returns early and no first page is loaded
        // at all.
        if(findViewById(R.id.tabs1) == null){
            return;
        }
        if(tabsLayout == null){
            tabsLayout = findViewById(R.id.tabs1);
        }
        // The tabs are rebuilt from scratch on every call; the list is fixed in code, so a rebuild
        // only changes which tab is highlighted.
        tabsLayout.removeAllViews();
        List<ClassType>datas = new ArrayList<>();
        datas.add(new ClassType("1", "最新"));
        datas.add(new ClassType("2", "人气"));
        // An earlier choice survives rebuilds; only the first call picks "1".
        if(selectedType == null){
            selectedType = datas.get(0);
        }
        for(int i = 0; i < datas.size(); i++){
            ClassType data = datas.get(i);
            TextView textView = new TextView(tabsLayout.getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            // The selection is matched by name, not data_type, and the same test sets both text
            // color and background.
            textView.setTextColor(Color.parseColor((selectedType != null && TextUtils.equals(selectedType.getName(), data.getName()) ? "#FF7800" : "#666666")));
            textView.setText(data.getName());
            textView.setGravity(Gravity.CENTER);
            textView.setTag(data);
            textView.setBackground(ContextCompat.getDrawable(getContext(), (selectedType != null && TextUtils.equals(selectedType.getName(), data.getName()) ?
                    R.drawable.bg_tabs_margin_selected : R.drawable.bg_tabs_margin_noimal)));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClassType data = (ClassType) v.getTag();
                    // A tap while a page loads keeps the shown tab, as no new first page can load then.
                    if(presenter != null && presenter.isLoading()){
                        Toast.makeText(getContext(), AppConfigManager.getInstance().getTextConfig().getRequst_error(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The choice is set before reloadTabs(false) so the rebuilt tabs highlight it.
                    // false keeps the rebuild from requesting, so the next line sends the only
                    // request.
                    selectedType = new ClassType(data.getData_type(), data.getName());
                    //重新加载tab
                    reloadTabs(false);
                    loadFirstPage(title, selectedType);
                }
            });
            tabsLayout.addView(textView);
        }
        // Only initData passes true; tab taps pass false and call loadFirstPage themselves, so
        // each path sends one request.
        if(loadPage) {
            loadFirstPage(title, selectedType);
        }
    }
}
