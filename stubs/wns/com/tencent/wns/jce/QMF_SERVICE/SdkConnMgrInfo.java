// Stand-in for the WNS SDK's connection info (com.tencent.wns.jce.QMF_SERVICE.SdkConnMgrInfo;
// Tencent's, served by no registry): the JCE struct that a handshake sends: the IP preference, the
// carrier code and whether the app is in the background.
package com.tencent.wns.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SdkConnMgrInfo extends JceStruct {
    public byte ipPrinciple;
    public byte apnType;
    public byte isBackground;

    public SdkConnMgrInfo() {
    }

    public SdkConnMgrInfo(byte ipPrinciple, byte apnType, byte isBackground) {
        this.ipPrinciple = ipPrinciple;
        this.apnType = apnType;
        this.isBackground = isBackground;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(ipPrinciple, 0);
        out.write(apnType, 1);
        out.write(isBackground, 2);
    }

    @Override
    public void readFrom(JceInputStream in) {
        ipPrinciple = in.read(ipPrinciple, 0, false);
        apnType = in.read(apnType, 1, false);
        isBackground = in.read(isBackground, 2, false);
    }
}
