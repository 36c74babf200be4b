// Stand-in for WeBank's HTTP library (com.webank.mbank.wehttp.WeReq): a request, and the callback
// that hears how it went.
package com.webank.mbank.wehttp;

import java.io.IOException;

public interface WeReq {

    interface WeCallback<T> {
        void onStart(WeReq request);

        void onSuccess(WeReq request, T response);

        void onFailed(WeReq request, int httpCode, int errorCode, String errorStr, IOException e);

        void onFinish();
    }
}
