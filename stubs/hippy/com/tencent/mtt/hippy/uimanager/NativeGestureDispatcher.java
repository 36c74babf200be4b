// Stand-in for the Hippy SDK (Tencent; no registry serves it): passes a view's touches on to the page; with no page, it takes none.
package com.tencent.mtt.hippy.uimanager;

import android.view.MotionEvent;
import android.view.View;

public class NativeGestureDispatcher {
    private final View target;

    public NativeGestureDispatcher(View target) {
        this.target = target;
    }

    public boolean handleTouchEvent(MotionEvent event) {
        return false;
    }
}
