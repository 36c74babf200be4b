// Stand-in for the WNS SDK's handshake reply (com.tencent.wns.jce.QMF_SERVICE.WnsCmdHandShakeRsp;
// Tencent's, served by no registry): the JCE struct of the addresses to redirect to.
package com.tencent.wns.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.Collections;
import java.util.List;

public final class WnsCmdHandShakeRsp extends JceStruct {
    public List<WnsIpInfo> redirect;

    @Override
    public void writeTo(JceOutputStream out) {
        if (redirect != null) {
            out.write(redirect, 0);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream in) {
        redirect = (List<WnsIpInfo>) in.read((Object) Collections.singletonList(new WnsIpInfo()), 0, false);
    }
}
