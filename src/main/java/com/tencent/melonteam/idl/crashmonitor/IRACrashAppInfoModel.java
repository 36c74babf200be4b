package com.tencent.melonteam.idl.crashmonitor;

import java.util.Map;

/**
 * What the crash report says about the app: its channel, its version and extra user data
 * (may be null).
 */
public interface IRACrashAppInfoModel {
    String getAppChannel();

    String getAppVersion();

    Map<String, String> getUserData();
}
