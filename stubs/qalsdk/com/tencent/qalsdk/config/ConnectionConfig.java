// Stand-in for the QAL SDK's connection settings (com.tencent.qalsdk.config.ConnectionConfig;
// Tencent's, served by no registry): a server's host and port, its timeout in seconds and whether
// it is secure (non-zero).
package com.tencent.qalsdk.config;

public class ConnectionConfig {
    public String host;
    public int port;
    public int timeout;
    public int secure;
}
