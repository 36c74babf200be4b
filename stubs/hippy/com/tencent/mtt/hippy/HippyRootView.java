// Stand-in for the Hippy SDK (Tencent; no registry serves it): the root view of a page; it stays empty, as no JavaScript lays it out.
package com.tencent.mtt.hippy;

import android.view.View;
import android.widget.FrameLayout;

public class HippyRootView extends FrameLayout {
    private final HippyRootViewParams params;

    public HippyRootView(HippyRootViewParams params) {
        super(params.getActivity());
        this.params = params;
        setId(View.generateViewId());
    }

    public String getName() {
        return params.getName();
    }

    public HippyRootViewParams getLaunchParams() {
        return params;
    }
}
