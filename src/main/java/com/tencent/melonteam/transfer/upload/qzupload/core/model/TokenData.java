package com.tencent.melonteam.transfer.upload.qzupload.core.model;

/**
 * The sign-in tickets that an upload carries: A2 as its login data, B2 as its login key.
 */
public class TokenData {
    private final byte[] a2;
    private final byte[] b2;

    public TokenData(byte[] a2, byte[] b2) {
        this.a2 = a2;
        this.b2 = b2;
    }

    public byte[] getA2() {
        return a2;
    }

    public byte[] getB2() {
        return b2;
    }
}
