// Stand-in for Tencent Beacon's init callback.
package com.tencent.beacon.upload;

public interface InitHandleListener {
    void onInitEnd();

    void onStrategyQuerySuccess();
}
