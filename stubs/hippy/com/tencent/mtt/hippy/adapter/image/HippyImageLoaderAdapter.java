// Stand-in for the Hippy SDK (Tencent; no registry serves it): the app's image loader.
package com.tencent.mtt.hippy.adapter.image;

public interface HippyImageLoaderAdapter {
    HippyDrawableTarget getImage(String url, Object extra);

    void fetchImage(String url, HippyImageRequestListener listener, Object extra);
}
