/*
 * Creates FlutterModule subclasses by reflection and keeps at most one instance per class, in a
 * map guarded by its own lock.
 */
package com.tencent.rapidapp.flutter;

import app.log.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link FlutterModule}工厂，用于生成单例类
 */
public class ModuleFactory {

    final static String TAG = "Flutter.moduleFactory";
    private final Map<Class<? extends FlutterModule>, FlutterModule> modules = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends FlutterModule> T getModule(Class<T> module, boolean canCreate) {
        synchronized (this.modules) {
            FlutterModule ret = modules.get(module);
            // With canCreate false this is only a lookup, and it returns null if the class has not
            // been built yet.
            if (ret == null && canCreate) {
                ret = createModule(module);
            }
            return (T) ret;
        }
    }

    private <T extends FlutterModule> T createModule(Class<T> moduleClass) {
        FlutterModule ret = null;
        try {
            // Needs an accessible no-argument constructor. Any failure is logged and nothing is
            // stored, so a later call tries again.
            ret = moduleClass.newInstance();
            ret.init();
            modules.put(moduleClass, ret);
        } catch (Exception e) {
            Logger.errorWithStackTrace(TAG, "newInstance error module=" + moduleClass, e);
        }
        return (T) ret;
    }
}
