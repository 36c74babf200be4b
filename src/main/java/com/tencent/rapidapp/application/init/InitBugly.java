/*
 * Starts crash reporting when this start-up step runs. The step looks up the crash module by its
 * registered name and initialises it with a fixed app id and an app-info model. The model answers
 * with a fixed channel tag, the current version name and no user data.
 */
package com.tencent.rapidapp.application.init;

import com.tencent.melonteam.framework.appbase.WnsConfigManager;
import com.tencent.melonteam.idl.crashmonitor.IRACrashAppInfoModel;
import com.tencent.rapidapp.base.bugly.BuglyModule;

import java.util.Map;

import app.base.lib.util.init.Initializer;
import app.ioc.ServiceLocator;

/**
 * Starts crash reporting through the "BuglyModule" service, with the same channel tag and version
 * as the data report.
 */
public class InitBugly extends Initializer {

    public static final String APP_ID = "YOUR_BUGLY_APP_ID";

    @Override
    public void doStep() {
        // The service is found by its string name and cast. If something else is registered under
        // that name, the cast throws ClassCastException.
        BuglyModule bugly = (BuglyModule) ServiceLocator.lookup("BuglyModule");
        bugly.init(APP_ID, new IRACrashAppInfoModel() {
            @Override
            public String getAppChannel() {
                return "qingliaoYYB_D";
            }

            @Override
            public String getAppVersion() {
                // Read on each call, so the model reports the version name that WnsConfigManager
                // gives at that time.
                return WnsConfigManager.getVersionName();
            }

            @Override
            public Map<String, String> getUserData() {
                return null;
            }
        }, null);
    }
}
