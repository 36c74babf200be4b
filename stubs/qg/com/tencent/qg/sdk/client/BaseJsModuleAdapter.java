// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core:
// the module that a client or runtime context registers with the engine: it holds that owner's modules and hands
// each request to them in turn until one handles it.
package com.tencent.qg.sdk.client;

import com.tencent.qg.sdk.log.GLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseJsModuleAdapter extends QGJsModule {
    private static final String TAG = "QG.Client.BaseJsModuleAdapter";
    private final List<BaseJsModule> modules = new CopyOnWriteArrayList<>();
    private final String identity;

    public BaseJsModuleAdapter(Object owner, String identity) {
        this.identity = identity;
    }

    public void registerJsModule(BaseJsModule module) {
        if (!modules.contains(module)) {
            modules.add(module);
        }
    }

    public void unRegisterJsModule(BaseJsModule module) {
        modules.remove(module);
    }

    @Override
    public boolean handleJsRequest(String data) {
        for (BaseJsModule module : modules) {
            if (module.handleJsRequest(data)) {
                return true;
            }
        }
        GLog.d(TAG, "%s: no module handles %s", identity, data);
        return false;
    }
}
