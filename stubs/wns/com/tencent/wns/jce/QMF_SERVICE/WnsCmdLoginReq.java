// Stand-in for the WNS SDK's B2 login request (com.tencent.wns.jce.QMF_SERVICE.WnsCmdLoginReq;
// Tencent's, served by no registry): the JCE struct that sends the UID, an extra, a flag and the
// UID's digest.
package com.tencent.wns.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WnsCmdLoginReq extends JceStruct {
    public byte[] UID;
    public byte[] Extra;
    public int Flag;
    public byte[] UIDDigest;

    public WnsCmdLoginReq() {
    }

    public WnsCmdLoginReq(byte[] UID, byte[] Extra, int Flag, byte[] UIDDigest) {
        this.UID = UID;
        this.Extra = Extra;
        this.Flag = Flag;
        this.UIDDigest = UIDDigest;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (UID != null) {
            out.write(UID, 0);
        }
        if (Extra != null) {
            out.write(Extra, 1);
        }
        out.write(Flag, 2);
        if (UIDDigest != null) {
            out.write(UIDDigest, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        UID = in.read((byte[]) null, 0, false);
        Extra = in.read((byte[]) null, 1, false);
        Flag = in.read(Flag, 2, false);
        UIDDigest = in.read((byte[]) null, 3, false);
    }
}
