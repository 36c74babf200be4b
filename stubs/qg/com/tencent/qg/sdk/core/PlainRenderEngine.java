// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core: the engine with no core, which the V8
// and remote engines are here. It is ready once started: listeners hear onReady then (or at once,
// when added later); JS contexts get handles; jobs run on the main thread; it draws and runs no script.
package com.tencent.qg.sdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.tencent.qg.sdk.client.QGJsModule;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;

public class PlainRenderEngine implements IRenderEngine {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<IRenderEngineCallback> listeners = new ArrayList<>();
    private boolean ready;
    private int nextHandle;

    @Override public EGLContext getSharedEGLContext() { return null; }
    @Override public EGLConfig getSharedEGLConfig() { return null; }
    @Override public void addNativeTextureSurfaceByKey(String key, Surface surface) { }
    @Override public void removeNativeTextureSurfaceByKey(String key) { }
    @Override public void markNativeTextureSurface(String key) { }

    @Override
    public void prepare(Context context, int width, int height, EGLContext sharedEGLContext, EGLConfig sharedEGLConfig,
                        String extResPath, boolean translucent) {
    }

    @Override
    public synchronized void addEngineListener(IRenderEngineCallback callback) {
        if (ready) {
            callback.onReady();
        } else {
            listeners.add(callback);
        }
    }

    @Override
    public synchronized void removeEngineListener(IRenderEngineCallback callback) {
        listeners.remove(callback);
    }

    @Override
    public void start() {
        main.post(() -> {
            List<IRenderEngineCallback> waiting;
            synchronized (this) {
                ready = true;
                waiting = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (IRenderEngineCallback l : waiting) {
                l.onReady();
            }
        });
    }

    @Override public void pause() { }
    @Override public synchronized void stop() { ready = false; }
    @Override public void queueEvent(Runnable runnable) { main.post(runnable); }
    @Override public void registerJsModule(QGJsModule jsModule) { }
    @Override public void postJobOnGLThread(Runnable job) { main.post(job); }
    @Override public void dispatchJSEvent(int tag, String eventName, String value) { }
    @Override public String syncCallJSFunction(int tag, String msg, String dataJson) { return null; }
    @Override public void invokeNativeReturn(int tag, String callBackId, int ret, String msg, Object json) { }
    @Override public void setExtResPath(String extResPath) { }
    @Override public int getCanvasTexture(int tag, String canvas) { return 0; }
    @Override public void setLimitFrame(int limitFrame) { }
    @Override public synchronized int nativeCreateJSContext() { return ++nextHandle; }
    @Override public void nativeSetJsPath(int tag, String path) { }
    @Override public void nativeDestroyJSContext(int tag) { }
    @Override public void nativeAddJavaScriptFileByHandle(int tag, String fileName) { }
    @Override public void nativeAddJavaScriptFileFromSDCardByHandle(int tag, String fileName) { }
    @Override public int nativeGetSharedTextureByHandle(int tag, String canvas) { return 0; }
    @Override public int presentRenderbuffer() { return 0; }
}
