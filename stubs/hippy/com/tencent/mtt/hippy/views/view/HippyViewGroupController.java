// Stand-in for the Hippy SDK (Tencent; no registry serves it): creates HippyViewGroups.
package com.tencent.mtt.hippy.views.view;

import android.content.Context;
import android.view.View;

import com.tencent.mtt.hippy.uimanager.HippyViewController;

public class HippyViewGroupController extends HippyViewController<HippyViewGroup> {
    @Override
    protected View createViewImpl(Context context) {
        return new HippyViewGroup(context);
    }
}
