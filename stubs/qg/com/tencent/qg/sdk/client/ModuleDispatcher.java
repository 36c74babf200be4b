// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core:
// the module that the engine hands the page's requests to: its decomposer splits a request into the key of the
// module it is for and that module's data; a request that names no registered module goes whole to the base module.
package com.tencent.qg.sdk.client;

import android.util.Pair;

import com.tencent.qg.sdk.log.GLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleDispatcher extends QGJsModule {
    private static final String TAG = "QG.Client.ModuleDispatcher";
    private final Map<String, QGJsModule> modules = new ConcurrentHashMap<>();
    private final DataDecomposer decomposer;
    private final String identity;
    private volatile QGJsModule baseModule;

    public ModuleDispatcher(DataDecomposer decomposer, String identity) {
        this.decomposer = decomposer;
        this.identity = identity;
    }

    public void setBaseModule(QGJsModule baseModule) {
        this.baseModule = baseModule;
    }

    public void registerJsModule(String key, QGJsModule module) {
        modules.put(key, module);
    }

    public void unRegisterJsModule(String key) {
        modules.remove(key);
    }

    public void clear() {
        modules.clear();
        baseModule = null;
    }

    @Override
    public boolean handleJsRequest(String data) {
        try {
            Pair<String, String> target = decomposer.decomposeData(data);
            QGJsModule module = modules.get(target.first);
            if (module != null) {
                return module.handleJsRequest(target.second);
            }
        } catch (DecomposeException e) {
            GLog.d(TAG, "%s: %s", identity, e.getMessage());
        }
        QGJsModule base = baseModule;
        return base != null && base.handleJsRequest(data);
    }

    public interface DataDecomposer {
        Pair<String, String> decomposeData(String data) throws DecomposeException;
    }

    public static class DecomposeException extends Exception {
        public DecomposeException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
