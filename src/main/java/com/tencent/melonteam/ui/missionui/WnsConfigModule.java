/*
 * Native Hippy module "WnsConfig", run on the bridge thread, that answers two script queries
 * through promises: a fixed app id, resolved as a string, and the full version id from
 * WnsConfigManager. Constructing the module initialises WnsConfigManager with the application
 * context, so the version query works once the module exists.
 */
package com.tencent.melonteam.ui.missionui;

import android.content.Context;

import com.tencent.melonteam.framework.appbase.WnsConfigManager;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import app.log.Logger;

@HippyNativeModule(name = "WnsConfig",
        thread = HippyNativeModule.Thread.BRIDGE)
public class WnsConfigModule extends HippyNativeModuleBase {

    private static final String TAG = "WnsConfigModule";

    public WnsConfigModule(final HippyEngineContext context, Context appContext) {
        super(context);
        WnsConfigManager.init(appContext);
    }

    @HippyMethod(name = "appId")
    public void getAppId(Promise promise) {
        Logger.debugRaw (TAG, "get AppId " + 1000567);
        // The number is resolved as a decimal string, not as a number.
        promise.resolve(String.valueOf(1000567));
    }

    @HippyMethod(name = "qua")
    public void getQua(Promise promise) {
        Logger.debugRaw (TAG, "get AppId " + WnsConfigManager.getFullVersionId());
        // The promise gets whatever getFullVersionId returns, with no null check here.
        promise.resolve(WnsConfigManager.getFullVersionId());
    }
}
