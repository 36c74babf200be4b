// Stand-in for the WNS SDK's log upload order (com.tencent.wns.jce.QMF_LOG.WnsCmdLogUploadReq;
// Tencent's, served by no registry): the JCE struct in which the server asks for the logs of a time
// range, with where to send them.
package com.tencent.wns.jce.QMF_LOG;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WnsCmdLogUploadReq extends JceStruct {
    public int starttime;
    public int endtime;
    public int report_ip;
    public short report_port;
    public String file_path = "";
    public String attach_info = "";
    public long batchid;

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(starttime, 0);
        out.write(endtime, 1);
        out.write(report_ip, 2);
        out.write(report_port, 3);
        if (file_path != null) {
            out.write(file_path, 4);
        }
        if (attach_info != null) {
            out.write(attach_info, 5);
        }
        out.write(batchid, 6);
    }

    @Override
    public void readFrom(JceInputStream in) {
        starttime = in.read(starttime, 0, true);
        endtime = in.read(endtime, 1, true);
        report_ip = in.read(report_ip, 2, false);
        report_port = in.read(report_port, 3, false);
        file_path = in.readString(4, false);
        attach_info = in.readString(5, false);
        batchid = in.read(batchid, 6, false);
    }
}
