/*
 * Callback base class whose deliver reports a successful response as code 0 with a null message.
 */
package com.tencent.melonteam.framework.customprofileinfo.model.network;

abstract public class ResponseCallback<T> {
    public abstract void onResult(long retCode , String errorMessage, T rsp);
    public void deliver(T rsp){
        onResult(0L,  null, rsp);
    }
}
