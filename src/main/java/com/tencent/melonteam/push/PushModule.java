package com.tencent.melonteam.push;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;

import app.log.Logger;

/**
 * The remote push module: it opens the phone maker's push channel (Huawei, Xiaomi, OPPO, vivo, whose app
 * ids the manifest's meta-data gives, read through PushUtil) and registers the channel's token through the
 * communication module. The makers' push SDKs are not in this build, so start opens no channel and
 * registers no token; the app's notifications come through the WNS pushes (WnsPushCenter).
 */
public class PushModule {

    private static final String TAG = "PushModule";

    private static final PushModule instance = new PushModule();

    private IRACommunicationModule communicationModule;

    public static PushModule getInstance() {
        return instance;
    }

    public void setCommunicationModule(IRACommunicationModule communicationModule) {
        this.communicationModule = communicationModule;
    }

    public void start() {
        Logger.warnRaw(TAG, "start: no maker push SDK in this build, no push token for " + communicationModule);
    }

    /** Forgets the registration (on a forced logout). */
    public void clear() {
        Logger.warnRaw(TAG, "clear");
    }
}
