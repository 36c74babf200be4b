/*
 * Keeps the one listener an open-login provider reports to; it is null until setListener is
 * called, so subclasses check getListener() before use.
 */
package com.tencent.melonteam.communication.login.open;

public abstract class BaseOpenLoginApi implements OpenLoginApi {

    private static final String TAG = "ra.communication.login.BaseOpenLoginApi";

    private OpenLoginListener listener;

    @Override
    public void setListener(OpenLoginListener listener) {
        this.listener = listener;
    }

    public OpenLoginListener getListener() {
        return listener;
    }
}
