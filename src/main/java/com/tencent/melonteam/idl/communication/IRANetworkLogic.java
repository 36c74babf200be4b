package com.tencent.melonteam.idl.communication;

/**
 * Sends request packages to the server and hands on the packages it pushes.
 */
public interface IRANetworkLogic {
    /** Returns the request's id, or -1 when it could not be sent. */
    long sendPackage(String cmd, byte[] packageData, int timeoutMillis, IRASendPackageCallback callback);

    void addPushReceiver(IRAPackagePushReceiver receiver);
}
