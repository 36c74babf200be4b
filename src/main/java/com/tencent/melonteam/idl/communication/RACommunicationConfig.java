package com.tencent.melonteam.idl.communication;

/**
 * The communication module's settings: the WNS app id, the client's QUA and version, the debug
 * server address (empty for the built-in one) and whether it runs against the test environment.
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
