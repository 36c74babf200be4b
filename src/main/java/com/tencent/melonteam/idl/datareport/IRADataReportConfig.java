package com.tencent.melonteam.idl.datareport;

import java.util.HashMap;

/**
 * Config of a data report module: its app key (and a backup key), channel, app version, log level,
 * initial user id, whether logs are detailed, and extra information sent with each report.
 */
public class IRADataReportConfig {
    public final String appKey;
    public final String backupAppKey;
    public final String channelId;
    public final String appVersion;
    public final int debugLevel;
    public final String userId;
    public final boolean logDetail;
    public HashMap<String, String> additionalInfo;

    public IRADataReportConfig(String appKey, String backupAppKey, String channelId, String appVersion,
                               int debugLevel, String userId, boolean logDetail) {
        this.appKey = appKey;
        this.backupAppKey = backupAppKey;
        this.channelId = channelId;
        this.appVersion = appVersion;
        this.debugLevel = debugLevel;
        this.userId = userId;
        this.logDetail = logDetail;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getLogLevel() {
        return debugLevel;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "IRADataReportConfig{appKey=" + appKey + ", channelId=" + channelId + ", appVersion=" + appVersion
                + ", logLevel=" + debugLevel + ", userId=" + userId + "}";
    }
}
