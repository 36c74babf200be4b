// Stand-in for the Hippy SDK (Tencent; no registry serves it): a view that the engine's gestures reach.
package com.tencent.mtt.hippy.uimanager;

public interface HippyViewBase {
    NativeGestureDispatcher getGestureDispatcher();

    void setGestureDispatcher(NativeGestureDispatcher dispatcher);
}
