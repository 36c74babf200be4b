// Stand-in for the Hippy SDK (Tencent; no registry serves it): the answer of a native module method to the page that called it.
package com.tencent.mtt.hippy.modules;

public interface Promise {
    void resolve(Object value);

    void reject(Object error);
}
