// Stand-in for the Hippy SDK (Tencent; no registry serves it): a page of a HippyViewPager.
package com.tencent.mtt.hippy.views.viewpager;

import android.content.Context;

import com.tencent.mtt.hippy.views.view.HippyViewGroup;

public class HippyViewPagerItem extends HippyViewGroup {
    public HippyViewPagerItem(Context context) {
        super(context);
    }
}
