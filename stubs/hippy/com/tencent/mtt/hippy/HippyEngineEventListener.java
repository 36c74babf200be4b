// Stand-in for the Hippy SDK (Tencent; no registry serves it): told when the engine is up.
package com.tencent.mtt.hippy;

public interface HippyEngineEventListener {
    void onEngineInitialized(boolean isSuccess);
}
