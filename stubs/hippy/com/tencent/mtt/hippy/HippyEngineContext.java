// Stand-in for the Hippy SDK (Tencent; no registry serves it): an engine's context: its module manager, its root views and its configs.
package com.tencent.mtt.hippy;

import android.util.SparseArray;
import android.view.View;

import com.tencent.mtt.hippy.modules.HippyModuleManager;

import java.util.List;

public class HippyEngineContext {
    private final HippyModuleManager moduleManager;
    private final HippyGlobalConfigs globalConfigs;
    private final SparseArray<HippyRootView> instances = new SparseArray<>();

    HippyEngineContext(List<HippyPackage> packages, HippyGlobalConfigs globalConfigs) {
        this.globalConfigs = globalConfigs;
        this.moduleManager = new HippyModuleManager(this, packages);
    }

    public HippyModuleManager getModuleManager() {
        return moduleManager;
    }

    public HippyGlobalConfigs getGlobalConfigs() {
        return globalConfigs;
    }

    public HippyRootView getInstance(int id) {
        return instances.get(id);
    }

    void addInstance(HippyRootView view) {
        instances.put(view.getId(), view);
    }

    void destroy() {
        moduleManager.destroy();
        instances.clear();
    }
}
