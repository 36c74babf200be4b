// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core:
// its texture view that shares the engine's EGL context. There is no GL here: no EGL surface is made, so the view
// keeps its renderer and a render asks nothing of it.
package com.tencent.qg.sdk.client;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.TextureView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;

public class GLTextureView extends TextureView implements IViewRendererHolder {
    private GLSurfaceView.Renderer renderer;

    public GLTextureView(Context context, EGLContext sharedContext, EGLConfig sharedConfig, String name) {
        super(context);
    }

    @Override
    public void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void render() {
    }
}
