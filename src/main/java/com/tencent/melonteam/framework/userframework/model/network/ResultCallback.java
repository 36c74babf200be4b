/*
 * Generic callback where onSuccess reports code 0 and a null message through the single abstract
 * onResult.
 */
package com.tencent.melonteam.framework.userframework.model.network;

public abstract class ResultCallback<T> {

    public void onSuccess(T data) {
        onResult(0L, null, data);
    }

    public abstract void onResult(long code, String msg, T data);
}
