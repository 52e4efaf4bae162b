/*
 * TextView that thickens its glyphs by drawing them filled and stroked. The stroke width comes
 * from an XML attribute and defaults to 0.6. A separate XML bold flag only controls what
 * isFocused() reports.
 */
package com.pelvivel.weather.cartoon.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.provoke.table.laundry.R;

public class BoldTextView extends AppCompatTextView {

    /**
     * 文字外边框宽度
     */
    public float strokeWidth=0.6f;
    public boolean bold;

    public BoldTextView(Context context) {
        this(context,null);
    }

    public BoldTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }
    public BoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(attrs!=null){
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BoldTextView);
            strokeWidth = array.getFloat(R.styleable.BoldTextView_textStrokeWidth,strokeWidth);
            bold = array.getBoolean(R.styleable.BoldTextView_textBold,false);
            array.recycle();
        }
    }

    /**
     * Reports focus from the bold flag instead of real focus, so TextView logic that checks
     * isFocused(), such as marquee scrolling, follows that flag.
     */
    @Override
    public boolean isFocused() {
        return bold;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The stroke settings go on the shared paint right before super draws, so every frame uses
        // the current width whether or not bold is set.
        TextPaint paint = getPaint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

    /**
     * 设置文字边框
     */
    public void setStrokeWidth(float strokeWidth){
        this.strokeWidth=strokeWidth;
        invalidate();
    }

}
