// Stand-in for the WNS SDK's crash protection (com.tencent.wns.service.WnsProtect; Tencent's, served
// by no registry). The real one counts the WNS service's crashes; no service process runs here, so
// there is nothing to count or clear.
package com.tencent.wns.service;

public final class WnsProtect {
    private WnsProtect() {
    }

    public static void clear() {
    }
}
