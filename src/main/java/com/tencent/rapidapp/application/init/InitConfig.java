/*
 * Binds ConfigRepository to the logged-in user and refreshes the default tab after each login.
 * doStep handles an existing login at once. It then adds an observer that repeats initForUser and
 * fetchDefaultTab on every STATE_LOGIN_SUCCESS and calls clearUserId on STATE_NO_LOGIN.
 * fetchDefaultTab sends an empty GetAppDefaultTabReq and stores the returned tab's value under
 * "tab_locate". Any other login state leaves the repository as it is.
 */
package com.tencent.rapidapp.application.init;

import androidx.annotation.NonNull;

import midemex.GetAppDefaultTabReq;
import midemex.GetAppDefaultTabRsp;
import midemex.Tab;

import com.squareup.wire.Wire;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRALoginStateObserver;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.base.network.ResultCallback;
import com.tencent.rapidapp.base.network.WnsApiService;
import com.tencent.rapidapp.business.config.ConfigRepository;

import app.base.lib.util.init.Initializer;
import app.log.Logger;
import app.prefs.Prefs;

/**
 * 初始化ConfigRepository
 *
 */
public class InitConfig extends Initializer {
    private static final String TAG = "InitConfig";

    @Override
    public void doStep() {
        IRALoginLogic loginLogic = new LoginModuleProvider().getLoginModule();
        ConfigRepository configRepository = ConfigRepository.getInstance();
        // 如果APP初始化时已经登录直接触发回调，否则等待登录成功再回调
        if (loginLogic.getLoginState() == RALoginState.STATE_LOGIN_SUCCESS) {
            String uid = loginLogic.getAccountId();
            Logger.infoRaw(TAG, "start init config uid:" + uid);
            configRepository.initForUser(uid);

            fetchDefaultTab();
        }
        loginLogic.addStateObserver(new IRALoginStateObserver() {
            @Override
            public void onLoginStateChanged(int oldState, int state) {
                // The states arrive as ints, so they are compared with the enum ordinals.
                if (state == RALoginState.STATE_NO_LOGIN.ordinal()) {
                    Logger.infoRaw(TAG, "logout");
                    configRepository.clearUserId();
                } else if (state == RALoginState.STATE_LOGIN_SUCCESS.ordinal()) {
                    String uid = loginLogic.getAccountId();
                    Logger.infoRaw(TAG, "onLoginStateChange. init config uid:" + uid);
                    configRepository.initForUser(uid);
                    fetchDefaultTab();
                }
            }
        });
    }

    /**
     * Creates a new WnsApiService on each call. On error it only logs, so any "tab_locate" value
     * stored earlier is kept.
     */
    private void fetchDefaultTab() {
        WnsApiService service = new WnsApiService();
        GetAppDefaultTabReq req = new GetAppDefaultTabReq.Builder()
                .build();
        service.sendRequestWithoutMapping(req, GetAppDefaultTabRsp.ADAPTER, new ResultCallback<GetAppDefaultTabRsp>() {
            @Override
            public void onSuccess(@NonNull GetAppDefaultTabRsp rsp) {
                // Wire.get falls back to Tab.Match when rsp.tab is null, so a response without a
                // tab stores Match's value.
                Logger.debugRaw(TAG, "GetAppDefaultTab success tab " + Wire.get(rsp.tab, Tab.Match).getValue());
                Prefs.putIntMaybeUser("tab_locate", true, Wire.get(rsp.tab, Tab.Match).getValue());
            }

            @Override
            public void onError(@NonNull RANetworkError error) {
                Logger.warnRaw(TAG, "GetAppDefaultTab error: " + error.code + " msg: " + error.msg);
            }
        });
    }
}
