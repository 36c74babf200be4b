// Stand-in for the WNS SDK's anonymous UID request
// (com.tencent.wns.jce.QMF_SERVICE.WnsCmdGetAnonymousUidBusiReq; Tencent's, served by no registry):
// the JCE struct that sends the client's public key, the business extra and whether the key failed.
package com.tencent.wns.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WnsCmdGetAnonymousUidBusiReq extends JceStruct {
    public byte[] pubKey;
    public byte[] extra;
    public byte ecdhFail;

    public WnsCmdGetAnonymousUidBusiReq() {
    }

    public WnsCmdGetAnonymousUidBusiReq(byte[] pubKey, byte[] extra, byte ecdhFail) {
        this.pubKey = pubKey;
        this.extra = extra;
        this.ecdhFail = ecdhFail;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (pubKey != null) {
            out.write(pubKey, 0);
        }
        if (extra != null) {
            out.write(extra, 1);
        }
        out.write(ecdhFail, 2);
    }

    @Override
    public void readFrom(JceInputStream in) {
        pubKey = in.read((byte[]) null, 0, false);
        extra = in.read((byte[]) null, 1, false);
        ecdhFail = in.read(ecdhFail, 2, false);
    }
}
