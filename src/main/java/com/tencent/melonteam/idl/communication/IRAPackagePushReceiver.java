package com.tencent.melonteam.idl.communication;

/**
 * Receives the packages that the server pushes, with the push's time (or id) and its bytes.
 */
public interface IRAPackagePushReceiver {
    void onPushReceived(long time, byte[] data);
}
