/*
 * Base LinearLayout for cartoon list sections. The constructor inflates the layout that the
 * subclass names. It holds a presenter and a list adapter typed by the generics, and it gives
 * empty CartoonView callbacks. It also offers a lazily looked-up "changed" button and builds
 * gradient backgrounds from an ItemStyle. When the view leaves its window the presenter is
 * detached and set to null, so a subclass must check for null or create and attach a new one
 * before using it again.
 */
package com.pelvivel.weather.cartoon.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvivel.weather.cartoon.entity.CartoonData;
import com.pelvivel.weather.cartoon.entity.CartoonItem;
import com.pelvivel.weather.cartoon.entity.ItemStyle;
import com.provoke.table.laundry.R;

import app.weather.core.mvp.BasePresenter;
import app.weather.core.cartoon.contract.CartoonView;

import java.util.List;

public abstract class BaseCartoonView<A extends BaseQuickAdapter, P extends BasePresenter> extends LinearLayout implements CartoonView {

    public P presenter;
    public A adapter;

    public BaseCartoonView(Context context) {
        this(context, null);
    }
    public BaseCartoonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public BaseCartoonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayoutId() runs from this superclass constructor, before any subclass field
        // initializers. Implementations must therefore return a fixed layout resource and not read
        // their own instance fields.
        LayoutInflater.from(context).inflate(getLayoutId(), this);
    }

    public abstract int getLayoutId();

    /**
     * Starts at 1, and nothing in this class changes it, so any paging is left to subclasses.
     */
    public int pageNum=1;
    public String title;


    /**
     * These empty CartoonView callbacks let a subclass override only the ones its section needs;
     * calls it does not override are silently ignored.
     */
    @Override
    public void showCartoons(List<CartoonItem> books) {

    }

    @Override
    public void showCartoonData(CartoonData cartoonData) {

    }

    @Override
    public void showAllCount(String count) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showErrorView(int code, String msg) {

    }

    public TextView btnChanged;
    /**
     * The button is looked up once and cached. If the layout has no item_btn_changed, this returns
     * null and repeats the lookup on every call.
     */
    public TextView getBtnChanged() {
        if(btnChanged==null && findViewById(R.id.item_btn_changed)!=null){
            btnChanged=findViewById(R.id.item_btn_changed);
        }
        return btnChanged;
    }

    /**
     * Does nothing when the layout has no such button.
     */
    public void setChangedText(String text){
        if(getBtnChanged()!=null){
            getBtnChanged().setText(text);
        }
    }



    /**
     * A null style, an empty angle, or any exception while building falls back to a flat white
     * gradient, so callers always get a drawable. One such exception is Color.parseColor rejecting
     * a malformed color string.
     */
    public GradientDrawable createBackground(ItemStyle style){
        GradientDrawable gradientDrawable=null;
        try {
            if(style!=null && !TextUtils.isEmpty(style.getAngle())){
                GradientDrawable.Orientation orientation= GradientDrawable.Orientation.LEFT_RIGHT;
                // Any angle other than the four listed keeps left-right. For example, angle "270"
                // with start #FF0000 and end #0000FF gives red at the top fading to blue at the
                // bottom.
                switch (style.getAngle()){
                    case "360":
                        orientation= GradientDrawable.Orientation.LEFT_RIGHT;
                        break;
                    case "270":
                        orientation= GradientDrawable.Orientation.TOP_BOTTOM;
                        break;
                    case "180":
                        orientation= GradientDrawable.Orientation.RIGHT_LEFT;
                        break;
                    case "90":
                        orientation= GradientDrawable.Orientation.BOTTOM_TOP;
                        break;
                }

                gradientDrawable= new GradientDrawable(orientation,
                        new int[]{parseColor(style.getStartColor()),
                                parseColor(style.getEndColor())});
            }

        }catch (Throwable e){
            e.printStackTrace();
        }
        if(gradientDrawable==null){
            gradientDrawable= new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{parseColor("#FFFFFF"),
                            parseColor("#FFFFFF")});
        }
        return gradientDrawable;
    }
    public final int parseColor(String color){
        return Color.parseColor(color);
    }


    /**
     * 从父布局移除时释放presenter
     */
    @Override
    public void onDetachedFromWindow() {
        // Runs when this view leaves its window, as when it is removed from its parent. The
        // presenter is detached and cleared; a subclass creates a new one when it loads again.
        super.onDetachedFromWindow();
        if(presenter!=null){
            presenter.detachView();
            presenter=null;
        }
    }
}
