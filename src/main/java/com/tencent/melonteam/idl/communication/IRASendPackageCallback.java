package com.tencent.melonteam.idl.communication;

/**
 * The result of one IRANetworkLogic.sendPackage: the reply bytes, or the error.
 */
public interface IRASendPackageCallback {
    void onSuccess(long requestId, String cmd, byte[] response);

    // Implementers name the error callback onError or onFailed; each overrides one of the two.
    default void onError(long requestId, String cmd, RANetworkError error) { onFailed(requestId, cmd, error); }

    default void onFailed(long requestId, String cmd, RANetworkError error) { onError(requestId, cmd, error); }
}
