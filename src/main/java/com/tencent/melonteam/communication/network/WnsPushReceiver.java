/*
 * WNS PushReceiver subclass that forwards every push batch to PushProxy and supplies the client
 * that was stored through setClient.
 */
package com.tencent.melonteam.communication.network;

import app.log.Logger;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.PushData;
import com.tencent.wns.ipc.PushReceiver;

public class WnsPushReceiver extends PushReceiver {
    private static final String TAG = "ra.communication.network.WnsPushReceiver";
    /**
     * Static, so it can be set before the framework creates the receiver; getWnsClient returns
     * null until then.
     */
    private static WnsClient client;

    public static void setClient(WnsClient client) {
        WnsPushReceiver.client = client;
    }

    @Override
    public WnsClient getWnsClient() {
        return client;
    }

    @Override
    public boolean onPushReceived(PushData[] pushData) {
        Logger.debugRaw(TAG, "onPushReceived");
        return PushProxy.getInstance().dispatch(pushData);
    }

    @Override
    public void onWnsTimer(String name, boolean alarm) {
        Logger.debugRaw(TAG, "onWnsTimer, id:" + name + " expired:" + alarm);
    }

    @Override
    public boolean report(String domain, String action, String data) {
        // Always returns false, whatever the arguments.
        return false;
    }
}
