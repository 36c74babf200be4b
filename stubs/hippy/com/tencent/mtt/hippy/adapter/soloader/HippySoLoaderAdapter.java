// Stand-in for the Hippy SDK (Tencent; no registry serves it): where the engine's native libraries are.
package com.tencent.mtt.hippy.adapter.soloader;

public interface HippySoLoaderAdapter {
    String loadSoPath(String libName);
}
