// Stand-in for the Hippy SDK (Tencent; no registry serves it): creates HippyViewPagerItems.
package com.tencent.mtt.hippy.views.viewpager;

import android.content.Context;
import android.view.View;

import com.tencent.mtt.hippy.uimanager.HippyViewController;

public class HippyViewPagerItemController extends HippyViewController<HippyViewPagerItem> {
    @Override
    protected View createViewImpl(Context context) {
        return new HippyViewPagerItem(context);
    }
}
