package com.tencent.melonteam.framework.userframework.model.network;

/**
 * Single result channel for these requests. Success is code 0 with a null message.
 */
public abstract class ResultCallback<T> {

    public void onSuccess3(T data) {
        onResult(0L, null, data);
    }

    // Another name that callers use for onSuccess3.
    public void onSuccess(T data) {
        onSuccess3(data);
    }

    public abstract void onResult(long code, String msg, T data);
}
