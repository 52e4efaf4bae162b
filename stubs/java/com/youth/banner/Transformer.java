// Stand-in for the youth Banner library's Transformer, which is not served here: only the
// default, a plain slide.
package com.youth.banner;

import android.support.v4.view.ViewPager;

public class Transformer {
    public static final ViewPager.PageTransformer Default = (page, position) -> { };
}
