// Stand-in for the X5 web view SDK (Tencent TBS; no registry serves it): an error of the core's requests.
package com.tencent.smtt.export.external.interfaces;

import java.io.IOException;

public abstract class X5netException extends IOException {
    public X5netException(String message, Throwable cause) {
        super(message, cause);
    }
}
