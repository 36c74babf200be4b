// Stand-in for the WNS SDK's session manager (com.tencent.wns.session.SessionManager; Tencent's,
// served by no registry): holds the listener that log upload orders from the server go to.
package com.tencent.wns.session;

import com.tencent.wns.data.push.LogUploadPushListener;

public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    private volatile LogUploadPushListener logUploadPushListener;

    public static SessionManager Instance() {
        return INSTANCE;
    }

    public void setLogUploadPushListener(LogUploadPushListener listener) {
        logUploadPushListener = listener;
    }

    public LogUploadPushListener getLogUploadPushListener() {
        return logUploadPushListener;
    }
}
