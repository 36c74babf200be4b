// Stand-in for the Hippy SDK (Tencent; no registry serves it): the page's plain container view.
package com.tencent.mtt.hippy.views.view;

import android.content.Context;
import android.widget.FrameLayout;

public class HippyViewGroup extends FrameLayout {
    public HippyViewGroup(Context context) {
        super(context);
    }
}
