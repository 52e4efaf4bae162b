/*
 * Backs a RecyclerView with its own list of cartoons: setNewData replaces the list and redraws
 * every row, each bound row shows the item's title and cover image, and a click is forwarded to
 * the optional ItemClickListener. The listener can be set or changed at any time, since the click
 * handler reads the field when the click happens.
 */
package app.weather.core.cartoon.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.weather.cartoon.entity.CartoonItem;
import com.provoke.table.laundry.R;

import app.weather.core.cartoon.listener.ItemClickListener;
import e.d.a.l.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The cover flow's covers. Each item view carries its CartoonItem as its tag.
 */
public class CoverAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public final Context context;
    public final List<CartoonItem> data = new ArrayList<>();
    public ItemClickListener itemClickListener;

    public CoverAdapter(Context context) {
        this.context = context;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public List<CartoonItem> getData() {
        return data;
    }

    /**
     * Clears before copying, so a null list leaves the adapter empty instead of keeping old items;
     * the caller's list is copied into data, not kept.
     */
    public void setNewData(List<CartoonItem> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cartoon_hor, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        CartoonItem item = data.get(position);
        holder.itemView.setTag(item);
        holder.setText(R.id.item_title, item.getTitle());
        ImageLoader.getInstance().loadImage(holder.getView(R.id.item_cover), item.getCover());
        // A new click listener is set on every bind, replacing the one left from the row's
        // previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read at click time, so it reflects moves since binding; the
                    // id is RecyclerView.NO_ID, as this adapter does not enable stable ids.
                    itemClickListener.onItemClick(v, holder.getAdapterPosition(), holder.getItemId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
