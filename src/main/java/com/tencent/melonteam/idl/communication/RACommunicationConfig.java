package com.tencent.melonteam.idl.communication;

/**
 * How the communication module connects to WNS: the app id, the QUA and version it reports, and
 * the test environment (debug, with an optional server address).
 */
public class RACommunicationConfig {

    private final long appId;
    private final String qua;
    private final String version;
    private final String debugIp;
    private final boolean debug;

    public RACommunicationConfig(long appId, String qua, String version, String debugIp, boolean debug) {
        this.appId = appId;
        this.qua = qua;
        this.version = version;
        this.debugIp = debugIp;
        this.debug = debug;
    }

    public long getAppId() {
        return appId;
    }

    public String getQua() {
        return qua;
    }

    public String getVersion() {
        return version;
    }

    public String getDebugIp() {
        return debugIp;
    }

    public boolean isDebug() {
        return debug;
    }
}
