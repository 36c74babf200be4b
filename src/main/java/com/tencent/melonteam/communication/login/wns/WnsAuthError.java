/*
 * Failure value passed to notifyError by the wns auth, login and logout functions. It holds a
 * numeric code, an optional message and, for login failures, the LoginArgs that were used.
 */
package com.tencent.melonteam.communication.login.wns;

public class WnsAuthError extends Error {
    public int errorCode;
    public String errorMessage;
    public Object data;

    public WnsAuthError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public WnsAuthError(int errorCode, String errorMessage, Object data) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
        this.data = data;
    }
}
