/*
 * Base for per-account singletons: the constructor registers an observer on the login module from
 * a new LoginModuleProvider. That observer turns STATE_NO_LOGIN into onLoggedOut and
 * STATE_LOGIN_SUCCESS into onLoggedIn, logging under "account." plus getAccountTag(). Other states
 * are ignored.
 */
package com.tencent.melonteam.framework.appbase;

import app.log.Logger;

import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.IRALoginStateObserver;
import com.tencent.melonteam.idl.communication.RALoginState;

public abstract class BaseAccountSingleInstance {
    public static final String LOG_TAG_PREFIX = "account.";
    public BaseAccountSingleInstance() {
        LoginModuleProvider p = new LoginModuleProvider();
        p.getLoginModule().addLoginStateObserver(new IRALoginStateObserver() {
            @Override
            public void onLoginStateChanged(int nSourceType, int nLoginState) {
                // States arrive as ints, so they are matched against the enum ordinals.
                if (nLoginState == RALoginState.STATE_NO_LOGIN.ordinal()) {
                    Logger.debugRaw(LOG_TAG_PREFIX + getAccountTag(), "onLoginStateChange 2 no login");
                    onLoggedOut();
                } else if (nLoginState == RALoginState.STATE_LOGIN_SUCCESS.ordinal()) {
                    Logger.debugRaw(LOG_TAG_PREFIX + getAccountTag(), "onLoginStateChange 2 login succ");
                    onLoggedIn();
                }
            }
        });
    }

    protected abstract String getAccountTag();

    protected abstract void onLoggedOut();

    protected abstract void onLoggedIn();
}
