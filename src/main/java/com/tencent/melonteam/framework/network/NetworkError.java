/*
 * Carries a numeric error code alongside the usual Throwable message and cause. It is used for
 * network failures and protobuf decode failures.
 */
package com.tencent.melonteam.framework.network;

public class NetworkError extends Throwable {

    public static final int DEFAULT_ERROR_CODE = -1;

    /**
     * The code is kept apart from the message, so getErrorCode works even when the message is
     * null.
     */
    private final long errorCode;

    public NetworkError(long errorCode) {
        this.errorCode = errorCode;
    }

    public NetworkError(long errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public NetworkError(long errorCode, String message, Throwable throwable) {
        super(message, throwable);
        this.errorCode = errorCode;
    }

    public NetworkError(long errorCode, Throwable throwable) {
        super(throwable);
        this.errorCode = errorCode;
    }

    public long getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        // For example, code -1 with message "PB decode error" prints as
        // NetworkError{errorCode=-1errorMessage=PB decode error}.
        return "NetworkError{" +
                "errorCode=" + this.errorCode +
                "errorMessage=" + getMessage() +
                "}";
    }
}
