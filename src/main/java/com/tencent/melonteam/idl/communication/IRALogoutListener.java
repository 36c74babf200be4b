package com.tencent.melonteam.idl.communication;

/**
 * The outcome of a logout.
 */
public interface IRALogoutListener {
    void onLogoutSuccess();

    void onLogoutFailed(int code, String message);

    void onLogoutCancel();
}
