package com.tencent.melonteam.idl.communication;

/**
 * A failed request: type 0 is a WNS (channel) error, type 1 a business error from the server or
 * the app. Callers read the code and message under several names, so each name is kept.
 */
public class RANetworkError {
    public final int type;
    public final long code;
    public final long errorCode;
    public final String msg;
    public final String message;
    public final String errorMsg;
    public final String errorMessage;
    public final String description;
    public final Object extra;

    public RANetworkError(int type, long code, String msg, Object extra) {
        this.type = type;
        this.code = code;
        this.errorCode = code;
        this.msg = msg;
        this.message = msg;
        this.errorMsg = msg;
        this.errorMessage = msg;
        this.description = msg;
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    public long getCode() {
        return code;
    }

    public long getErrorCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public String getErrorMsg() {
        return msg;
    }

    public String getErrorMessage() {
        return msg;
    }

    @Override
    public String toString() {
        return "RANetworkError{type=" + type + ", code=" + code + ", msg=" + msg + "}";
    }
}
