// Stand-in for the WNS SDK's B2 login reply (com.tencent.wns.jce.QMF_SERVICE.WnsCmdLoginRsp;
// Tencent's, served by no registry): the JCE struct of a B2 ticket: the ticket, its GT key and the
// UID.
package com.tencent.wns.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WnsCmdLoginRsp extends JceStruct {
    public byte[] B2;
    public byte[] GTKEY_B2;
    public byte[] UID;

    public byte[] getB2() {
        return B2;
    }

    public byte[] getGTKEY_B2() {
        return GTKEY_B2;
    }

    public byte[] getUID() {
        return UID;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (B2 != null) {
            out.write(B2, 0);
        }
        if (GTKEY_B2 != null) {
            out.write(GTKEY_B2, 1);
        }
        if (UID != null) {
            out.write(UID, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        B2 = in.read((byte[]) null, 0, false);
        GTKEY_B2 = in.read((byte[]) null, 1, false);
        UID = in.read((byte[]) null, 2, false);
    }
}
