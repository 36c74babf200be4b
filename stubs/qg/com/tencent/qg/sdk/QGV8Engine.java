// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core: the engine on V8; here the plain engine.
package com.tencent.qg.sdk;

import com.tencent.qg.sdk.core.IRenderEngine;
import com.tencent.qg.sdk.core.PlainRenderEngine;

public class QGV8Engine extends PlainRenderEngine {
    public QGV8Engine(IRenderEngine.Config config) {
    }
}
