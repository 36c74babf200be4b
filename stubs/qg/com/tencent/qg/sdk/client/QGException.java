// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core:
// the error of a call between the app and the engine's page.
package com.tencent.qg.sdk.client;

public class QGException extends Exception {
    public QGException(String message) {
        super(message);
    }

    public QGException(String message, Throwable cause) {
        super(message, cause);
    }
}
