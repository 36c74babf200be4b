/*
 * Transport protocols a transfer can use: TCP or HTTP.
 */
package com.tencent.melonteam.transfer.common;

public enum  ProtocolType {
    PRROTOCAL_TCP,
    PROTOCAL_HTTP
}
