package com.tencent.melonteam.idl.performancemonitor;

/**
 * Settings of the performance monitor module: the QAPM app id, the log level, the app version and
 * the mode monitored from the start.
 */
public class RAQAPMConfig {
    private final String appId;
    private final RALogLevel logLevel;
    private final String appVersion;
    private final RAMode mode;

    public RAQAPMConfig(String appId, RALogLevel logLevel, String appVersion, RAMode mode) {
        this.appId = appId;
        this.logLevel = logLevel;
        this.appVersion = appVersion;
        this.mode = mode;
    }

    public String getAppId() {
        return appId;
    }

    public RALogLevel getLogLevel() {
        return logLevel;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
