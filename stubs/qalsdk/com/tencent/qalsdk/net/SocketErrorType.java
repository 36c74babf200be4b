// Stand-in for the QAL SDK's socket errors (com.tencent.qalsdk.net.SocketErrorType; Tencent's,
// served by no registry): the kinds of failure a server address is scored by.
package com.tencent.qalsdk.net;

public enum SocketErrorType {
    writeError, readError, continueWaitRspTimeout, closeByNetDetectFailed, invalidData, connFull
}
