/*
 * Runs a bound service whose Messenger passes incoming messages to a DebugFloatWindow handler
 * created in onCreate; destroying the service calls hideAll on that handler.
 */
package com.tencent.rapidapp.debug;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import androidx.annotation.Nullable;

public class FloatWindowService extends Service {
    private DebugFloatWindow handler;
    private Messenger messenger;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // onCreate always runs before onBind, so messenger is already set here.
        return messenger.getBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new DebugFloatWindow(this);
        messenger = new Messenger(handler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.hideAll();
    }
}
