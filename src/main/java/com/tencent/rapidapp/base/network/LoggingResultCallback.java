/*
 * Raw-typed counterpart of LoggingMessageCallback, used by MockableWnsApiService.sendRequest,
 * where the mapped result can be of any type. It logs either the success value or the error
 * through String.valueOf at warn level.
 */
package com.tencent.rapidapp.base.network;

import androidx.annotation.NonNull;

import app.log.Logger;

import com.tencent.melonteam.idl.communication.RANetworkError;

class LoggingResultCallback implements ResultCallback {
    final MockableWnsApiService owner;

    LoggingResultCallback(MockableWnsApiService owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(@NonNull Object o) {
        Logger.warn("WnsMockableService", "TRY_SERVER_RESPONSE: succ: %s", String.valueOf(o));
    }

    @Override
    public void onError(@NonNull RANetworkError error) {
        Logger.warn("WnsMockableService", "TRY_SERVER_RESPONSE: error: %s", String.valueOf(error));
    }
}
