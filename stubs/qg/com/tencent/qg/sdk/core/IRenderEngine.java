// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core: what a render engine does, and its settings.
package com.tencent.qg.sdk.core;

import android.content.Context;
import android.view.Surface;

import com.tencent.qg.sdk.client.QGConfig;
import com.tencent.qg.sdk.client.QGJsModule;

import java.util.concurrent.ScheduledExecutorService;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;

public interface IRenderEngine {
    interface IRenderEngineCallback {
        void onReady();
    }

    class Config {
        public boolean isUseRemote;
        public boolean isUseV8;
        public ScheduledExecutorService externalExecutor;
        public QGConfig.PluginConfig_HippyRuntime hippyRuntime;

        public static class Builder {
            private final Config config = new Config();

            public Builder useRemote(boolean useRemote) {
                config.isUseRemote = useRemote;
                return this;
            }

            public Builder useV8(boolean useV8) {
                config.isUseV8 = useV8;
                return this;
            }

            public Builder setExternalExecutor(ScheduledExecutorService executor) {
                config.externalExecutor = executor;
                return this;
            }

            public Builder hippyRuntime(QGConfig.PluginConfig_HippyRuntime runtime) {
                config.hippyRuntime = runtime;
                return this;
            }

            public Config build() {
                return config;
            }
        }
    }

    EGLContext getSharedEGLContext();

    EGLConfig getSharedEGLConfig();

    void addNativeTextureSurfaceByKey(String key, Surface surface);

    void removeNativeTextureSurfaceByKey(String key);

    void markNativeTextureSurface(String key);

    void prepare(Context context, int width, int height, EGLContext sharedEGLContext, EGLConfig sharedEGLConfig,
                 String extResPath, boolean translucent);

    void addEngineListener(IRenderEngineCallback callback);

    void removeEngineListener(IRenderEngineCallback callback);

    void start();

    void pause();

    void stop();

    void queueEvent(Runnable runnable);

    void registerJsModule(QGJsModule jsModule);

    void postJobOnGLThread(Runnable job);

    void dispatchJSEvent(int tag, String eventName, String value);

    String syncCallJSFunction(int tag, String msg, String dataJson);

    void invokeNativeReturn(int tag, String callBackId, int ret, String msg, Object json);

    void setExtResPath(String extResPath);

    int getCanvasTexture(int tag, String canvas);

    void setLimitFrame(int limitFrame);

    int nativeCreateJSContext();

    void nativeSetJsPath(int tag, String path);

    void nativeDestroyJSContext(int tag);

    void nativeAddJavaScriptFileByHandle(int tag, String fileName);

    void nativeAddJavaScriptFileFromSDCardByHandle(int tag, String fileName);

    int nativeGetSharedTextureByHandle(int tag, String canvas);

    int presentRenderbuffer();
}
