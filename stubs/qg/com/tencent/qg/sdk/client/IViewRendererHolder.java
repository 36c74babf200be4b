// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core:
// a view that draws with a GL renderer on request.
package com.tencent.qg.sdk.client;

import android.opengl.GLSurfaceView;

public interface IViewRendererHolder {
    void setRenderer(GLSurfaceView.Renderer renderer);

    void render();
}
