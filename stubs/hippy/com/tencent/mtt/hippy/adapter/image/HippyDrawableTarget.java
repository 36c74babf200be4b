// Stand-in for the Hippy SDK (Tencent; no registry serves it): an image the engine shows.
package com.tencent.mtt.hippy.adapter.image;

import android.graphics.Bitmap;

public interface HippyDrawableTarget {
    Bitmap getBitmap();

    String getSource();

    Object getExtraData();

    void onDrawableAttached();

    void onDrawableDetached();
}
