// Stand-in for the WNS SDK's push entry (com.tencent.wns.ipc.PushReceiver; Tencent's, served by no
// registry). The app declares its subclass as a service in its manifest; the WNS server stand-in
// (com.tencent.wns.client.WnsServer.push) creates it and hands it each push.
package com.tencent.wns.ipc;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.PushData;

public abstract class PushReceiver extends Service {

    public abstract WnsClient getWnsClient();

    /** Returns whether the pushes were taken. */
    public abstract boolean onPushReceived(PushData[] pushData);

    public abstract void onWnsTimer(String name, boolean alarm);

    public abstract boolean report(String domain, String action, String data);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
