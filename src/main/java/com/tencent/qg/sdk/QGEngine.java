/*
 * Runs a game renderer on its own thread with an offscreen EGL context and bridges it to
 * JavaScript through the JNI bridge and the static QGRenderer natives. The caller calls prepare
 * first, which builds a QGRenderer and a GLThread holding a new EGLControler, and then calls
 * start. The thread creates a 1x1 pbuffer and a context, runs the renderer's surface callbacks,
 * attaches the bridge and notifies ready listeners. It then loops, running posted jobs and drawing
 * frames, until it is interrupted. Several threads share the isPause and isCreated flags, the job
 * list and the listener list guarded by mListenerLock; after stop, any method that dereferences
 * mGLThread needs a new prepare.
 */
package com.tencent.qg.sdk;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import androidx.annotation.NonNull;
import android.util.Log;
import android.view.Surface;

import com.tencent.qg.sdk.client.QGJsModule;
import com.tencent.qg.sdk.client.QGPerformanceMonitor;
import com.tencent.qg.sdk.client.QGRuntimeContext;
import com.tencent.qg.sdk.core.IRenderEngine;
import com.tencent.qg.sdk.invoke.ModuleEngine;
import com.tencent.qg.sdk.log.GLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小游戏运行实体窗口
 */
public class QGEngine implements IRenderEngine {
    public static final String TAG = "QGJ.QGEngine";
    public static final boolean QG_TRACE = false;
    static {
        // Runs once, when the class is first initialized, so it happens before any constructor or
        // static method of this class.
        QGLoader.loadQGSO();
    }
    private final int QG_SURFACE_WIDTH = 720;
    public QGRenderer mRenderer;
    private GLThread mGLThread;
    private float[] gravity = new float[3];
    private IQGJNIBridge mQGBridge;
    /**
     * Serves both as the ready flag and as the monitor guarding mListener. It turns true once, on
     * the GL thread, after onSurfaceChanged has returned.
     */
    private final AtomicBoolean mListenerLock = new AtomicBoolean(false);
    /**
     * Holds only listeners registered before the engine is ready. The GL thread empties it after
     * notifying them.
     */
    private List<IRenderEngineCallback> mListener = new ArrayList<>(1);
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    /**
     * 渲染引擎OpenGL版本，采用OpenGL ES 2.0版本进行引擎渲染
     */
    private static final int sEGLContextClientVersion = 2;
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Volatile because pause and resume write it from caller threads while the GL loop reads it on
     * every pass.
     */
    private volatile boolean isPause = false;
    /**
     * Read by getCanvasTexture on other threads; set on the GL thread after setup finishes and
     * cleared again during teardown.
     */
    private volatile boolean isCreated = false;
    /**
     * Copy-on-write, so a posting thread can append while the GL loop iterates over a snapshot
     * without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<Runnable> glThreadJobList = new CopyOnWriteArrayList<Runnable>();
    public static SurfaceTexture surfaceTextureTemp;
    public static int textureIdTemp;

    /**
     * 构造函数
     * @param context 外部传入的Context
     */
    public QGEngine(Context context) {
        mQGBridge = new QGJNIBridge(context, new ModuleEngine());
    }

    @Override
    public EGLContext getSharedEGLContext() {
        // Before the thread runs, this returns the context given to prepare, which may be null;
        // after attachOffScreenEGL it returns the engine's own context. So calling it before
        // prepare, or after prepare with a null context but before the thread has set up, throws.
        EGLContext context = null;
        if (mGLThread != null && mGLThread.eglControler != null) {
            context = mGLThread.eglControler.sharedEGLContext;
        }
        GLog.d(TAG, "getSharedEGLContext: context = %s", context);
        if(context == null) {
            throw new IllegalStateException("has not initialed");
        }
        return context;
    }

    @Override
    public EGLConfig getSharedEGLConfig() {
        // Unlike the context getter, this returns null instead of throwing when nothing is
        // available yet.
        EGLConfig config = null;
        if (mGLThread != null && mGLThread.eglControler != null) {
            config = mGLThread.eglControler.sharedEGLConfig;
        }
        GLog.d(TAG, "getSharedEGLConfig: context = %s", config);
        return config;
    }

    @Override
    public void addNativeTextureSurfaceByKey(final String key, final Surface surface) {
        // EGL surface work must happen on the thread that owns the context, so the call runs
        // inline only on the GL thread and is queued otherwise. The key is registered only if the
        // window surface was created and made current.
        if (Thread.currentThread() == this.mGLThread) {
            if (mGLThread.eglControler.createSurface(surface)) {
                QGRuntimeContext.addNativeTextureSurfaceByKey(key, null);
            }
        } else {
            postJobOnGLThread(new Runnable() {
                @Override
                public void run() {
                    if (mGLThread.eglControler.createSurface(surface)) {
                        QGRuntimeContext.addNativeTextureSurfaceByKey(key, null);
                    }
                }
            });
        }

    }

    @Override
    public void removeNativeTextureSurfaceByKey(final String key) {
        // Same thread rule as above: this runs inline on the GL thread and is queued from any
        // other thread.
        if (Thread.currentThread() == this.mGLThread) {
            QGRuntimeContext.removeNativeTextureSurfaceByKey(key);
        } else {
            postJobOnGLThread(new Runnable() {
                @Override
                public void run() {
                    QGRuntimeContext.removeNativeTextureSurfaceByKey(key);
                }
            });
        }
    }

    @Override
    public void markNativeTextureSurface(final String key) {
        if (Thread.currentThread() == this.mGLThread) {
            QGRuntimeContext.markNativeTextureSurface(key);
        } else {
            postJobOnGLThread(new Runnable() {
                @Override
                public void run() {
                    QGRuntimeContext.markNativeTextureSurface(key);
                }
            });
        }
    }

    /**
     * 渲染器引擎初始化
     *
     * @param context         外部传入的Activity.this
     * @param width           期望渲染的宽度
     * @param height          期望渲染的高度
     * @param sharedEGLContext 共享的上下文
     * @param sharedEGLConfig  共享的Config
     */
    @Override
    public void prepare(final Context context, final int width, final int height,
                        EGLContext sharedEGLContext, EGLConfig sharedEGLConfig, String extResPath, boolean translucent) {
        GLog.i(TAG, "prepare()");
        // Stored here because the GL thread passes these sizes to onSurfaceChanged when it starts.
        mScreenWidth = width;
        mScreenHeight = height;
        mRenderer = new QGRenderer(context, width, height, extResPath, translucent);
        mRenderer.setParent(this);
        // An earlier thread leaves its loop at its next interrupt check, and its finally block
        // releases that thread's EGL objects.
        if (mGLThread != null) {
            mGLThread.interrupt();
        }
        // The renderer must already exist at this point, because GLThread copies mRenderer into
        // its own field when it is constructed.
        mGLThread = new GLThread("qg_engine", new EGLControler(translucent, sharedEGLContext, sharedEGLConfig));

    }

    @Override
    public void addEngineListener(IRenderEngineCallback findInstance) {
        // The flag is read under the lock that guards the listener list.
        synchronized (mListenerLock) {
            // Once the engine is ready, the callback runs right away on the caller's thread and is
            // never stored, so each listener gets onReady exactly once.
            if (mListenerLock.get()) {
                findInstance.onReady();
                GLog.i(TAG, "add engine is ready");
            } else {
                mListener.add(findInstance);
                GLog.i(TAG, "add engine listener:%s", findInstance);
            }
        }
    }

    @Override
    public void removeEngineListener(IRenderEngineCallback findInstance) {
        synchronized (mListenerLock) {
            mListener.remove(findInstance);
        }
    }

    /**
     * 渲染引擎运行,在调用此方法前应对引擎做prepare操作
     */
    @Override
    public void start() {
        // A Thread object can be started only once. To restart after stop, call prepare again so
        // that a new GLThread exists.
        if(mGLThread.isAlive()){
            throw new java.lang.RuntimeException("call start illegal");
        }
        mGLThread.start();
    }


    /**
     * 暂停渲染
     */
    @Override
    public void pause() {
        // While paused, the GL loop keeps spinning and logging but skips both queued jobs and
        // drawing.
        isPause = true;
    }

    public void resume() {
        isPause = false;
    }

    @Override
    public void stop() {
        // The loop ends at its next isInterrupted check, not at once. Clearing the field means
        // methods such as start or loadJavaScriptFile need another prepare first.
        mGLThread.interrupt();
        mGLThread = null;
    }

    public void reset() {
        mRenderer.reset();

    }

    @Override
    public void queueEvent(Runnable runnable) {
        GLog.w(TAG, "QGEngine.queueEvent() has not implemented");
    }

    @Override
    public void registerJsModule(QGJsModule jsModule) {
        mQGBridge.registerQGJsModule(jsModule);
    }

    public void unRegisterJsModule(){
        mQGBridge.unRegisterQGJsModule();
    }

    @Override
    public void postJobOnGLThread(Runnable job) {
        // Jobs run in posting order at the start of the next unpaused loop pass, never on the
        // calling thread.
        glThreadJobList.add(job);
    }

    @Override
    public void dispatchJSEvent(int tag, String eventName, String value) {
        try {
            // The value must parse as a JSON object. For example, "[1]" or "abc" raises a
            // JSONException, which is rethrown as an IllegalArgumentException.
            JSONObject object = new JSONObject(value);
            mQGBridge.dispatchJSEventByHandle(tag, eventName, object);
        } catch (JSONException e) {
            throw new IllegalArgumentException("value should be a Json Object", e);
        }

    }

    @Override
    public String syncCallJSFunction(int tag, String msg, String dataJson) {
        return mQGBridge.syncCallJSFunctionByHandle(tag, msg, dataJson);
    }

    @Override
    public void invokeNativeReturn(int tag, String callBackId, int ret, String msg, Object json) {
        // Builds a payload such as {"ret":0,"msg":"ok"} for ret 0, msg "ok" and json null; a
        // "data" key is added only when json is non-null. The bytes use the platform default
        // charset, and the current time is passed in milliseconds.
        JSONObject retJson = new JSONObject();
        try {
            retJson.put("ret", ret);
            retJson.put("msg", msg);
            if (json != null) {
                retJson.put("data", json);
            }
            mQGBridge.nativeInvokeCallbackByHandle(tag, callBackId, retJson.toString().getBytes(), System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadJavaScriptFile(int tag, String jsPath) {
        long curThreadId = Thread.currentThread().getId();
        long glThreadId = mGLThread.getId();
        // An empty or null path is logged and ignored, and nothing reaches native code.
        if (jsPath == null || jsPath.length() == 0) {
            Log.w("QG Warning", "loadJavaScriptFile filename is empty");
            return;
        }
        QGRenderer.nativeAddJavaScriptFileByHandle(tag, jsPath);

    }

    public void loadJavaScriptFileFromSDCard(int tag, String fileName) {
        long curThreadId = Thread.currentThread().getId();
        long glThreadId = mGLThread.getId();
        // Thread identity is checked by id. A call from any thread other than the GL thread
        // throws, so callers usually wrap this in postJobOnGLThread.
        if (curThreadId != glThreadId) {
            throw new RuntimeException("It is not allowed to call loadJS in non-GLThread");
        }
        if (fileName == null || fileName.length() == 0) {
            Log.w("QG Warning", "loadJavaScriptFile filename is empty");
            return;
        }
        QGRenderer.nativeAddJavaScriptFileFromSDCardByHandle(tag, fileName);

    }

    /**
     * Unlike the load variants that check the thread, this performs no thread check and forwards
     * directly after the empty-name check.
     */
    public void addJavaScriptFile(int tag, String fileName) {
        if (fileName == null || fileName.length() == 0) {
            Log.w("QG Warning", "addJavaScriptFile filename is empty");
            return;
        }
        QGRenderer.nativeAddJavaScriptFileByHandle(tag, fileName);
    }

    public void addJavaScriptFileFromSDCard(int tag, String fileName) {
        if (fileName == null || fileName.length() == 0) {
            Log.w("QG Warning", "addJavaScriptFileFromSDCard filename is empty");
            return;
        }
        QGRenderer.nativeAddJavaScriptFileFromSDCardByHandle(tag, fileName);
    }

    public void loadOpenDataScriptFile(String fileName) {
        long curThreadId = Thread.currentThread().getId();
        long glThreadId = mGLThread.getId();
        if (curThreadId != glThreadId) {
            throw new RuntimeException("It is not allowed to call loadJS in non-GLThread");
        }
        if (fileName == null || fileName.length() == 0) {
            Log.w("QG Warning", "loadOpenDataScriptFile filename is empty");
            return;
        }
        QGRenderer.nativeLoadOpenDataJavaScriptFile(fileName);
    }

    public static int getQGVersion() {
        return QGRenderer.nativeGetQGVersion();

    }

    public String getQGBuildTimeStamp() {
        return QGRenderer.nativeGetQGBuildTimeStamp();

    }

    public void setOpenDataJsFile(String filePath) {
        QGRenderer.setOpenDataJsFile(filePath);
    }

    @Override
    public void setExtResPath(String extResPath) {
        // Updates both the static field and the static setter, so code that reads either one sees
        // the same path.
        QGRenderer.extResPath = extResPath;
        QGRenderer.setExtResPath(extResPath);
    }

    /**
     * 将外部引擎的glTexture纹理进行共享
     */
    @Override
    public int getCanvasTexture(int tag, String canvas){
        GLog.d(TAG, "getCanvasTexture %d %s isCreated: %b", tag, canvas, isCreated);
        // Returns 0 until the GL thread has finished setup, and again once teardown has started.
        if (isCreated) {
            return QGRenderer.nativeGetSharedTextureByHandle(tag, canvas);
        } else {
            return 0;
        }
    }

    @Override
    public void setLimitFrame(int limitFrame) {
        mRenderer.setLimitFrame(limitFrame);
    }

    @Override
    public int nativeCreateJSContext() {
        return QGRenderer.nativeCreateJSContext();
    }

    @Override
    public void nativeSetJsPath(int tag, String path) {
        QGRenderer.nativeSetJsPath(tag, path);
    }

    @Override
    public void nativeDestroyJSContext(int tag) {
        QGRenderer.nativeDestroyJSContext(tag);
    }

    @Override
    public void nativeAddJavaScriptFileByHandle(int tag, String fileName) {
        QGRenderer.nativeAddJavaScriptFileByHandle(tag, fileName);
    }

    @Override
    public void nativeAddJavaScriptFileFromSDCardByHandle(int tag, String fileName) {
        QGRenderer.nativeAddJavaScriptFileFromSDCardByHandle(tag, fileName);
    }

    @Override
    public int nativeGetSharedTextureByHandle(int tag, String canvas) {
        return QGRenderer.nativeGetSharedTextureByHandle(tag, canvas);
    }

    /**
     * Owns the render loop. Every EGL and renderer call for the engine runs here, in the order set
     * out in run.
     */
    private class GLThread extends Thread {
        public EGLControler eglControler;
        /**
         * Captured when the thread is constructed, so a later prepare that replaces mRenderer does
         * not affect a thread that is already running.
         */
        private final QGRenderer renderer = mRenderer;

        public GLThread(@NonNull String name, EGLControler control) {
            super(name);
            this.eglControler = control;
        }

        @Override
        public void run() {
            QGPerformanceMonitor.record("GLThread", "start run", true);
            GLog.d(TAG, "run: YARKEY GLThread");
            GL10 gl = null;
            try {

                // The order matters. The context must be current before the renderer callbacks,
                // the bridge attaches after onSurfaceCreated, listeners hear onReady only after
                // onSurfaceChanged, and isCreated is set last.
                eglControler.attachOffScreenEGL();
                gl = eglControler.getGL();
                GLog.d(TAG, "run: YARKEY attachOffScreenEGL finish");
                QGPerformanceMonitor.record("GLThread", "egl create finish", true);
                QGPerformanceMonitor.record("GLThread", "onSurfaceCreated callBack", true);
                renderer.onSurfaceCreated(gl, null);
                mQGBridge.nativeAttach();
                GLog.d(TAG, "run: YARKEY onSurfaceCreated finish");
                renderer.onSurfaceChanged(gl, mScreenWidth, mScreenHeight);
                // getAndSet lets this block run only once. A listener added after the flag flips
                // is notified directly by addEngineListener, and one added before it is notified
                // here under the lock.
                if (!mListenerLock.getAndSet(true)) {
                    IRenderEngineCallback listener;
                    synchronized (mListenerLock) {
                        for (Iterator<IRenderEngineCallback> it = mListener.iterator(); it.hasNext(); ) {
                            listener = it.next();
                            listener.onReady();
                        }
                        mListener.clear();
                    }
                }
                GLog.d(TAG, "run: YARKEY onSurfaceChanged finish");
                QGPerformanceMonitor.record("GLThread", "onSurfaceCreated callBack finish", true);
                isCreated = true;

                while (!isInterrupted()) {
                    if (isPause) {
                        GLog.d(TAG, "gl thread is pause.");
                    } else {
                        // The loop walks a snapshot, and each remove(0) drops the head, which is
                        // the job that just ran. For example, with [A,B]: run A, remove, leaving
                        // [B]; run B, remove, leaving []. A job C posted during A lands at the
                        // tail and runs on the next pass.
                        for (Runnable runnable : glThreadJobList) {
                            runnable.run();
                            glThreadJobList.remove(0);
                        }
                        renderer.onDrawFrame(gl);
                    }
                }
            } catch (Throwable throwable) {
                GLog.e(TAG, "GLThread run ERROR:", throwable);
            } finally {
                GLog.e(TAG, "FINISH QG ENGINE");
                // gl is null only when EGL setup failed, and then the renderer is not told about
                // the surface being destroyed.
                if (gl != null)
                    renderer.onSurfaceDestroy(gl);
                isCreated = false;
                // Runs on every exit path so that the context and pbuffer are released on the
                // thread that created them.
                eglControler.destroyEGL();

            }
        }
    }

    @Override
    public int  presentRenderbuffer(){
        return 0;
    }


    /**
     * Wraps one EGL display, config, pbuffer and context. attachOffScreenEGL must run before getGL
     * or createSurface, since those read the fields it sets.
     */
    public static class EGLControler {
        EGL10 egl;
        EGLDisplay mEGLDisplay;
        EGLSurface eglSurface;
        EGLConfig mEGLConfig;
        EGLContext eglContext;
        /**
         * Requested sizes: at least 16 depth bits, no stencil, 8-bit RGB, and 8 alpha bits only
         * when the constructor was asked for transparency.
         */
        int depth = 16;
        int stencil = 0;
        int red = 8;
        int green = 8;
        int blue = 8;
        final int alpha;
        /**
         * Output buffer reused by findConfigAttrib so each attribute query needs no new
         * allocation.
         */
        private int[] mValue = new int[1];
        EGLContext sharedEGLContext;
        EGLConfig sharedEGLConfig;

        EGLControler(boolean transparent, EGLContext context, EGLConfig config) {
            this.alpha = transparent ? 8 : 0;
            this.sharedEGLContext = context;
            this.sharedEGLConfig = config;
        }

        public EGLContext attachOffScreenEGL() throws EGLException {
            egl = (EGL10) EGLContext.getEGL();
            mEGLDisplay = createEGLDisplay(egl);
            // A caller-supplied config is reused as is. Writing it back lets getSharedEGLConfig
            // report the config actually in use.
            mEGLConfig = sharedEGLConfig == null ? chooseConfig(egl, mEGLDisplay) : sharedEGLConfig;
            sharedEGLConfig = mEGLConfig;
            // A 1x1 pbuffer gives the context a surface to be made current on without needing a
            // window.
            eglSurface = createEGLSurface(egl, mEGLConfig, mEGLDisplay);
            eglContext = createEGLContext(egl, mEGLConfig, mEGLDisplay);
            // The field now holds the engine's own context, so getSharedEGLContext hands this
            // context out for other contexts to share with.
            sharedEGLContext = eglContext;
            GLog.d(TAG, "attachOffScreenEGL: context = %s", sharedEGLContext);
            if (!egl.eglMakeCurrent(mEGLDisplay, eglSurface, eglSurface, eglContext)) {
                throw new EGLException("eglMakeCurrent failed : " + getErrorString(egl.eglGetError()));
            }
            return eglContext;
        }

        private EGLDisplay createEGLDisplay(EGL10 egl) {
            EGLDisplay eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            if (eglDisplay == EGL10.EGL_NO_DISPLAY) {
                throw new EGLException("unable to get EGL display");
            }
            // The major and minor version values written into this array are not used.
            if(!egl.eglInitialize(eglDisplay, new int[2])) {
                throw new EGLException("unable to initialize EGL ");
            }
            return eglDisplay;
        }

        private EGLSurface createEGLSurface(EGL10 egl, EGLConfig config, EGLDisplay eglDisplay) {
            return egl.eglCreatePbufferSurface(eglDisplay, config,new int[] {
                    egl.EGL_WIDTH, 1,
                    egl.EGL_HEIGHT, 1,
                    egl.EGL_NONE
            });
        }

        private EGLContext createEGLContext(EGL10 egl, EGLConfig config, EGLDisplay eglDisplay) {


            EGLContext eglContext = egl.EGL_NO_CONTEXT;
            // At this point sharedEGLContext still holds the constructor's context, because
            // attachOffScreenEGL overwrites it only after this method returns.
            EGLContext sharedEGL = (sharedEGLContext != null) ? sharedEGLContext : eglContext;
            int[] contextAttr = {EGL_CONTEXT_CLIENT_VERSION, sEGLContextClientVersion, egl.EGL_NONE};
            eglContext = egl.eglCreateContext(eglDisplay, config, sharedEGL, contextAttr);
            // the shared context was rejected: retry with a fresh config and no sharing
            if (egl.eglGetError() == egl.EGL_BAD_CONTEXT) {
                eglContext = egl.eglCreateContext(eglDisplay, chooseConfig(egl, eglDisplay), egl.EGL_NO_CONTEXT, contextAttr);
            }
            // If both attempts fail, the result is EGL_NO_CONTEXT or null, and the EGL error is
            // reported in the exception message.
            if ((null == eglContext) || (egl.EGL_NO_CONTEXT == eglContext)) {
                throw new EGLException("create egl context failed:" + getErrorString(egl.eglGetError()));
            }
            return eglContext;
        }

        private EGLConfig chooseConfig(EGL10 mEgl, EGLDisplay display) throws EGLException {
            // Attribute and value pairs ending in EGL_NONE. The renderable type limits matches to
            // configs usable with OpenGL ES 2.0.
            int[] configSpec = new int[] {
                    EGL10.EGL_RED_SIZE, red,
                    EGL10.EGL_GREEN_SIZE, green,
                    EGL10.EGL_BLUE_SIZE, blue,
                    EGL10.EGL_ALPHA_SIZE, alpha,
                    EGL10.EGL_DEPTH_SIZE, depth,
                    EGL10.EGL_STENCIL_SIZE, stencil,
                    EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL10.EGL_NONE
            };

            int[] num_config = new int[1];
            // Two passes: the first, with a null array, only counts the matches, and the second
            // fills an array of exactly that size.
            if (!mEgl.eglChooseConfig(display, configSpec, null, 0, num_config)) {
                throw new EGLException("eglChooseConfig failed");
            }

            int numConfigs = num_config[0];

            if (numConfigs <= 0) {
                throw new EGLException("No configs match configSpec");
            }

            EGLConfig[] configs = new EGLConfig[numConfigs];
            if (!mEgl.eglChooseConfig(display, configSpec, configs, numConfigs, num_config)) {
                throw new EGLException("eglChooseConfig#2 failed");
            }
            EGLConfig config = chooseTheBestConfig(mEgl, display, configs);
            if (config == null) {
                throw new EGLException("No config chosen");
            }
            return config;
        }

        private EGLConfig chooseTheBestConfig(EGL10 mEgl, EGLDisplay display, EGLConfig[] configs) {
            // Picks the first config that has at least the requested depth and stencil and exactly
            // the requested colour sizes. For an opaque engine, an RGBA8888 config with depth 24
            // is skipped because its alpha 8 is not 0, while RGB888 with depth 24 is accepted.
            for (EGLConfig config : configs) {
                int d = findConfigAttrib(mEgl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
                int s = findConfigAttrib(mEgl, display, config, EGL10.EGL_STENCIL_SIZE, 0);
                if ((d >= depth) && (s >= stencil)) {
                    int r = findConfigAttrib(mEgl, display, config, EGL10.EGL_RED_SIZE, 0);
                    int g = findConfigAttrib(mEgl, display, config, EGL10.EGL_GREEN_SIZE, 0);
                    int b = findConfigAttrib(mEgl, display, config, EGL10.EGL_BLUE_SIZE, 0);
                    int a = findConfigAttrib(mEgl, display, config, EGL10.EGL_ALPHA_SIZE, 0);
                    if ((r == red) && (g == green) && (b == blue) && (a == alpha)) {
                        return config;
                    }
                }
            }
            return null;
        }

        private int findConfigAttrib(EGL10 mEgl, EGLDisplay display, EGLConfig config, int attribute, int defaultValue) {
            // Reset first so that a failed query cannot return a value left over from the previous
            // attribute; on failure the default is returned.
            mValue[0] = 0;
            if (mEgl.eglGetConfigAttrib(display, config, attribute, mValue)) {
                return mValue[0];
            }
            return defaultValue;
        }

        public void destroyEGL() throws EGLException {
            // Releases the context first and then the pbuffer, both created in attachOffScreenEGL.
            egl.eglDestroyContext(mEGLDisplay, eglContext);
            egl.eglDestroySurface(mEGLDisplay, eglSurface);
        }

        public GL10 getGL() {
            // A null context means attachOffScreenEGL has not yet completed.
            if (this.eglContext == null) {
                throw new EGLException("it must call attachOffScreenEGL before");
            }
            return (GL10) this.eglContext.getGL();
        }

        /**
         * Precondition: attachOffScreenEGL has set egl, the display and the config. On success the
         * new window surface replaces the pbuffer as the current draw and read target; on any
         * failure it returns false.
         */
        public boolean createSurface(Surface surfaceTexture){
            if (egl == null) {
                throw new RuntimeException("egl not initialized");
            }
            if (mEGLDisplay == null) {
                throw new RuntimeException("eglDisplay not initialized");
            }
            if (mEGLConfig == null) {
                throw new RuntimeException("mEglConfig not initialized");
            }
            EGLSurface eglSurfaceNative = egl.eglCreateWindowSurface(mEGLDisplay, mEGLConfig, surfaceTexture, (int[])null);
            if (eglSurfaceNative == null || eglSurfaceNative == EGL10.EGL_NO_SURFACE) {
                int error = egl.eglGetError();
                // Only a bad native window gets its own log line; any other error code just yields
                // false.
                if (error == EGL10.EGL_BAD_NATIVE_WINDOW) {
                    GLog.e("EglHelper", "createWindowSurface returned EGL_BAD_NATIVE_WINDOW.");
                }
                return false;
            }
            if (!egl.eglMakeCurrent(this.mEGLDisplay, eglSurfaceNative, eglSurfaceNative, eglContext)) {
                GLog.e(TAG, "eglMakeCurrent fail:" + egl.eglGetError());
                return false;
            }
            return true;
        }
    }

    public static class EGLException extends java.lang.RuntimeException {
        public EGLException(String msg) {
            super(msg);
        }
    }

    /**
     * Logs the thread id together with the message before throwing, so the failing thread can be
     * identified in the log.
     */
    public static void throwEglException(String function, int error) {
        String message = formatEglError(function, error);
        GLog.e(TAG, "throwEglException tid=" + Thread.currentThread().getId() + " " + message);
        throw new EGLException(message);
    }

    public static String formatEglError(String function, int error) {
        return function + " failed: " + getErrorString(error);
    }

    /**
     * Maps known EGL error codes to their constant names, and any other value to lowercase hex;
     * for example, 255 becomes "0xff".
     */
    public static String getErrorString(int error) {
        switch (error) {
            case EGL10.EGL_SUCCESS:
                return "EGL_SUCCESS";
            case EGL10.EGL_NOT_INITIALIZED:
                return "EGL_NOT_INITIALIZED";
            case EGL10.EGL_BAD_ACCESS:
                return "EGL_BAD_ACCESS";
            case EGL10.EGL_BAD_ALLOC:
                return "EGL_BAD_ALLOC";
            case EGL10.EGL_BAD_ATTRIBUTE:
                return "EGL_BAD_ATTRIBUTE";
            case EGL10.EGL_BAD_CONFIG:
                return "EGL_BAD_CONFIG";
            case EGL10.EGL_BAD_CONTEXT:
                return "EGL_BAD_CONTEXT";
            case EGL10.EGL_BAD_CURRENT_SURFACE:
                return "EGL_BAD_CURRENT_SURFACE";
            case EGL10.EGL_BAD_DISPLAY:
                return "EGL_BAD_DISPLAY";
            case EGL10.EGL_BAD_MATCH:
                return "EGL_BAD_MATCH";
            case EGL10.EGL_BAD_NATIVE_PIXMAP:
                return "EGL_BAD_NATIVE_PIXMAP";
            case EGL10.EGL_BAD_NATIVE_WINDOW:
                return "EGL_BAD_NATIVE_WINDOW";
            case EGL10.EGL_BAD_PARAMETER:
                return "EGL_BAD_PARAMETER";
            case EGL10.EGL_BAD_SURFACE:
                return "EGL_BAD_SURFACE";
            case EGL11.EGL_CONTEXT_LOST:
                return "EGL_CONTEXT_LOST";
            default:
                return "0x" + Integer.toHexString(error);
        }
    }

}
