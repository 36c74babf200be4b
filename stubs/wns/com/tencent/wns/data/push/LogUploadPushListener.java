// Stand-in for the WNS SDK's log upload listener (com.tencent.wns.data.push.LogUploadPushListener;
// Tencent's, served by no registry): told when the server asks for the logs.
package com.tencent.wns.data.push;

import com.tencent.wns.jce.QMF_LOG.WnsCmdLogUploadReq;

public interface LogUploadPushListener {
    /** Returns whether the order was taken. */
    boolean notifyListener(long uin, WnsCmdLogUploadReq req);
}
