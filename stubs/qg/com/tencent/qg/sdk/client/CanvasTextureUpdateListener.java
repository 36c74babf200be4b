// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core:
// the listener of a client's canvas texture; the engine's client takes it and draws no canvas here.
package com.tencent.qg.sdk.client;

public interface CanvasTextureUpdateListener {
}
