/*
 * Abstract NetworkException subclass whose protected constructor passes the message and cause to
 * its superclass; subclasses must implement the int-returning d().
 */
package com.tencent.smtt.export.external.interfaces;

public abstract class QuicException extends NetworkException {
    protected QuicException(String message, Throwable cause) {
        super(message, cause);
    }

    public abstract int d();
}
