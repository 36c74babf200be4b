/*
 * Crash reporting contract; init receives a path, an app info model and the callback that supplies
 * extra key-value info.
 */
package com.tencent.melonteam.idl.crashmonitor;

import java.util.HashMap;

import app.box.TypedBox;

public interface IRACrashMonitorModule {
    void init(String path, IRACrashAppInfoModel model,IRACrashCallBack callback);
    void setUserId(String userId);
    void reportException(TypedBox info);
    void setCustomInfo(HashMap<String,String> params);
    void setReportInterval(int version);
}
