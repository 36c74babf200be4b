// Stand-in for the WNS SDK's carrier kinds (com.tencent.wns.config.Operator; Tencent's, served by
// no registry): the carrier and the code that a handshake sends for it.
package com.tencent.wns.config;

public enum Operator {
    Unknown((byte) 0);

    private final byte code;

    Operator(byte code) {
        this.code = code;
    }

    public byte operatorCode() {
        return code;
    }
}
