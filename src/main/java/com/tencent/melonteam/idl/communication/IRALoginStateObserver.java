package com.tencent.melonteam.idl.communication;

/**
 * Told of each change of the login state (RALoginState's values).
 */
public interface IRALoginStateObserver {
    void onLoginStateChanged(int oldState, int newState);
}
