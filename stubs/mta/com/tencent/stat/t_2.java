// Stand-in for the MTA statistics SDK's per-event report settings, under the ProGuard name that the app uses.
package com.tencent.stat;

public class t_2 {
    private String appKey;
    private String channel;
    private boolean sendImmediately;

    public void a(String key) {
        appKey = key;
    }

    public void b(String installChannel) {
        channel = installChannel;
    }

    public void b(boolean immediately) {
        sendImmediately = immediately;
    }
}
