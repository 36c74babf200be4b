package com.tencent.melonteam.idl.lbs;

/** The answer to an address request: its error code and message, a request id and the address (null on failure). */
public class RAAddressInfoResult {

    public final int errorCode;
    public final String errorMessage;
    public final long requestId;
    public final RAAddressInfo addressInfo;

    public RAAddressInfoResult(int errorCode, String errorMessage, long requestId, RAAddressInfo addressInfo) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.requestId = requestId;
        this.addressInfo = addressInfo;
    }

    public RAAddressInfo getAddressInfo() {
        return addressInfo;
    }
}
