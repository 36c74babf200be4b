// Stand-in for the WNS SDK's UID by business code request
// (com.tencent.wns.jce.QMF_SERVICE.WnsCmdGetUidByBusiIdReq; Tencent's, served by no registry): the
// JCE struct that sends the code's type, the code and the business extra.
package com.tencent.wns.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WnsCmdGetUidByBusiIdReq extends JceStruct {
    public int type;
    public String code;
    public byte[] extra;

    public WnsCmdGetUidByBusiIdReq() {
    }

    public WnsCmdGetUidByBusiIdReq(int type, String code, byte[] extra) {
        this.type = type;
        this.code = code;
        this.extra = extra;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(type, 0);
        if (code != null) {
            out.write(code, 1);
        }
        if (extra != null) {
            out.write(extra, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        type = in.read(type, 0, false);
        code = in.readString(1, false);
        extra = in.read((byte[]) null, 2, false);
    }
}
