// Stand-in for the WNS SDK's anonymous UID reply
// (com.tencent.wns.jce.QMF_SERVICE.WnsCmdGetAnonymousUidBusiRsp; Tencent's, served by no registry):
// the JCE struct of the B2 ticket (as a login reply), the anonymous id and the business extra.
package com.tencent.wns.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WnsCmdGetAnonymousUidBusiRsp extends JceStruct {
    public WnsCmdLoginRsp secret_key;
    public String anonymousId;
    public byte[] extra;

    @Override
    public void writeTo(JceOutputStream out) {
        if (secret_key != null) {
            out.write(secret_key, 0);
        }
        if (anonymousId != null) {
            out.write(anonymousId, 1);
        }
        if (extra != null) {
            out.write(extra, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        secret_key = (WnsCmdLoginRsp) in.read(new WnsCmdLoginRsp(), 0, false);
        anonymousId = in.readString(1, false);
        extra = in.read((byte[]) null, 2, false);
    }
}
