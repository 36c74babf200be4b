// Stand-in for the MTA statistics SDK's event types (the one that com/tencent/stat/x uses).
package com.tencent.stat.event;

public enum InstallSource {
    INSTALL_SOURCE
}
