// Stand-in for the WNS SDK's request callback (com.tencent.wns.data.protocol.OnDataSendListener;
// Tencent's, served by no registry): told of a session request's result, as the in-tree requests
// of this package call it.
package com.tencent.wns.data.protocol;

public interface OnDataSendListener {
    void onDataSendSuccess(long uin, int code, Object result, boolean hasTlv);

    void onDataSendFailed(long uin, int errCode, String errMsg);
}
