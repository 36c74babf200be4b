/*
 * Logs a server reply at warn level under the WnsMockableService tag and does nothing else.
 * MockableWnsApiService attaches it to the real request it still sends after it has delivered a
 * mocked reply, for replies typed as AndroidMessage.
 */
package com.tencent.rapidapp.base.network;

import androidx.annotation.NonNull;

import app.log.Logger;

import com.squareup.wire.AndroidMessage;
import com.tencent.melonteam.idl.communication.RANetworkError;

class LoggingMessageCallback implements ResultCallback<AndroidMessage> {

    LoggingMessageCallback(MockableWnsApiService owner) {
        this.owner = owner;
    }

    final MockableWnsApiService owner;

    @Override
    public void onSuccess(@NonNull AndroidMessage androidMessage) {
        Logger.warn("WnsMockableService", "TRY_SERVER_RESPONSE: succ: %s", String.valueOf(androidMessage));
    }

    @Override
    public void onError(@NonNull RANetworkError error) {
        Logger.warn("WnsMockableService", "TRY_SERVER_RESPONSE: error: %s", String.valueOf(error));
    }
}
