// Stand-in for the youth Banner library's OnBannerListener, which is not served here.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
