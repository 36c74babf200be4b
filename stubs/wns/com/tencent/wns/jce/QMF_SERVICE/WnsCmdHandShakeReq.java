// Stand-in for the WNS SDK's handshake request (com.tencent.wns.jce.QMF_SERVICE.WnsCmdHandShakeReq;
// Tencent's, served by no registry): the JCE struct that asks whether to redirect, with the
// connection info.
package com.tencent.wns.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WnsCmdHandShakeReq extends JceStruct {
    public int needRedirect;
    public SdkConnMgrInfo connInfo;

    public WnsCmdHandShakeReq() {
    }

    public WnsCmdHandShakeReq(int needRedirect, SdkConnMgrInfo connInfo) {
        this.needRedirect = needRedirect;
        this.connInfo = connInfo;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(needRedirect, 0);
        if (connInfo != null) {
            out.write(connInfo, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        needRedirect = in.read(needRedirect, 0, false);
        connInfo = (SdkConnMgrInfo) in.read(new SdkConnMgrInfo(), 1, false);
    }
}
