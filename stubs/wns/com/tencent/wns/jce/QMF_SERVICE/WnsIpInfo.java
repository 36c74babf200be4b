// Stand-in for the WNS SDK's server address (com.tencent.wns.jce.QMF_SERVICE.WnsIpInfo; Tencent's,
// served by no registry): the JCE struct of an IPv4 address (network order) and port.
package com.tencent.wns.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WnsIpInfo extends JceStruct {
    public int ip;
    public short port;

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(ip, 0);
        out.write(port, 1);
    }

    @Override
    public void readFrom(JceInputStream in) {
        ip = in.read(ip, 0, false);
        port = in.read(port, 1, false);
    }
}
