/*
 * Abstract callback with two outcomes: an error code and message, or a typed result.
 */
package com.tencent.rapidapp.business.match.main.network;

public abstract class PullCallback<T> {
    public abstract void onError(long code, String msg);

    public abstract void onSuccess(T result);
}
