package com.tencent.melonteam.idl.communication;

/**
 * Hears each change of the login state (the RALoginState values).
 */
public interface IRALoginStateObserver {

    void onLoginStateChanged(int oldState, int newState);
}
