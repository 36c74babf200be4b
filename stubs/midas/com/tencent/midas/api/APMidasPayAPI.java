// Stand-in for Tencent Midas (payment SDK), a billing stand-in: there is no Midas here, so every purchase
// answers not paid (APMidasResponse.PAYRESULT_NOT_PAID) and a query answers that there is no server. Only a
// test's own call to setPayResult gives purchases another result.
package com.tencent.midas.api;

import android.app.Activity;
import android.content.Context;

import com.tencent.midas.api.request.APMidasBaseRequest;
import com.tencent.smtt.export.external.interfaces.JsResult;

public class APMidasPayAPI {
    public static final int NET_ERROR_NO_SERVER = -1;
    /** Status of an H5 page hook that the SDK did not handle. */
    public static final int H5_NOT_HANDLED = -1;

    private static APMidasResponse payResult;

    public static void init(Context context, APMidasBaseRequest request) {
    }

    public static void setEnv(String env) {
    }

    public static void setLogEnable(boolean enable) {
    }

    /** Tests only: the result that following purchases answer; null goes back to not paid. */
    public static synchronized void setPayResult(APMidasResponse response) {
        payResult = response;
    }

    public static void launchPay(Activity activity, APMidasBaseRequest request, IAPMidasPayCallBack callback) {
        APMidasResponse response;
        synchronized (APMidasPayAPI.class) {
            response = payResult;
        }
        if (response == null) {
            response = new APMidasResponse();
            response.resultCode = APMidasResponse.PAYRESULT_NOT_PAID;
            response.resultMsg = "not paid";
        }
        callback.MidasPayCallBack(response);
    }

    public static void getInfo(Activity activity, String reqType, APMidasBaseRequest request,
                               IAPMidasNetCallBack callback) {
        callback.MidasNetError(reqType, NET_ERROR_NO_SERVER, "no Midas server");
    }

    public static void h5PayInitX5(Activity activity, Object webView) {
    }

    /** No pay page is served here, so no alert of one is handled. */
    public static int h5PayHookX5(Activity activity, Object webView, String url, String message, JsResult result) {
        return H5_NOT_HANDLED;
    }
}
