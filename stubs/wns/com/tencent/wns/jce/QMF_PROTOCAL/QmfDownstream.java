// Stand-in for the WNS SDK's reply frame (com.tencent.wns.jce.QMF_PROTOCAL.QmfDownstream;
// Tencent's, served by no registry): the JCE struct of a reply: the uin it is for, its command, the
// business body and its extras (named values), and the business code.
package com.tencent.wns.jce.QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class QmfDownstream extends JceStruct {
    public long Uin;
    public String ServiceCmd;
    public byte[] BusiBuff;
    public byte[] Extra;
    public int BizCode;

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(Uin, 0);
        if (ServiceCmd != null) {
            out.write(ServiceCmd, 1);
        }
        if (BusiBuff != null) {
            out.write(BusiBuff, 2);
        }
        if (Extra != null) {
            out.write(Extra, 3);
        }
        out.write(BizCode, 4);
    }

    @Override
    public void readFrom(JceInputStream in) {
        Uin = in.read(Uin, 0, false);
        ServiceCmd = in.readString(1, false);
        BusiBuff = in.read((byte[]) null, 2, false);
        Extra = in.read((byte[]) null, 3, false);
        BizCode = in.read(BizCode, 4, false);
    }
}
