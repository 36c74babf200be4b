// Stand-in for the X5 web view SDK (Tencent TBS; no registry serves it): a network error of the core's requests.
package com.tencent.smtt.export.external.interfaces;

public abstract class NetworkException extends X5netException {
    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
