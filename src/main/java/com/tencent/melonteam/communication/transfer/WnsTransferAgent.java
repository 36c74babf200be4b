/*
 * Wraps the WnsClient given at construction and forwards each transfer, with its arguments and
 * callback, straight to it. getClient exposes that same client.
 */
package com.tencent.melonteam.communication.transfer;

import androidx.annotation.NonNull;

import com.tencent.wns.client.WnsClient;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

public class WnsTransferAgent {

    private final WnsClient client;

    public WnsTransferAgent(WnsClient client) {
        this.client = client;
    }

    public void transfer(@NonNull RemoteData.TransferArgs args, @NonNull RemoteCallback.TransferCallback callback) {
        client.transfer(args, callback);
    }

    public WnsClient getClient() {
        return this.client;
    }
}
