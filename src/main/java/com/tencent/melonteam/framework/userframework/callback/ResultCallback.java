/*
 * Abstract callback through which a single result of type T is delivered by onResult.
 */
package com.tencent.melonteam.framework.userframework.callback;

/**
 * 回调函数
 */
public abstract class ResultCallback<T> {
    public abstract void onResult(T result);
}
