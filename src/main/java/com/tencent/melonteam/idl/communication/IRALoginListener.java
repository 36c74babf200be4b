package com.tencent.melonteam.idl.communication;

/**
 * The outcome of one login (IRALoginLogic.login, the automatic login, the guest login).
 */
public interface IRALoginListener {

    void onLoginCanceled(boolean isAutoLogin);

    void onLoginSuccess(boolean isAutoLogin, RAAccountInfo accountInfo);

    void onLoginFailed(boolean isAutoLogin, int errorCode, String errorMsg);
}
