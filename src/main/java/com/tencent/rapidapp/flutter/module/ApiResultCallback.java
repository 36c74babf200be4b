/*
 * Receives one of three outcomes: data with a message and code, an error with detail, or a bare
 * code.
 */
package com.tencent.rapidapp.flutter.module;

public interface ApiResultCallback {

    void onData(String data, String errmsg, int errcode);

    void onError(String errmsg, String errdetail, int errcode);

    void onCode(int errcode);
}
