/*
 * Configures the communication module at startup and connects its events to logging, quality
 * reporting and logout handling. doStep first initializes WnsConfigManager and LibraryInitializer.
 * It then looks the module up through ServiceLocator, applies the config module's settings
 * followed by a RACommunicationConfig, and registers a result callback, a process lifecycle
 * observer and an event observer. Server login failures and some transfer error codes start logout
 * handling, and transfer results with a parsable start time are reported with their elapsed time.
 * observeLoginState runs last and keeps MiranaEngine's uid matched to the login state, both at
 * once and on later changes.
 */
package com.tencent.rapidapp.application.init;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.communication.RACommunicationModule;
import com.tencent.melonteam.framework.appbase.WnsConfigManager;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRACommunicationModuleCallback;
import com.tencent.melonteam.idl.communication.IRACommunicationObserver;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRALoginStateObserver;
import com.tencent.melonteam.idl.communication.IRALogoutListener;
import com.tencent.melonteam.idl.communication.RACommunicationConfig;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.idl.config.IConfigModule;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.push.PushModule;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.ErrorCodes;
import com.tencent.rapidapp.business.main.SplashActivity;
import com.tencent.rapidapp.debug.DebugSettings;

import java.util.HashMap;

import app.media.upload.NetworkUtils;
import app.base.lib.util.init.Initializer;
import app.log.Logger;
import app.ioc.ServiceLocator;
import app.cookie.MiranaEngine;
import lib.flow.core.common.LibraryInitializer;

/**
 * 在启动函数运行
 *
 */
public class InitCommunicationModule extends Initializer {
    private static final String TAG = "InitCommunicationModule";

    /**
     * Handled by checkTransferError in the same branch as its literal codes, so they also lead to
     * the logout flow.
     */
    public static final int LOGOUT_ERROR_CODE_1 = -12067;
    public static final int LOGOUT_ERROR_CODE_2 = -16063;

    /**
     * If the user is already logged in, sets MiranaEngine's uid at once, then registers an
     * observer for later changes. On STATE_NO_LOGIN it logs a "logout" event and sets an empty
     * uid. On STATE_LOGIN_SUCCESS it reads the account id again, so a new account replaces the old
     * uid. Any other state leaves the uid unchanged.
     */
    private void observeLoginState() {
        IRALoginLogic loginLogic = new LoginModuleProvider().getLoginModule();
        // 如果APP初始化时已经登录直接触发回调，否则等待登录成功再回调
        if (loginLogic.getLoginState() == RALoginState.STATE_LOGIN_SUCCESS) {
            String uid = loginLogic.getAccountId();
            Logger.infoRaw(TAG, "Wns Official Env");
            MiranaEngine.getInstance().setUid(uid);
        }
        loginLogic.addStateObserver(new IRALoginStateObserver() {
            @Override
            public void onLoginStateChanged(int oldState, int state) {
                // The observer receives states as ints, so they are compared with the enum
                // ordinals rather than the enum values.
                if (state == RALoginState.STATE_NO_LOGIN.ordinal()) {
                    MiranaEngine.getInstance().logEvent(TAG, 1, "logout");
                    MiranaEngine.getInstance().setUid("");
                } else if (state == RALoginState.STATE_LOGIN_SUCCESS.ordinal()) {
                    String uid = loginLogic.getAccountId();
                    MiranaEngine.getInstance().setUid(uid);
                }
            }
        });

    }

    @Override
    public void doStep() {
        WnsConfigManager.init(AppGlobals.getAppContext());
        LibraryInitializer.init(AppGlobals.getAppContext());
        // Cast to the concrete class. checkTransferError looks up the same service name as
        // IRACommunicationModule.
        RACommunicationModule communicationModule = (RACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");

        IConfigModule configModule = (IConfigModule) ServiceLocator.lookup("IConfigModule");
        // Applied only when both the module and its config are non-null. Either way, the
        // RACommunicationConfig built below is set afterwards through a separate setConfig call.
        if (configModule != null && configModule.getConfig() != null) {
            communicationModule.setConfig(configModule.getConfig());
        }
        // isDebug is both the last constructor argument and the switch for the on-screen
        // test-environment toast.
        boolean isDebug = DebugSettings.isDebugEnv();
        RACommunicationConfig config = new RACommunicationConfig(
                1000567L,
                WnsConfigManager.getFullVersionId(),
                WnsConfigManager.getShortVersionId(),
                "",
                isDebug
        );
        if (isDebug) {
            Toast.makeText(AppGlobals.getAppContext(), "当前是测试环境", Toast.LENGTH_SHORT).show();
            Logger.infoRaw(TAG, "Wns debug Env");
        } else {
            Logger.infoRaw(TAG, "Wns Official Env");
        }
        communicationModule.setConfig(config);
        communicationModule.setCallback(new IRACommunicationModuleCallback() {
            @Override
            public void onFail(int err) {
                Logger.info(TAG, "IRACommunicationModuleCallback onFail %d", err);
            }

            @Override
            public void onSuccess() {
                Logger.infoRaw(TAG, "IRACommunicationModuleCallback onSuccess");
            }
        });
        // ProcessLifecycleOwner reports on the process as a whole, so these fire when the app as a
        // whole enters or leaves the foreground, not on each activity change.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onApplicationEnterForeground() {
                Logger.infoRaw(TAG, "onApplicationEnterForeground");
                communicationModule.setForeground(false);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onMoveToBackground() {
                Logger.infoRaw(TAG, "onMoveToBackground");
                communicationModule.setForeground(true);
            }

        });
        communicationModule.addObserver(new IRACommunicationObserver() {
            @Override
            public void onEvent(String msg, HashMap<String, String> desc) {
                Logger.infoRaw(TAG, "onMessageReceiver msg " + msg + " desc:" + desc);
                // Messages other than the three cases below are only logged.
                switch (msg) {
                    case "serverLoginFailed": {
                        int err = Integer.valueOf(desc.get("errCode"));
                        // Eight codes share the first branch. Code 3020 also shows the event's
                        // "message" value as a long toast first. Any other code is ignored.
                        switch (err) {
                            case 1:
                            case 2:
                            case 16:
                            case 585:
                            case 1061:
                            case 1904:
                            case 1906:
                            case 1907:
                                Logger.infoRaw(TAG, "serverLoginFailed " + err);
                                // Passes a null listener, unlike checkTransferError, which
                                // registers a listener that reacts to the logout outcome.
                                new LoginModuleProvider().getLoginModule().addLogoutListener(null);
                                break;
                            case 3020: {
                                String message = desc.get("message");
                                Toast.makeText(AppGlobals.getAppContext(), message, Toast.LENGTH_LONG).show();
                                new LoginModuleProvider().getLoginModule().addLogoutListener(null);
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    }
                    //net error
                    case "networkLogicTransferError": {
                        // Any of these values may be null. Nothing is checked or reported unless
                        // "code" is present.
                        String cmd = desc.get("cmd");
                        String startRequestTime = desc.get("startRequestTime");
                        String code = desc.get("code");
                        String msgString = desc.get("msg");
                        if (code != null) {
                            // The code is parsed outside the try block, which catches only the
                            // start-time parse below.
                            int err = Integer.parseInt(code);
                            // Runs before the report, so the logout flow starts even when a bad
                            // start time later skips the report.
                            InitCommunicationModule.this.checkTransferError(err, msgString);
                            try {
                                // A null or non-numeric start time throws NumberFormatException,
                                // which is caught below, so no report is sent. Example: a start of
                                // 1000 and a current time of 1250 give a time_cost of "250".
                                long startTime = Long.parseLong(startRequestTime);
                                long timeCost = System.currentTimeMillis() - startTime;
                                // Uses the same event key as the success path. Here "result"
                                // carries the error code, whereas success reports "0".
                                new DataReportHelper.ReportBuilder("app_quality#succ_rate#proto")
                                        .addParam("result", code)
                                        .addParam("msg", msgString == null ? "" : msgString)
                                        .addParam("cmd", cmd == null ? "" : cmd)
                                        .addParam("time_cost", timeCost + "")
                                        .addParam("net_type", NetworkUtils.getNetworkType(AppGlobals.getAppContext()))
                                        .report();
                            } catch (NumberFormatException e) {
                                Logger.warnRaw(TAG, "parse error " + startRequestTime);
                            }
                        }
                        break;
                    }
                    case "networkLogicTransferSuc": {
                        String cmd = desc.get("cmd");
                        String startRequestTime = desc.get("startRequestTime");
                        String rspDataSize = desc.get("rspDataSize");
                        try {
                            // Unlike the error path, an empty or missing start time skips the
                            // report without logging a warning.
                            if (!TextUtils.isEmpty(startRequestTime)) {
                                long startTime = Long.parseLong(startRequestTime);
                                long timeCost = System.currentTimeMillis() - startTime;
                                new DataReportHelper.ReportBuilder("app_quality#succ_rate#proto")
                                        .addParam("result", "0")
                                        .addParam("cmd", cmd == null ? "" : cmd)
                                        .addParam("time_cost", timeCost + "")
                                        .addParam("net_type", NetworkUtils.getNetworkType(AppGlobals.getAppContext()))
                                        .report();
                            }
                        } catch (NumberFormatException e) {
                            Logger.warnRaw(TAG, "parse error " + startRequestTime);
                        }
                    }
                    break;
                }
            }
        });
        // Runs after the module is configured, so a login that already exists is applied to
        // MiranaEngine during this step.
        observeLoginState();
    }

    /**
     * Seven codes, the five literals and the two constants, start a logout. Each logs the error,
     * clears PushModule, resolves a user message through ErrorCodes and then registers a logout
     * listener on the main thread. On success the message is shown as a toast 1000 ms later. On
     * failure the app resets to the login activity. All other codes do nothing.
     */
    private void checkTransferError(int err, String msg) {
        switch (err) {
            case 1941:
            case 1950:
            case 1951:
            case 1952:
            case 1953:
            case LOGOUT_ERROR_CODE_1:
            case LOGOUT_ERROR_CODE_2: {
                Logger.error(TAG, "checkTransferError %d %s, 登出操作", err, msg);
                IRACommunicationModule communicationModule = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
                PushModule.getInstance().clear();
                // Computed before posting so that the listener's lambdas capture a final string.
                final String message = ErrorCodes.getErrorMessage(err, msg);
                // Posting to the main looper puts the listener registration on the main thread,
                // whichever thread delivered the transfer event.
                new Handler(Looper.getMainLooper()).post(() -> communicationModule.getLoginLogic()
                        .addLogoutListener(new IRALogoutListener() {
                            @Override
                            public void onLogoutSuccess() {
                                // new Handler() binds to the looper of the thread running
                                // onLogoutSuccess and throws if that thread has none. The toast appears
                                // 1000 ms after logout succeeds.
                                new Handler().postDelayed(
                                        () -> AppToast.makeText(AppGlobals.getAppContext(), Toast.LENGTH_LONG, message, Toast.LENGTH_LONG).show(),
                                        1000
                                );
                            }

                            @Override
                            public void onLogoutCancel() {
                            }

                            @Override
                            public void onLogoutFailed(int err, String s) {
                                Logger.error(TAG, "checkTransferError %s, 登出操作, 失败%d-%s)", message, err, s);
                                // Sends the user back to login even though the logout itself
                                // reported failure.
                                SplashActivity.resetToLoginActivity(AppGlobals.getAppContext());
                            }
                        }));

                break;
            }
            default:
                break;
        }
    }
}
