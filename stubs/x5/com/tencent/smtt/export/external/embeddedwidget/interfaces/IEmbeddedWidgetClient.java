// Stand-in for the X5 web view SDK (Tencent TBS; no registry serves it): the app's side of an embedded widget.
package com.tencent.smtt.export.external.embeddedwidget.interfaces;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.Surface;

public interface IEmbeddedWidgetClient {
    void onSurfaceCreated(Surface surface);

    void onSurfaceDestroyed(Surface surface);

    boolean onTouchEvent(MotionEvent event);

    void onRectChanged(Rect rect);

    void onRequestRedraw();

    void onVisibilityChanged(boolean visible);

    void onActive();

    void onDeactive();

    void onDestroy();
}
