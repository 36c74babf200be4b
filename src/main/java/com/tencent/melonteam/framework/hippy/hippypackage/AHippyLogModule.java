/*
 * Exposes a Log module, marked to run on the bridge thread, that writes JS messages to logcat
 * under one tag: log at debug level and e at error level.
 */
package com.tencent.melonteam.framework.hippy.hippypackage;

import android.util.Log;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * Hippy日志模块，把JS侧的Log内容打印到logcat
 */
@HippyNativeModule(name = "Log", thread = HippyNativeModule.Thread.BRIDGE)
public class AHippyLogModule extends HippyNativeModuleBase {

    private final static String TAG = "Hippy.LogModule";

    public AHippyLogModule(HippyEngineContext context) {
        super(context);
    }

    @HippyMethod(name = "log")
    public void log(String message) {
        // Messages are written as given, with no prefix or formatting added.
        Log.d(TAG, message);
    }

    @HippyMethod(name = "e")
    public void e(String message) {
        Log.e(TAG, message);
    }
}
