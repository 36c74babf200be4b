/*
 * Result callback for requestMid: the MID on success, a code and message on error.
 */
package com.tencent.mid.api;

/**
 * MID请求和回调
 */
public interface MidCallback {
    public void onSuccess(Object mid);
    public void onError(int code, String msg);
}
