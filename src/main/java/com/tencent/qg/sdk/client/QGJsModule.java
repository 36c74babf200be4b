/*
 * Base JS module that logs the requested function name and reports it as unhandled by returning
 * false.
 */
package com.tencent.qg.sdk.client;

import com.tencent.qg.sdk.log.GLog;

public class QGJsModule {

    private static final String TAG = "QG.Client.QGJsModule";

    public boolean handleJsRequest(String funName){
        GLog.d(TAG, "handleJsRequest, dataString:" +funName);
        return false;
    }
}
