/*
 * Updates stored account state at the end of a login flow. On success it resets the failure
 * counter, merges the account into the provider and makes it the active account before passing it
 * on. On a WNS authentication error whose payload carries login arguments, it increments the
 * stored failure count and may turn off auto login. Every error continues to super.onError after
 * this bookkeeping.
 */
package com.tencent.melonteam.communication.login.account;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.melonteam.communication.login.wns.WnsAuthError;
import com.tencent.melonteam.communication.login.wns.WnsLoginFunction;
import com.tencent.melonteam.idl.communication.RAAccountInfo;

import app.log.Logger;

import app.flow.ProcessFunction;

/**
 *  登录后更新账号的失败次数和自动登录
 */
public class AccountLoginProcessFunction extends ProcessFunction<RAAccountInfo, RAAccountInfo> {

    private static final String LOG_TAG = "ra.communication.login.AccountLoginProcessFunction";

    private AccountProvider accountManager;

    public AccountLoginProcessFunction(@NonNull AccountProvider accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    protected void onError(Error error) {

        if (error instanceof WnsAuthError) {
            Object  data =  ((WnsAuthError) error).data;

            if (data instanceof WnsLoginFunction.LoginArgs) {
                WnsLoginFunction.LoginArgs argsInfo = (WnsLoginFunction.LoginArgs)data;

                // Only accounts already known to the provider are counted; an unknown uid skips
                // the bookkeeping entirely.
                RAAccountInfo local =  accountManager.getAccount(argsInfo.uid);
                if (null != local) {
                    // The change is made on a copy; updateAccount then copies it into the cached
                    // instance and persists it.
                    RAAccountInfo accountInfo = new RAAccountInfo(local);
                    accountInfo.failedCount++;
                    Logger.warnRaw(LOG_TAG, "login " + accountInfo + " failed ! failed count = " + accountInfo.failedCount);

                    // The count accumulates across failures until the next success resets it: a
                    // stored count of 4 becomes 5 here and disables auto login.
                    if (accountInfo.failedCount >= 5) {

                        Logger.errorRaw(LOG_TAG, "login " + accountInfo + " failed because of token-expired");
                        accountInfo.autoLogin = false;
                    }
                    accountManager.updateAccount(accountInfo);

                    // This error code check runs even below the threshold and writes the account
                    // again with auto login off.
                    WnsAuthError authError = (WnsAuthError)error;
                    // token 过期
                    if (authError.errorCode == 584) {
                        Logger.errorRaw(LOG_TAG, "login " + accountInfo + " failed because of token-expired");
                        accountInfo.autoLogin = false;
                        accountManager.updateAccount(accountInfo);
                    }
                }
            }
        }
        super.onError(error);
    }

    @Override
    protected void onProcess(RAAccountInfo data) {

        String activeId = accountManager.getActiveAccountId();

        if (TextUtils.isEmpty(activeId)) {
            Logger.verboseRaw(LOG_TAG, "login success : welcome : " + data.getUid());
        } else if (activeId.equals(data.getUid())){
            Logger.verboseRaw(LOG_TAG, "login success : welcome comeback : " + data.getUid());
        } else {
            Logger.verboseRaw(LOG_TAG, "login success : convert the active account, current: " + activeId + ", coming: " + data.getUid());
        }
        // 重置登录失败次数
        data.failedCount = 0;

        // An existing uid is merged rather than replaced, and setActiveAccount writes only when
        // the active id actually differs.
        accountManager.addAccount(data);
        accountManager.setActiveAccount(data.getUid());

        next(data);
    }
}
