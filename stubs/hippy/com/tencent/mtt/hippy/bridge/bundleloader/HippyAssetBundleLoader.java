// Stand-in for the Hippy SDK (Tencent; no registry serves it): a bundle in the app's assets.
package com.tencent.mtt.hippy.bridge.bundleloader;

import android.content.Context;

public class HippyAssetBundleLoader implements HippyBundleLoader {
    private final String path;
    private final String key;

    public HippyAssetBundleLoader(Context context, String path, boolean canUseCodeCache, String codeCacheTag) {
        this.path = "assets://" + path;
        this.key = codeCacheTag;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String getBundleUniKey() {
        return key;
    }
}
