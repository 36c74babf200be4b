// Stand-in for the Hippy SDK (Tencent; no registry serves it): creates a kind of view for pages and takes their calls on it.
package com.tencent.mtt.hippy.uimanager;

import android.content.Context;
import android.view.View;

import com.tencent.mtt.hippy.common.HippyArray;

public abstract class HippyViewController<T extends View> {
    protected abstract View createViewImpl(Context context);

    public View createView(Context context) {
        return createViewImpl(context);
    }

    public void dispatchFunction(T view, String functionName, HippyArray params) {
    }
}
