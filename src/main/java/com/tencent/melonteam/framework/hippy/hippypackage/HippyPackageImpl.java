/*
 * Supplies the engine with two native modules, Log and NativeApp, as class-to-provider pairs, and
 * declares no view controllers or JavaScript modules. The launcher callback given at construction
 * is shared by every launcher module it creates.
 */
package com.tencent.melonteam.framework.hippy.hippypackage;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.HippyPackage;
import com.tencent.mtt.hippy.common.Provider;
import com.tencent.mtt.hippy.modules.javascriptmodules.HippyJavaScriptModule;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import com.tencent.mtt.hippy.uimanager.HippyViewController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 注册日志模块和Launcher模块
 */
public class HippyPackageImpl implements HippyPackage {

    private AHippyLauncherModule.LauncherCallback callback;

    public HippyPackageImpl(AHippyLauncherModule.LauncherCallback callback) {
        this.callback = callback;
    }

    @Override
    public Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> getNativeModules(HippyEngineContext hippyEngineContext) {
        // Each provider is a lambda that builds a new module each time it is invoked, capturing
        // this engine context and, for the launcher, the stored callback.
        Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> modules = new HashMap<>();

        modules.put(AHippyLogModule.class, () -> new AHippyLogModule(hippyEngineContext));

        modules.put(AHippyLauncherModule.class, () -> new AHippyLauncherModule(hippyEngineContext, callback));
        return modules;
    }

    @Override
    public List<Class<? extends HippyViewController>> getControllers() {
        // Returns null rather than an empty list, as getJavaScriptModules does too.
        return null;
    }

    @Override
    public List<Class<? extends HippyJavaScriptModule>> getJavaScriptModules() {
        return null;
    }
}
