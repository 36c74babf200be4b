/*
 * Receives Hippy engine monitoring callbacks and only writes them to logcat at debug level; none
 * of the reports is stored or forwarded.
 */
package com.tencent.melonteam.framework.hippy.adapters;

import android.util.Log;

import com.tencent.mtt.hippy.HippyRootView;
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorAdapter;
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorEvent;

import java.util.List;

/**
 * 输出引擎相关日志
 */
public class LogEngineMonitor implements HippyEngineMonitorAdapter {

    private static final String TAG = "Hippy.EngineMonitor";

    @Override
    public void reportBridgeANR(String s) {
        Log.d(TAG, "reportBridgeANR: " + s);
    }

    @Override
    public void reportEngineLoadResult(int i, int i1, List<HippyEngineMonitorEvent> list, Throwable throwable) {
        // The first int is logged as the load result and the second as a cost in milliseconds; the
        // event list and the throwable are not logged.
        Log.d(TAG, "reportEngineLoadResult: " + i + ", cost=" + i1 + " ms");
    }

    @Override
    public void reportEngineLoadStart() {
        Log.d(TAG, "reportEngineLoadStart: ");
    }

    @Override
    public void reportModuleLoadComplete(HippyRootView hippyRootView, int i, List<HippyEngineMonitorEvent> list) {
        // Only the elapsed cost is logged; the root view and the event list are ignored.
        Log.d(TAG, "reportModuleLoadComplete: cost=" + i + " ms");
    }

    @Override
    public boolean needReportBridgeANR() {
        return true;
    }
}
