package com.tencent.melonteam.idl.communication;

/**
 * The result of one IRANetworkLogic.sendPackage: the reply bytes, or the error.
 */
public interface IRASendPackageCallback {
    void onSuccess(long requestId, String cmd, byte[] response);

    void onError(long requestId, String cmd, RANetworkError error);
}
