/*
 * Hooks the log-upload push listener into the session manager.
 */
package com.tencent.rapidapp.application.init;

import com.tencent.melonteam.communication.hosting.WnsLogUploadAgent;
import com.tencent.wns.service.WnsBinder;
import com.tencent.wns.session.SessionManager;

import app.base.lib.util.init.Initializer;

public class InitLogUpload extends Initializer {
    private static final String TAG = "InitLog";

    @Override
    public void doStep() {
        // The listener is set only when a WnsBinder instance already exists; if it is null, the
        // step does nothing.
        if (WnsBinder.Instance != null) {
            SessionManager.Instance().setLogUploadPushListener(WnsLogUploadAgent.pushListener);
        }
    }
}
