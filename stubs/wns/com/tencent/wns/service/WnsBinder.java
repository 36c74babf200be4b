// Stand-in for the WNS SDK's service binder (com.tencent.wns.service.WnsBinder; Tencent's, served by
// no registry). The real one lives in the WNS service process, which this stand-in does not run, so
// Instance stays null.
package com.tencent.wns.service;

import com.tencent.wns.jce.QMF_LOG.WnsCmdLogUploadReq;

public class WnsBinder {
    public static volatile WnsBinder Instance;

    /** Takes a log upload order in the service process; there is none here, so none is taken. */
    public boolean notifyListener(long uin, WnsCmdLogUploadReq req) {
        return false;
    }
}
