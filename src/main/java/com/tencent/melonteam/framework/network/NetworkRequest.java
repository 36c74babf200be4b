/*
 * Holds an immutable protobuf request: the command, the message and a timeout in milliseconds.
 */
package com.tencent.melonteam.framework.network;

import com.squareup.wire.AndroidMessage;

public class NetworkRequest<REQUEST extends AndroidMessage> {
    public final String cmd;
    public final REQUEST message;
    public final int timeoutMillis;

    public NetworkRequest(String cmd, REQUEST message) {
        // When no timeout is given it defaults to 10000 ms.
        this(cmd, message, 10000);
    }

    public NetworkRequest(String cmd, REQUEST message, int timeoutMillis) {
        this.cmd = cmd;
        this.message = message;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public String toString() {
        return cmd;
    }
}
