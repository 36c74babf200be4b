// Stand-in for the Hippy SDK (Tencent; no registry serves it): creates a native module when the engine first needs it.
package com.tencent.mtt.hippy.common;

public interface Provider<T> {
    T get();
}
