/*
 * Image carousel section. setNewData stores the banner list and sets up the Banner widget's image
 * loader, delay, and click and page listeners. It then sizes the widget to the screen width and
 * feeds it the image URLs, or hides it when the list is empty. A click opens either an in-app link
 * through JumpUtils or an external view intent, and a page change toggles an app-name label for
 * banners of type "1". Both listeners read the banners field when the event fires, so a later
 * setNewData also changes what they act on.
 */
package com.pelvivel.weather.cartoon.ui.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.weather.Cartoon;
import com.pelvivel.weather.cartoon.entity.Banners;
import com.pelvivel.weather.model.BannerImageLoader;
import com.provoke.table.laundry.R;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import app.weather.core.common.AppConfig;
import app.weather.core.common.JumpUtils;
import app.weather.core.util.AppConfigManager;
import app.weather.core.util.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图片
 */
public class CartoonBanner extends LinearLayout {

    public final Banner banner;
    public CartoonBanner(Context context) {
        this(context,null);
    }

    public CartoonBanner(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }
    /**
     * Last list passed to setNewData; it may be null. The click and page handlers index into it
     * and check that the position is within its size.
     */
    public List<Banners> banners;
    public CartoonBanner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_cartoon_banner, this);
        banner= findViewById(R.id.view_index_banner);
    }

    public TextView appNameView;
    public View appNameLayout;

    /**
     * Positions past the end of the list are ignored. The label views are looked up once and
     * cached.
     */
    public final void updateAppName(int position){
        if(banners!=null && banners.size()>position){
            if(appNameView==null){
                appNameView=findViewById(R.id.view_app_name);
            }
            if(appNameLayout==null){
                appNameLayout=findViewById(R.id.app_name_layout);
            }
            if("1".equals(banners.get(position).getType())){
                appNameView.setText(AppConfig.getInstance().getAppName());
                appNameLayout.setVisibility(VISIBLE);
            }else {
                appNameView.setText("");
                appNameLayout.setVisibility(GONE);
            }
        }
    }


    public void setNewData(List<Banners> list){
        if(banner==null){
            return;
        }
        banners=list;

        banner.setVisibility(VISIBLE);

        banner.setBannerAnimation(Transformer.Default);
        banner.setImageLoader(new BannerImageLoader())
                .setDelayTime(5000);
        //轮播图标index
        banner.setIndicatorGravity(6);

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Every click is logged as the analytics event click_banner, even when the item
                // has no link.
                MobclickAgent.onEvent(Cartoon.getInstance().getContext(), "click_banner");
                if(banners!=null && banners.size()>position){
                    Banners item=banners.get(position);
                    if(!TextUtils.isEmpty(item.getJump_url())){
                        if(item.getJump_url().startsWith(JumpUtils.SCHEME)){
                            JumpUtils.openUrl(item.getJump_url());
                        }else {
                            try {
                                Uri uri = Uri.parse(item.getJump_url());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                // NEW_TASK lets startActivity run from a context that is not an
                                // Activity. A failure, such as no app handling the URI, is caught
                                // and only printed.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Cartoon.getInstance().getContext().startActivity(intent);
                            } catch (Exception e) {
                               e.printStackTrace();
                            }
                        }
                    }

                }

            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateAppName(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the label for the first page before any swipe. With an empty or null list, the size
        // check makes this call do nothing.
        updateAppName(0);
        if(list!=null && list.size()>0){
            banner.setVisibility(VISIBLE);
            // The cast assumes the banner sits in a LinearLayout. The height keeps the configured
            // aspect ratio at full screen width: for width 1080, w 750 and h 300 it is
            // 1080*300/750 = 432. Multiplying before dividing keeps precision in the integer math.
            LayoutParams layoutParams= (LayoutParams) banner.getLayoutParams();
            int w=AppConfigManager.getInstance().getBannerWidth(list);
            int h=AppConfigManager.getInstance().getBannerHeight(list);
            int width= DeviceInfo.getInstance().getScreenWidth();
            layoutParams.width=width;
            layoutParams.height=width * h/w;
            banner.setLayoutParams(layoutParams);

            List imageArray=new ArrayList();
            for(Banners data:list){
                imageArray.add(data.getImg_url());
            }
            banner.update(imageArray);

        }else {
            // Clears the images and hides the widget, so an empty list leaves no blank space.
            banner.setImages(new ArrayList<String>());
            banner.setVisibility(GONE);
        }
    }
}
