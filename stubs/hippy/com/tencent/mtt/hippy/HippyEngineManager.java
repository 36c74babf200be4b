// Stand-in for the Hippy SDK (Tencent; no registry serves it): the engine. No JavaScript runs: it creates root views, registers the packages'
// native modules and view controllers, and calls a module's methods when a call is dispatched to them
// (HippyModuleManager.callNativeMethod), as the JS bridge would.
package com.tencent.mtt.hippy;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class HippyEngineManager {
    private final HippyEngineHost host;
    private final List<HippyEngineEventListener> listeners = new ArrayList<>();
    private HippyEngineContext context;

    HippyEngineManager(HippyEngineHost host) {
        this.host = host;
    }

    public void addEngineEventListener(HippyEngineEventListener listener) {
        listeners.add(listener);
    }

    public void removeEngineEventListener(HippyEngineEventListener listener) {
        listeners.remove(listener);
    }

    /** Registers the host's packages and reports the engine up on the main thread. */
    public void initEngineInBackground() {
        context = new HippyEngineContext(host.packages(), host.getHippyGlobalConfigs());
        new Handler(Looper.getMainLooper()).post(() -> {
            for (HippyEngineEventListener l : new ArrayList<>(listeners)) {
                l.onEngineInitialized(true);
            }
        });
    }

    public HippyRootView loadInstance(HippyRootViewParams params) {
        if (context == null) {
            return null;
        }
        HippyRootView view = new HippyRootView(params);
        context.addInstance(view);
        return view;
    }

    public HippyEngineContext getCurrentEngineContext() {
        return context;
    }

    public void onEnginePause() {
    }

    public void onEngineResume() {
    }

    public void destroyEngine() {
        if (context != null) {
            context.destroy();
        }
        context = null;
    }
}
