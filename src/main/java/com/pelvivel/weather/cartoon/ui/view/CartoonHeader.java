/*
 * Top header of the cartoon index. The constructor builds a cover-flow carousel, a five-column tab
 * grid and a status view, then creates a HeaderPresenter, attaches this view and calls loadHeader.
 * Results come back through the HeaderView callbacks. showLoading and showErrorView show the
 * status view, and a retry there calls loadHeader again. showHeader hides the status view and
 * fills the tips text, the covers and the tabs. Clicks on covers or tabs start activities with
 * NEW_TASK from the view's context.
 */
package com.pelvivel.weather.cartoon.ui.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvivel.weather.cartoon.entity.CartoonItem;
import com.pelvivel.weather.cartoon.entity.ClassTab;
import com.pelvivel.weather.cartoon.entity.IndexHeader;
import com.pelvivel.weather.cartoon.ui.activity.CartoonClassActivity;
import com.pelvivel.weather.cartoon.ui.activity.CartoonDetailsActivity;
import com.pelvivel.weather.cartoon.ui.adapter.CartoonTabsAdapter;
import com.pelvivel.weather.model.AppGridLayoutManager;
import com.pelvivel.weather.views.StatusDataView;
import com.provoke.table.laundry.R;

import app.weather.core.cartoon.contract.HeaderView;
import app.weather.core.cartoon.listener.ItemClickListener;
import app.weather.core.cartoon.presenter.HeaderPresenter;
import app.weather.core.cartoon.ui.adapter.CoverAdapter;
import app.weather.core.common.JumpUtils;
import app.weather.core.util.AppConfigManager;
import app.weather.core.util.DeviceInfo;

import java.util.List;

import recycler.coverflow.CoverFlowLayoutManger;
import recycler.coverflow.RecyclerCoverFlow;

public class CartoonHeader extends LinearLayout implements HeaderView {

    public RecyclerCoverFlow coverFlow;
    public StatusDataView statusView;
    public HeaderPresenter presenter;
    public CoverAdapter coverAdapter;
    public CartoonTabsAdapter tabsAdapter;

    public CartoonHeader(Context context) {
        this(context, null);
    }

    public CartoonHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartoonHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this layout, so each findViewById below searches the header's own
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_cartoon_header, this);
        ViewGroup.LayoutParams layoutParams= findViewById(R.id.view_status).getLayoutParams();
        // Sizes the spacer view to the status bar height, so the content starts below the system
        // bar.
        layoutParams.height= DeviceInfo.getInstance().getStatusBarHeight(getContext());
        coverFlow = findViewById(R.id.view_recycler_view);
        // 设置coverFlow类型
        coverFlow.setLayoutManager(new CoverFlowLayoutManger(false,true,true,0.5f));
        coverAdapter=new CoverAdapter(getContext());
        // Item clicks read the CartoonItem stored in the view tag. A jump URL wins; otherwise a
        // non-empty id opens the details screen with the id and cover, and an item with neither
        // does nothing.
        coverAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, long id) {

                if(view.getTag()!=null && view.getTag() instanceof CartoonItem){
                    CartoonItem item= (CartoonItem) view.getTag();
                    if(!TextUtils.isEmpty(item.getJump_url())){
                        JumpUtils.openUrl(item.getJump_url());
                    }else if(!TextUtils.isEmpty(item.getId())){
                        Intent intent = new Intent(getContext(),CartoonDetailsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id",item.getId());
                        intent.putExtra("cover",item.getCover());
                        getContext().startActivity(intent);
                    }
                }
            }
        });
        coverFlow.setAdapter(coverAdapter);
        coverFlow.setOnItemSelectedListener(new CoverFlowLayoutManger.OnSelected() {
            @Override
            public void onItemSelected(int adapterPosition) {
                if(coverAdapter!=null && coverAdapter.getData()!=null){
                    int size=coverAdapter.getData().size();
                    int position=adapterPosition%size;
                }

            }
        });

        RecyclerView tabRecycler = findViewById(R.id.view_tab_recycler);
        // Tabs fill a five-column grid, so a sixth tab starts a second row.
        tabRecycler.setLayoutManager(new AppGridLayoutManager(getContext(),5,GridLayoutManager.VERTICAL,false));
        tabsAdapter = new CartoonTabsAdapter(null);
        tabsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tab title is passed; CartoonClassActivity gets no other extra.
                if(view.getTag()!=null && view.getTag() instanceof ClassTab){
                    ClassTab tab= (ClassTab) view.getTag();
                    Intent intent = new Intent(getContext(),CartoonClassActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("title",tab.getTitle());
                    getContext().startActivity(intent);
                }
            }
        });
        tabRecycler.setAdapter(tabsAdapter);

        statusView = findViewById(R.id.status_data);
        statusView.setOnRefreshListener(new StatusDataView.OnStatusRefreshListener() {
            @Override
            public void onRefresh() {
                // A retry from the error state reloads through the same presenter and is skipped
                // if the presenter is null.
                if(presenter!=null){
                    presenter.loadHeader();
                }
            }
        });


        // The presenter is created last, after every adapter and listener exists, so any callback
        // triggered by loadHeader finds them ready.
        presenter=new HeaderPresenter();
        presenter.attachView(this);
        presenter.loadHeader();
    }

    @Override
    public void showHeader(IndexHeader cartoonHeader) {
        if(statusView!=null) {
            statusView.setVisibility(GONE);
            statusView.reset();
        }
        TextView tipsView = findViewById(R.id.view_tips);
        // The tips line shows only for a non-empty message, but the formatted text is set either
        // way.
        tipsView.setVisibility(!TextUtils.isEmpty(cartoonHeader.getMessage())?VISIBLE:GONE);
        tipsView.setText(AppConfigManager.getInstance().formatText(cartoonHeader.getMessage()));
        // Covers must be set before setClass, which scrolls to the middle using the cover
        // adapter's current item count.
        setData(cartoonHeader.getBanners());
        setClass(cartoonHeader.getType());
    }

    /**
     * Scrolls the cover flow to its middle item; for example, 5 covers give position 2.
     */
    public void setClass(List<ClassTab> tabs){
        if(tabsAdapter!=null){
            tabsAdapter.setNewData(tabs);
        }
        try {
            if (coverFlow != null) {
                // Any Throwable here, including one from a null coverAdapter, is caught and
                // printed. The tabs were already set above, so they still show.
                coverFlow.smoothScrollToPosition(coverAdapter.getData().size() / 2);
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public void setData(List<CartoonItem> banners){
        if(coverAdapter!=null){
            coverAdapter.setNewData(banners);
        }
    }


    @Override
    public void showLoading() {
        if(statusView!=null) {
            statusView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void showErrorView(int code, String msg) {
        // The message goes to the status view, whose refresh listener above retries the load.
        if(statusView!=null) {
            statusView.setVisibility(VISIBLE);
            statusView.showError(msg);
        }
    }

}
