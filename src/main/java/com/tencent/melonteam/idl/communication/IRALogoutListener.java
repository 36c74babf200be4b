package com.tencent.melonteam.idl.communication;

/**
 * The outcome of a logout (IRALoginLogic.addLogoutListener performs it).
 */
public interface IRALogoutListener {

    void onLogoutSuccess();

    void onLogoutCancel();

    void onLogoutFailed(int errorCode, String errorMsg);
}
