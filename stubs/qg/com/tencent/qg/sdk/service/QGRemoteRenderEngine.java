// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core: the engine in another process; here the plain engine.
package com.tencent.qg.sdk.service;

import android.content.Context;

import com.tencent.qg.sdk.core.PlainRenderEngine;

public class QGRemoteRenderEngine extends PlainRenderEngine {
    private static QGRemoteRenderEngine instance;

    public static synchronized QGRemoteRenderEngine getInstant(Context context) {
        if (instance == null) {
            instance = new QGRemoteRenderEngine();
        }
        return instance;
    }
}
