/*
 * Horizontal row of cartoons with a title and a "more" button. setBooks fills the title, builds a
 * fresh horizontal list and adapter from the CartoonIndex, and wires the item clicks and the more
 * button. When the more button opens the full list, it passes on the stored type and the title
 * currently shown.
 */
package com.pelvivel.weather.cartoon.ui.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvivel.weather.cartoon.entity.CartoonIndex;
import com.pelvivel.weather.cartoon.entity.CartoonItem;
import com.pelvivel.weather.cartoon.ui.activity.CartoonDetailsActivity;
import com.pelvivel.weather.cartoon.ui.activity.CartoonMoresActivity;
import com.pelvivel.weather.cartoon.ui.adapter.CartoonsHorizontalAdapter;
import com.pelvivel.weather.model.AppLinerLayoutManager;
import com.provoke.table.laundry.R;

import app.weather.core.common.JumpUtils;
import app.weather.core.util.AppConfigManager;

public class CartoonsHorizontal extends LinearLayout {

    public CartoonsHorizontal(Context context) {
        this(context,null);
    }
    public CartoonsHorizontal(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }
    public CartoonsHorizontal(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_cartoon_column_hor, this);
        ((TextView)findViewById(R.id.item_btn_more)).setText(AppConfigManager.getInstance().getTextConfig().getLocker_more2());
    }

    public String type;

    /**
     * Null input leaves the row unchanged. Each call replaces the layout manager and adapter, so
     * repeated calls do not add up items.
     */
    public void setBooks(CartoonIndex cartoonIndex){
        if(cartoonIndex==null){
            return;
        }
        // The type is stored for the more button's click handler. The title falls back to the
        // configured hot_title when empty and otherwise goes through formatText.
        type=cartoonIndex.getType();
        ((TextView)findViewById(R.id.item_name)).setText(TextUtils.isEmpty(cartoonIndex.getTitle())?
                AppConfigManager.getInstance().getTextConfig().getHot_title():AppConfigManager.getInstance().formatText(cartoonIndex.getTitle()));
        RecyclerView recyclerView=findViewById(R.id.item_recycler_view);
        recyclerView.setLayoutManager(new AppLinerLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        CartoonsHorizontalAdapter adapter=new CartoonsHorizontalAdapter(cartoonIndex.getList());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getTag()!=null && view.getTag() instanceof CartoonItem){
                    CartoonItem item= (CartoonItem) view.getTag();
                    // A jump URL takes priority. Otherwise the details screen opens with the
                    // item's id and cover, even if the id is empty.
                    if(!TextUtils.isEmpty(item.getJump_url())){
                        JumpUtils.openUrl(item.getJump_url());
                    }else {
                        Intent intent = new Intent(getContext(),CartoonDetailsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id",item.getId());
                        intent.putExtra("cover",item.getCover());
                        getContext().startActivity(intent);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.item_btn_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is read from the TextView at click time, so the fallback or formatted
                // title is passed, not the raw one.
                JumpUtils.startActivity(CartoonMoresActivity.class.getCanonicalName(),
                        "data_type",type,
                        "title",((TextView)findViewById(R.id.item_name)).getText().toString());
            }
        });

        // The button shows only when is_more is exactly "1"; null or any other value hides it.
        findViewById(R.id.item_btn_more).setVisibility("1".equals(cartoonIndex.getIs_more())?
                VISIBLE:GONE);
    }

}
