// Stand-in for Tencent Midas' query callback.
package com.tencent.midas.api;

public interface IAPMidasNetCallBack {
    void MidasNetError(String reqType, int errorCode, String message);

    void MidasNetFinish(String reqType, String result);

    void MidasNetStop(String reqType);
}
