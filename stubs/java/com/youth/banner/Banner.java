// Stand-in for the youth Banner library's Banner, which is not served here: a ViewPager image
// carousel with autoplay and a "page/total" indicator.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final TextView indicator;
    private final List<Object> images = new ArrayList<>();
    private final Runnable autoPlay = this::showNextPage;
    private ImageLoader imageLoader;
    private OnBannerListener bannerListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int delayTime = 2000;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(new ImagesAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
        addView(pager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public Banner setBannerAnimation(ViewPager.PageTransformer transformer) {
        pager.setPageTransformer(false, transformer);
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) { imageLoader = loader; return this; }
    public Banner setDelayTime(int ms) { delayTime = ms; return this; }
    public Banner setOnBannerListener(OnBannerListener l) { bannerListener = l; return this; }

    public Banner setIndicatorGravity(int gravity) {
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | gravity;
        indicator.requestLayout();
        return this;
    }

    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener l) {
        if (pageChangeListener != null) pager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = l;
        if (l != null) pager.addOnPageChangeListener(l);
        return this;
    }

    public void update(List<?> imageUrls) {
        setImages(imageUrls);
        pager.setCurrentItem(0, false);
        startAutoPlay();
    }

    /**
     * Puts the new images on the pager at once, whereas the library's setImages only stores the
     * list and start() later displays it.
     */
    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) images.addAll(imageUrls);
        pager.getAdapter().notifyDataSetChanged();
        updateIndicator();
        return this;
    }

    public void startAutoPlay() {
        removeCallbacks(autoPlay);
        if (images.size() > 1) postDelayed(autoPlay, delayTime);
    }

    public void stopAutoPlay() { removeCallbacks(autoPlay); }

    private void showNextPage() {
        if (images.size() < 2) return;
        // Going from the last page to the first smooth-scrolls back across all pages, unlike the
        // library, which adds extra edge pages so autoplay loops forward.
        pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
        postDelayed(autoPlay, delayTime);
    }

    private void updateIndicator() {
        indicator.setText(images.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + images.size());
    }

    private class ImagesAdapter extends PagerAdapter {
        @Override public int getCount() { return images.size(); }
        @Override public boolean isViewFromObject(View view, Object object) { return view == object; }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(v -> {
                if (bannerListener != null) bannerListener.OnBannerClick(position);
            });
            container.addView(image, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            if (imageLoader != null) imageLoader.displayImage(getContext(), images.get(position), image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        // Every page is rebuilt when the images change.
        @Override public int getItemPosition(Object object) { return POSITION_NONE; }
    }
}
