// Stand-in for the QAL/MSF SDK's action listener (ProGuard name com.tencent.qphone.base.remote.a.a_2;
// Tencent's, served by no registry): the service hands each message to onRecvFromMsg.
package com.tencent.qphone.base.remote.a;

import com.tencent.qphone.base.remote.FromServiceMsg;

public abstract class a_2 {
    public abstract void onRecvFromMsg(FromServiceMsg fromServiceMsg);

    public abstract void onActionResult(FromServiceMsg fromServiceMsg);
}
