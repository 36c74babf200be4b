/*
 * Starts the performance monitor found through the service locator and keeps its user id in step
 * with the login state. doStep calls initPerformanceMonitor, which builds a config from the app
 * key and the version key and initialises the module. If a communication module is registered, it
 * then subscribes to login changes and applies any current login at once. Scenes are set last,
 * after onMonitorReady.
 */
package com.tencent.rapidapp.application.init;

import app.ioc.ServiceLocator;
import app.log.Logger;
import com.tencent.melonteam.framework.appbase.WnsConfigManager;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRALoginStateObserver;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.idl.performancemonitor.IRAPerformanceMonitorModule;
import com.tencent.melonteam.idl.performancemonitor.RALogLevel;
import com.tencent.melonteam.idl.performancemonitor.RAMode;
import com.tencent.melonteam.idl.performancemonitor.RAQAPMConfig;

import app.base.lib.util.init.Initializer;

public class InitPerformanceServiceStep extends Initializer {
    private static final String TAG = "InitPerformanceServiceStep";
    private static final String APP_ID = "YOUR_QAPM_APP_KEY";

    private void initPerformanceMonitor() {
        //初始化性能监控
        String versionName = "";
        // A failure to read the version key is only logged, and the config then gets an empty
        // version name.
        try {
            versionName = WnsConfigManager.getVersionKey();
        } catch (Exception e) {
            Logger.errorRaw("KaraokeConfig get versiongName", e.getMessage() + e);
        }

        // 初始化qapm
        IRAPerformanceMonitorModule monitorModule =
                (IRAPerformanceMonitorModule) ServiceLocator.lookup("IRAPerformanceMonitorModule");

        // With no monitor module registered, everything is skipped, including the login observer
        // and the scene setup.
        if (monitorModule != null) {
            RAQAPMConfig config = new RAQAPMConfig(APP_ID, RALogLevel.DEBUG, versionName, RAMode.STABLE);
            monitorModule.init(config);
            IRACommunicationModule communicationModule =
                    (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
            if (communicationModule != null) {
                IRALoginLogic loginLogic = communicationModule.getLoginLogic();
                // The observer clears the user id on logout and sets it to the account uid on
                // login success, ignoring other states. States arrive as ints, so they are
                // compared against enum ordinals.
                loginLogic.addStateObserver(new IRALoginStateObserver() {
                    @Override
                    public void onLoginStateChanged(int oldState, int newState) {
                        if (newState == RALoginState.STATE_NO_LOGIN.ordinal()) {
                            Logger.infoRaw(TAG, "logout");
                            monitorModule.setUserId("");
                        } else if (newState == RALoginState.STATE_LOGIN_SUCCESS.ordinal()) {
                            RAAccountInfo accountInfo = loginLogic.getAccountInfo();
                            if (accountInfo != null) {
                                monitorModule.setUserId(accountInfo.getUid());
                                Logger.infoRaw(TAG, "login success" + " uid:" + accountInfo.uid);
                            }
                        }
                    }
                });
                // The observer only sees later changes, so a user who is already logged in is
                // applied here directly; a null account leaves the id unset.
                if (loginLogic.getLoginState() == RALoginState.STATE_LOGIN_SUCCESS) {
                    RAAccountInfo accountInfo = loginLogic.getAccountInfo();
                    Logger.warnRaw(TAG, "account :" + accountInfo);
                    if (accountInfo != null) {
                        monitorModule.setUserId(accountInfo.getUid());
                    }
                }
            }
            // 开启APM
            onMonitorReady();
            // SCENE_ALL is set in stable mode and START_APP in section-resource mode, both after
            // onMonitorReady has run.
            monitorModule.setScene("SCENE_ALL", RAMode.STABLE);
            monitorModule.setScene("START_APP", RAMode.SECTIONRESOURCE);

        }
    }

    @Override
    public void doStep() {
        Logger.debugRaw(TAG, "doStep");
        initPerformanceMonitor();
    }

    // 当QAPM初始化完成后执行的回调
    private void onMonitorReady() {
    }
}
