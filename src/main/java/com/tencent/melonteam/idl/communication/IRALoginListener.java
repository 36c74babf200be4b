package com.tencent.melonteam.idl.communication;

/**
 * The outcome of one IRALoginLogic.login; isAutoLogin tells a login from the stored account apart.
 */
public interface IRALoginListener {
    void onLoginSuccess(boolean isAutoLogin, RAAccountInfo accountInfo);

    void onLoginFailed(boolean isAutoLogin, int errorCode, String errorMessage);

    void onLoginCancel(boolean isAutoLogin);
}
