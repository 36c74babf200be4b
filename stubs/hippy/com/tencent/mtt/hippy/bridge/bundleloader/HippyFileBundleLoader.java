// Stand-in for the Hippy SDK (Tencent; no registry serves it): a bundle in a file.
package com.tencent.mtt.hippy.bridge.bundleloader;

public class HippyFileBundleLoader implements HippyBundleLoader {
    private final String path;
    private final String key;

    public HippyFileBundleLoader(String path, boolean canUseCodeCache, String codeCacheTag) {
        this.path = path;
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
