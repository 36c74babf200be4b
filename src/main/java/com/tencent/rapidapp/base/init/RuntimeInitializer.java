package com.tencent.rapidapp.base.init;

import com.tencent.qg.sdk.QGLoader;

/**
 * Sets up the QG engine's runtime once, before a QGRuntimeContext or QGView is made: loads the
 * engine's native library, which QGRuntimeContext's native surface methods (the V8 engine's among
 * them) need. Only QGEngine loads it itself, when its class initialises, and a V8 page never does.
 */
public class RuntimeInitializer {

    public static void init() {
        QGLoader.loadQGSO();
    }
}
