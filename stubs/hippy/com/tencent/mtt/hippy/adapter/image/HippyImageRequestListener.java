// Stand-in for the Hippy SDK (Tencent; no registry serves it): told how an image fetch goes.
package com.tencent.mtt.hippy.adapter.image;

public interface HippyImageRequestListener {
    void onRequestStart(HippyDrawableTarget target);

    void onRequestSuccess(HippyDrawableTarget target);

    void onRequestFail(Throwable error, String source);
}
