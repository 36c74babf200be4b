// Stand-in for the Hippy SDK (Tencent; no registry serves it): creates HippyViewPagers.
package com.tencent.mtt.hippy.views.viewpager;

import android.content.Context;
import android.view.View;

import com.tencent.mtt.hippy.uimanager.HippyViewController;

public class HippyViewPagerController extends HippyViewController<HippyViewPager> {
    @Override
    protected View createViewImpl(Context context) {
        return new HippyViewPager(context);
    }
}
