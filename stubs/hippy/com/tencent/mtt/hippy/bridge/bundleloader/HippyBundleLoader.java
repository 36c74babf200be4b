// Stand-in for the Hippy SDK (Tencent; no registry serves it): where a page's JavaScript bundle is.
package com.tencent.mtt.hippy.bridge.bundleloader;

public interface HippyBundleLoader {
    String getPath();

    String getBundleUniKey();
}
