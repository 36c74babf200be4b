package com.tencent.melonteam.idl.lbs;

/** The answer of an address request: error 0 and the address, or the error and its message. */
public class RAAddressInfoResult {

    public final int error;
    public final String msg;
    public final int requestCode;
    public final RAAddressInfo addressInfo;

    public RAAddressInfoResult(int error, String msg, int requestCode, RAAddressInfo addressInfo) {
        this.error = error;
        this.msg = msg;
        this.requestCode = requestCode;
        this.addressInfo = addressInfo;
    }

    public RAAddressInfo getAddressInfo() {
        return addressInfo;
    }
}
