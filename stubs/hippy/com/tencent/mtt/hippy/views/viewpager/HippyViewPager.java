// Stand-in for the Hippy SDK (Tencent; no registry serves it): the page's view pager.
package com.tencent.mtt.hippy.views.viewpager;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class HippyViewPager extends ViewPager {
    public HippyViewPager(Context context) {
        super(context);
    }
}
