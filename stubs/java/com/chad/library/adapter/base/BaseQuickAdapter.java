// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter, which is not served here.
// Rows: [header], the data (or [empty view] while there is none), [footer].
package com.chad.library.adapter.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER_VIEW = 0x10000111, EMPTY_VIEW = 0x10000555, FOOTER_VIEW = 0x10000333;
    private final int layoutResId;
    private List<T> data;
    private LinearLayout headerLayout, footerLayout;
    private View emptyView;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(List<T> data) { this(0, data); }

    protected abstract void convert(K helper, T item);

    protected View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    @SuppressWarnings("unchecked")
    protected K createViewHolder(View view) {
        // This stub always makes a plain BaseViewHolder, while the library creates the adapter's
        // own holder subclass by reflection when one is declared.
        return (K) new BaseViewHolder(view);
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(List<T> newData) {
        if (newData == null) return;
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public List<T> getData() { return data; }

    public void addHeaderView(View header) { headerLayout = addToRow(headerLayout, header); }
    public void addFooterView(View footer) { footerLayout = addToRow(footerLayout, footer); }
    public int getFooterLayoutCount() { return footerLayout == null ? 0 : 1; }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener l) { onItemClickListener = l; }

    // This stand-in has no load-more footer, so these change nothing.
    public void loadMoreComplete() { }
    public void loadMoreEnd() { }
    public void loadMoreFail() { }

    private LinearLayout addToRow(LinearLayout row, View view) {
        if (row == null) {
            row = new LinearLayout(view.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
        }
        row.addView(view);
        notifyDataSetChanged();
        return row;
    }

    private int headerRows() { return headerLayout == null ? 0 : 1; }

    private static boolean isSpecial(int type) {
        return type == HEADER_VIEW || type == EMPTY_VIEW || type == FOOTER_VIEW;
    }

    @Override
    public int getItemCount() {
        // With empty data this stub still counts the header row beside the empty view, and with no
        // empty view it drops the footer. The library by default shows only the empty view unless
        // header-and-empty is enabled, and it keeps the footer when there is no empty view.
        if (data.isEmpty()) return headerRows() + (emptyView == null ? 0 : 1);
        return headerRows() + data.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        int index = position - headerRows();
        if (index < 0) return HEADER_VIEW;
        if (data.isEmpty()) return EMPTY_VIEW;
        if (index >= data.size()) return FOOTER_VIEW;
        T item = data.get(index);
        return item instanceof MultiItemEntity ? ((MultiItemEntity) item).getItemType() : 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isSpecial(viewType)) {
            // The shared header/empty/footer view is moved into this container on bind.
            FrameLayout box = new FrameLayout(parent.getContext());
            ViewGroup.LayoutParams own = viewType == EMPTY_VIEW ? emptyView.getLayoutParams() : null;
            int height = viewType != EMPTY_VIEW ? ViewGroup.LayoutParams.WRAP_CONTENT
                    : own != null ? own.height : ViewGroup.LayoutParams.MATCH_PARENT;
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return createViewHolder(box);
        }
        K holder = createViewHolder(createItemView(parent, viewType));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition() - headerRows();
            if (onItemClickListener != null && position >= 0 && position < data.size()) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (!isSpecial(type)) {
            convert(holder, data.get(position - headerRows()));
            return;
        }
        View content = type == HEADER_VIEW ? headerLayout : type == FOOTER_VIEW ? footerLayout : emptyView;
        ViewGroup box = (ViewGroup) holder.itemView;
        if (content.getParent() != box) {
            if (content.getParent() != null) ((ViewGroup) content.getParent()).removeView(content);
            box.removeAllViews();
            box.addView(content);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) return;
        GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isSpecial(getItemViewType(position)) ? grid.getSpanCount() : 1;
            }
        });
    }
}
