/*
 * Updates local accounts after a logout step succeeds, then forwards the logout arguments
 * unchanged. Depending on removeAccount, the account is either kept with auto login off and a
 * fresh login time, or deleted entirely.
 */
package com.tencent.melonteam.communication.login.account;

import android.text.TextUtils;

import com.tencent.melonteam.communication.login.wns.WnsLogoutFunction;
import com.tencent.melonteam.idl.communication.RAAccountInfo;

import app.log.Logger;

import app.flow.ProcessFunction;

public class AccountLogoutProcessFunction extends ProcessFunction<WnsLogoutFunction.LogoutArgs, WnsLogoutFunction.LogoutArgs> {

    private static final String LOG_TAG = "ra.communication.login.AccountLogoutProcessFunction";

    private AccountProvider<RAAccountInfo> accountManager;

    public AccountLogoutProcessFunction(AccountProvider<RAAccountInfo> accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    protected void onProcess(WnsLogoutFunction.LogoutArgs arg) {
        Logger.debugRaw(LOG_TAG, "call, logoutArgs=" + arg);

        Logger.debugRaw(LOG_TAG, "application changeAccount() done");

        // 成功就移除帐号的活动登录状态
        RAAccountInfo info;
        // When the account is kept, the active id is cleared only if it belongs to the logged-out
        // uid; a different active account is left in place and a warning is logged.
        if (!arg.removeAccount) {
            if (null != (info = accountManager.getAccount(arg.uid))) {
                RAAccountInfo accountInfo = new RAAccountInfo(info);
                accountInfo.autoLogin = false;
                accountInfo.setLoginTime(System.currentTimeMillis());
                accountManager.updateAccount(accountInfo);
            }
            String activeId = accountManager.getActiveAccountId();
            if (TextUtils.equals(activeId , arg.uid)) {
                accountManager.clearActiveAccount();
            } else {
                Logger.warnRaw(LOG_TAG, "account logout success but it's not the active account");
            }
        } else {
            // removeAccount also clears the active id itself when it matches, so no separate clear
            // is needed on this path.
            accountManager.removeAccount(arg.uid);
        }
        Logger.debugRaw(LOG_TAG, "AccountManager update done");
        next(arg);
    }
}
