/*
 * Sets up Toggle with the app context, full version id, current uid, version name, channel and an
 * update duration of 1800. A login observer then keeps Toggle's user id in step: it is cleared to
 * null on STATE_NO_LOGIN and set to the account id on STATE_LOGIN_SUCCESS.
 */
package com.tencent.rapidapp.application.init;

import com.tencent.featuretoggle.Toggle;
import com.tencent.melonteam.framework.appbase.WnsConfigManager;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.util.app.AppGlobals;

import app.account.AccountContext;
import app.base.lib.util.init.Initializer;

public class InitFeatureToggle extends Initializer {
    private static final String TAG = "ra.im.InitFeatureToggle";

    @Override
    public void doStep() {
        Toggle.init(AppGlobals.getAppContext());
        Toggle.setQua(WnsConfigManager.getFullVersionId());
        // Seeds the user id from AccountContext at startup. Later changes come only from the
        // observer below.
        Toggle.setUserId(AccountContext.getUid(), true);
        Toggle.setAppVersion(WnsConfigManager.getVersionName());
        Toggle.setChannel(WnsConfigManager.getChannel());
        Toggle.setToggleUpdateDuration(1800);
        IRALoginLogic loginLogic = new LoginModuleProvider().getLoginModule();
        // Compares the int state with the enum ordinals. Other states leave Toggle's user id
        // unchanged.
        loginLogic.addStateObserver((oldState, newState) -> {
            if (newState == RALoginState.STATE_NO_LOGIN.ordinal()) {
                Toggle.setUserId(null, true);
            } else if (newState == RALoginState.STATE_LOGIN_SUCCESS.ordinal()) {
                String uid = loginLogic.getAccountId();
                Toggle.setUserId(uid, true);
            }
        });
    }
}
