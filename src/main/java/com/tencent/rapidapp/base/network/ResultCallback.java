/*
 * Receives the outcome of one request: onSuccess with the decoded or mapped value, or onError with
 * the RANetworkError. The interface also declares integer error-code constants.
 */
package com.tencent.rapidapp.base.network;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.tencent.melonteam.idl.communication.RANetworkError;

public interface ResultCallback<T> {

    /** 回调是在子线程的, 如有需要请自己切线程 */
    @WorkerThread
    void onSuccess(@NonNull T t);

    /** 回调是在子线程的, 如有需要请自己切线程 */
    @WorkerThread
    void onError(@NonNull RANetworkError error);

    int ERR_CODE_65535 = 65535;
    int ERR_CODE_MINUS_13110 = -13110;
    int ERR_CODE_MINUS_12726 = -12726;
    int ERR_CODE_MINUS_12710 = -12710;
    int ERR_CODE_MINUS_12729 = -12729;


}
