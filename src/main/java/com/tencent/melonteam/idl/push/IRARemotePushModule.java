/*
 * Declares a remote push module: init and release, an integer state set with or without a
 * callback, an injected communication module and notification-handled callback, push info
 * registration, and extra string parameters.
 */
package com.tencent.melonteam.idl.push;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;

import java.util.HashMap;

import app.box.TypedBox;

public interface IRARemotePushModule {
    void release();

    void setState(int arg1);

    void setStateWithCallBack(int arg1, IRASetStateCallBack arg2);

    void setCommunicationModule(IRACommunicationModule arg1);

    void setNotificationHandledCallBack(IRANotificationHandledCallBack arg1);

    void registerPushInfo(String arg1, TypedBox arg2);

    void setExtraParams(HashMap<String, String> arg1);

    void init();
}
