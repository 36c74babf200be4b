/*
 * Exposes a NativeApp module, marked to run on the main thread, whose launch and finish methods
 * hand the JS-supplied parameter map to a LauncherCallback given at construction.
 */
package com.tencent.melonteam.framework.hippy.hippypackage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * Launcher模块，把JS侧的launch/finish请求回调给上层
 */
@HippyNativeModule(name = "NativeApp", thread = HippyNativeModule.Thread.MAIN)
public class AHippyLauncherModule extends HippyNativeModuleBase {

    public interface LauncherCallback {
        void jsRequestLaunch(@NonNull HippyMap params);
        void jsRequestFinish(@Nullable HippyMap params);
    }

    private static final String TAG = "Hippy.NativeApp";

    /**
     * Dereferenced without a check in both methods, so it must be non-null.
     */
    private LauncherCallback callback;

    public AHippyLauncherModule(HippyEngineContext context, LauncherCallback callback) {
        super(context);
        this.callback = callback;
    }

    @HippyMethod(name = "launch")
    public void launch(HippyMap params) {
        // The callback's launch method takes a non-null map, so a null request is dropped
        // silently; finish has no such check and may pass null through.
        if (params == null) {
            return;
        }

        // 回调给上层
        this.callback.jsRequestLaunch(params);
    }

    @HippyMethod(name = "finish")
    public void finish(HippyMap params) {
        // 回调给上层
        this.callback.jsRequestFinish(params);
    }
}
