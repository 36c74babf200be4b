/*
 * Persists the account produced by an earlier authentication step through the AccountProvider,
 * then hands the same object unchanged to the next step of the flow. The account is logged only in
 * debug mode.
 */
package com.tencent.melonteam.communication.login.account;

import androidx.annotation.NonNull;

import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.util.app.AppGlobals;

import app.log.Logger;

import app.flow.ProcessFunction;

/**
 * 专门用于将鉴权的数据写入本地存储
 */
public class AccountAuthProcessFunction extends ProcessFunction<RAAccountInfo, RAAccountInfo> {

    private static final String LOG_TAG = "ra.communication.login.AccountAuthProcessFunction";

    private AccountProvider<RAAccountInfo> accountManager;

    public AccountAuthProcessFunction(@NonNull AccountProvider<RAAccountInfo> accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    protected void onProcess(RAAccountInfo data) {


        if (AppGlobals.getApplication().isDebugMode()) {
            Logger.verboseRaw(LOG_TAG, "account : " + data);
        }


        // addAccount stores a new uid or merges into the existing entry, so repeated
        // authentication of one uid keeps a single record.
        accountManager.addAccount(data);
        next(data);
    }
}
