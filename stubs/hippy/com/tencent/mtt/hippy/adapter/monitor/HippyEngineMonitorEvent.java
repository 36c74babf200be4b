// Stand-in for the Hippy SDK (Tencent; no registry serves it): one step of a load.
package com.tencent.mtt.hippy.adapter.monitor;

public class HippyEngineMonitorEvent {
    public String eventName;
    public long startTime;
    public long endTime;
}
