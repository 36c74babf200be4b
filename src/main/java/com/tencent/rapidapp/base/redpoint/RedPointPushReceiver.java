package com.tencent.rapidapp.base.redpoint;

import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;

/**
 * Sees every scene push before its own receiver (WnsPushCenter): a push means the server's red
 * points may have changed, so the red points are loaded again.
 */
public class RedPointPushReceiver implements IRAPackagePushReceiver {

    @Override
    public void onPushReceived(long time, byte[] data) {
        RedPointBadgeManager.getInstance().refresh();
    }
}
