/*
 * Shows cartoons in a three-column grid and fills it on request. The first call to load creates a
 * CartoonPresenter and attaches this view to it. Each later call reuses that presenter. The list
 * arrives through showCartoons, which replaces the adapter's data and sets loaded. A tap reads the
 * CartoonItem from the tapped view's tag, then either opens its jump url or starts
 * CartoonDetailsActivity with its id and cover.
 */
package com.pelvivel.weather.cartoon.ui.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvivel.weather.cartoon.entity.CartoonItem;
import com.pelvivel.weather.cartoon.ui.activity.CartoonDetailsActivity;
import com.pelvivel.weather.cartoon.ui.adapter.CartoonFollowAdapter;
import com.pelvivel.weather.model.AppGridLayoutManager;
import com.provoke.table.laundry.R;

import app.weather.core.cartoon.presenter.CartoonPresenter;
import app.weather.core.common.JumpUtils;

import java.util.List;

/**
 * "For you": the most popular cartoons not followed, in a three-column grid.
 */
public class RecommendCartoons extends BaseCartoonView<CartoonFollowAdapter, CartoonPresenter> {

    /**
     * Only showCartoons sets this, and nothing here clears it. So it stays true after the first
     * delivered list, even an empty one.
     */
    public boolean loaded;

    public RecommendCartoons(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The recycler comes from the layout named by getLayoutId, so view_recommend_cartoons must
        // contain recommend_recycler or the next line throws.
        RecyclerView recyclerView = findViewById(R.id.recommend_recycler);
        recyclerView.setLayoutManager(new AppGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        // The adapter starts with no data, so the grid stays empty until showCartoons runs.
        adapter = new CartoonFollowAdapter(null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken from the view's tag, not looked up by position. A tapped view
                // whose tag is not a CartoonItem does nothing.
                if (view.getTag() instanceof CartoonItem) {
                    CartoonItem item = (CartoonItem) view.getTag();
                    if (!TextUtils.isEmpty(item.getJump_url())) {
                        JumpUtils.openUrl(item.getJump_url());
                    } else {
                        Intent intent = new Intent(getContext(), CartoonDetailsActivity.class);
                        // getContext() need not be an Activity, and Android requires NEW_TASK to
                        // start an activity from a non-activity context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("cover", item.getCover());
                        getContext().startActivity(intent);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_recommend_cartoons;
    }

    /**
     * Fetches the recommendations of type; nothing while a fetch runs.
     */
    public void load(String type) {
        // The presenter is made and attached once; later loads reuse it.
        if (presenter == null) {
            presenter = new CartoonPresenter();
            presenter.attachView(this);
        }
        // A load that arrives while another is running is dropped, not queued, so its type is
        // never requested.
        if (!presenter.isLoading()) {
            presenter.loadRecommend(type);
        }
    }

    /**
     * True once recommendations are shown.
     */
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void showCartoons(List<CartoonItem> data) {
        adapter.setNewData(data);
        loaded = true;
    }
}
