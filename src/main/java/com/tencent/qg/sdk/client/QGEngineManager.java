/*
 * Hands out JS contexts on shared render engines to holders, then routes each holder's later calls
 * to its engine and handle. request reuses or lazily creates one remote, local or V8 engine per
 * kind and starts it. It then adds a ready callback that creates a JS context for proxy holders,
 * records holder and engine under the handle in two SparseArrays, and calls the holder's
 * onQGReady. Every per-holder call looks the holder up in those arrays and throws until that
 * callback has run. release destroys the holder's context and, once no holder is registered or
 * pending, schedules a delayed stop of the local and V8 engines that a new request cancels.
 */
package com.tencent.qg.sdk.client;

import android.content.Context;
import android.os.Handler;
import androidx.annotation.NonNull;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Surface;

import com.tencent.qg.sdk.QGEngine;
import com.tencent.qg.sdk.QGV8Engine;
import com.tencent.qg.sdk.UIUtils;
import com.tencent.qg.sdk.core.IRenderEngine;
import com.tencent.qg.sdk.log.GLog;
import com.tencent.qg.sdk.service.QGRemoteRenderEngine;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;

class QGEngineManager {
    private static final String TAG = "QGJ.QGEngineManager";

    /**
     * Holders that have requested an engine but have not reached onReady yet. onReady removes
     * only the holder it serves.
     */
    private List<QGEngineHolder> pendingHolderList = new CopyOnWriteArrayList<>();
    /**
     * JS handle -> holder
     */
    private SparseArray<QGEngineHolder> qgEngineHolderSparseArray = new SparseArray<>();
    /**
     * pair< JS's handle ,  engine instance>
     */
    private SparseArray<IRenderEngine> qgEngineSparseArray = new SparseArray<>();
    /**
     * One cached engine per kind, shared by every holder whose config selects it. Each is created
     * lazily in request; the local and V8 ones are stopped and nulled by the delayed release task,
     * and the remote one is never cleared here.
     */
    private IRenderEngine qgV8Engine;
    private QGEngine qgLocalEngine;
    private QGRemoteRenderEngine qgRemoteEngine;

    /**
     * Application context of the first request; later requests must resolve to the same instance.
     * It is reset only when the delayed release task runs.
     */
    private Context context;

    /**
     * Holder idiom: the manager, and with it mainHandler, is built on the first get(), so the
     * handler binds to the Looper of that calling thread.
     */
    private static class InstanceHolder {
        static QGEngineManager instance = new QGEngineManager();
    }

    public static QGEngineManager get() {
        return InstanceHolder.instance;
    }

    IRenderEngine getEngineByHolder(QGEngineHolder holder){
        return getHandlePairByHolder(holder).engine();
    }

    /**
     * SparseArray.indexOfValue compares by reference and scans linearly. The key found is the
     * handle stored in onReady, and the engine comes from the second array under that same key.
     * Throws for a holder whose ready callback has not run yet, or that was released.
     */
    HandledEngine getHandlePairByHolder(QGEngineHolder holder){
        int index = qgEngineHolderSparseArray.indexOfValue(holder);
        if (index<0){
            //this behavior is not allowed
            throw new IllegalStateException("holder has not requested engine");
        }
        int key = qgEngineHolderSparseArray.keyAt(index);
        IRenderEngine renderEngine = qgEngineSparseArray.get(key);
        return HandledEngine.create(key, renderEngine);
    }

    /**
     * Each per-holder method below goes through getEngineByHolder, so it throws
     * IllegalStateException for a holder not yet ready or already released.
     */
    public EGLContext getSharedEGLContext(QGEngineHolder holder) {
        IRenderEngine renderEngine = getEngineByHolder(holder);
        return renderEngine.getSharedEGLContext();
    }

    public EGLConfig getSharedEGLConfig(QGEngineHolder holder) {
        IRenderEngine renderEngine = getEngineByHolder(holder);

        return renderEngine.getSharedEGLConfig();
    }

    public int getCanvasTexture(QGEngineHolder holder, String nativeTextureKey) {
        IRenderEngine receiver = getEngineByHolder(holder);
        // Uses the holder's own getHandle(); for a QGEngineProxy this equals the map key, because
        // setHandle runs before the holder is stored.
        int handle = holder.getHandle();
        int textureId = receiver.getCanvasTexture(handle, nativeTextureKey);
        GLog.v("VAS_DEBUG_SHARE_TEXTURE", "getCanvasTexture " + System.identityHashCode(holder) + " " +nativeTextureKey + " " + textureId);
        return textureId;
    }

    public void addNativeTextureSurfaceByKey(QGEngineHolder holder, String nativeTextureKey, Surface surface) {
        IRenderEngine receiver = getEngineByHolder(holder);
        receiver.addNativeTextureSurfaceByKey(nativeTextureKey, surface);
    }

    public void removeNativeTextureSurfaceByKey(QGEngineHolder holder, String nativeTextureKey) {
        IRenderEngine receiver = getEngineByHolder(holder);
        receiver.removeNativeTextureSurfaceByKey(nativeTextureKey);
    }

    public void markNativeTextureSurface(QGEngineHolder holder, String key) {
        IRenderEngine receiver = getEngineByHolder(holder);
        receiver.markNativeTextureSurface(key);
    }

    public void loadJs(QGEngineHolder holder, String javascriptFilePath) {
        IRenderEngine receiver = getEngineByHolder(holder);
        int handle = holder.getHandle();
        receiver.nativeAddJavaScriptFileByHandle(handle, javascriptFilePath);
    }

    public void registerJsModule(QGEngineHolder holder, QGJsModule module) {
        // throws if the holder has not requested an engine
        getEngineByHolder(holder);
        moduleDispatcher.registerJsModule(generateKey(holder.getHandle()), module);
    }

    public void unRegisterJsModule(QGEngineHolder holder) {
        // throws if the holder has not requested an engine
        getEngineByHolder(holder);
        moduleDispatcher.unRegisterJsModule(generateKey(holder.getHandle()));
    }

    public void dispatchEvent(QGEngineHolder holder, String eventType, String eventData) {
        IRenderEngine receiver = getEngineByHolder(holder);
        int handle = holder.getHandle();
        receiver.dispatchJSEvent(handle, eventType, eventData);
    }

    public String syncCallJSFunction(QGEngineHolder holder, String functionName, String objectArray) {
        IRenderEngine receiver = getEngineByHolder(holder);
        int handle = holder.getHandle();
        return receiver.syncCallJSFunction(handle, functionName, objectArray);
    }

    public void invokeNativeReturn(QGEngineHolder holder, String functionName, int retCode, String msg, Object data) {
        IRenderEngine receiver = getEngineByHolder(holder);
        int handle = holder.getHandle();
        receiver.invokeNativeReturn(handle, functionName, retCode, msg, data);
    }

    public void postJobOnGLThread(QGEngineHolder holder, Runnable runnable) {
        IRenderEngine receiver = getEngineByHolder(holder);
        receiver.postJobOnGLThread(runnable);
        GLog.d(TAG, "postJobOnGLThread");
    }

    /**
     * Splits each message into a fixed 4-character key and the rest: "0007ping" gives key "0007"
     * and message "ping". Null data, or data shorter than 4 characters (where substring throws),
     * is reported as a DecomposeException.
     */
    private ModuleDispatcher moduleDispatcher = new ModuleDispatcher(new ModuleDispatcher.DataDecomposer() {
        @Override
        public Pair<String, String> decomposeData(String data) throws ModuleDispatcher.DecomposeException {
            if (data == null) {
                throw new ModuleDispatcher.DecomposeException("data is null", new NullPointerException());
            }

            try {
                String key = data.substring(0, 4);
                String message = data.substring(4);
                return new Pair<>(key, message);
            } catch (IndexOutOfBoundsException e) {
                throw new ModuleDispatcher.DecomposeException("get handle error", e);
            }
        }
    }, "Manager");

    /**
     * Zero-pads to four characters to match decomposeData's prefix: handle 7 gives "0007" and
     * handle -2 gives "-002". The split fits handles from 0 to 9999 only.
     */
    private static String generateKey(int handle) {
        return String.format(Locale.US, "%04d", handle);
    }

    /**
     * Carries the delayed engine stop; request and release both clear its queue, so at most one
     * stop is pending.
     */
    private Handler mainHandler = new Handler();

    private static final int MSG_RELEASE_QG_ENGINE = 1;

    /**
     * holder that is notified when the js engine is ready for use
     */
    interface QGEngineHolder {
        int getHandle();

        @NonNull
        Context getContext();

        void onQGReady(@NonNull QGEngineManager engineMgr);
    }

    public synchronized void request(final QGEngineHolder qgEngineHolder, IRenderEngine.Config config) {
        if(qgEngineHolder == null){
            throw new NullPointerException();
        }
        // Only holders still waiting for onReady are checked, using List.contains, which relies on
        // equals.
        if(pendingHolderList.contains(qgEngineHolder)){
            throw new IllegalStateException("can not request duplicate");
        }
        // Engines are prepared with this context, so all holders must share one application.
        Context applicationContext = qgEngineHolder.getContext().getApplicationContext();
        if(this.context != null && applicationContext != this.context){
            //this behavior is not allowed
            throw new IllegalArgumentException("do not support multi context in one process");
        }
        this.context = applicationContext;

        GLog.i(TAG, "request: %s", qgEngineHolder);
        pendingHolderList.add(qgEngineHolder);
        IRenderEngine qgEngineStart = null;
        // Lookup precedence is remote, then local, then V8. When creating a new engine, remote
        // takes precedence over V8 as well.
        if (config.isUseRemote){
            qgEngineStart = this.qgRemoteEngine;

        } else if (!config.isUseV8){
            qgEngineStart = this.qgLocalEngine;

        } else if (config.isUseV8){
            qgEngineStart = this.qgV8Engine;

        }

        // A new engine is prepared with the screen size, started, and given moduleDispatcher once;
        // a reused engine skips all three steps.
        if (qgEngineStart==null){
            if (config.isUseV8 && !config.isUseRemote){
                qgEngineStart = this.qgV8Engine = new QGV8Engine(config);

            } else if (config.isUseRemote){
                qgEngineStart = this.qgRemoteEngine = QGRemoteRenderEngine.getInstant(context.getApplicationContext());

            } else {
                qgEngineStart = this.qgLocalEngine = new QGEngine(context);

            }
            GLog.i(TAG, "create QGEngine. game start.");
            qgEngineStart.prepare(context, UIUtils.getScreenWidth(context), UIUtils.getScreenHeight(context),
                    null, null, "", true);
            QGPerformanceMonitor.record("QGEngine", "prepare finish", true);
            QGPerformanceMonitor.record("QGEngine", "start", true);

            qgEngineStart.start();
            QGPerformanceMonitor.record("QGEngine", "start finish", true);
            qgEngineStart.registerJsModule(moduleDispatcher);

        }

        final IRenderEngine finalRenderEngine = qgEngineStart;
        // A fresh listener is added on every request, capturing this holder and the engine chosen
        // above.
        qgEngineStart.addEngineListener(new IRenderEngine.IRenderEngineCallback() {
            @Override
            public void onReady() {
                QGPerformanceMonitor.record("QGEngineManager", "onCanvasCreated rec callBackBack", true);
                synchronized (QGEngineManager.this) {
                    finalRenderEngine.setLimitFrame(60);
                    QGPerformanceMonitor.record("QGEngineManager", "nativeCreateJSContext start", true);
                    // Holders other than QGEngineProxy get no JS context and are stored under -2,
                    // so a later such holder replaces the earlier one's entries.
                    int handle = -2;
                    if (qgEngineHolder instanceof QGEngineProxy) {
                        handle = finalRenderEngine.nativeCreateJSContext();
                        ((QGEngineProxy) qgEngineHolder).setHandle(handle);
                    }
                    qgEngineHolderSparseArray.put(handle, qgEngineHolder);
                    qgEngineSparseArray.put(handle, finalRenderEngine);
                    QGPerformanceMonitor.record("QGEngineManager", "nativeCreateJSContext finish", true);
                    GLog.d(TAG, "context created : handle=%d, holder=%s", handle, qgEngineHolder);
                    // onQGReady runs with the lock held and the holder still pending. A holder
                    // that releases itself here, as QGManager's placeholder does, is already
                    // removed from pending by release, which makes the next remove a no-op.
                    qgEngineHolder.onQGReady(QGEngineManager.this);
                    pendingHolderList.remove(qgEngineHolder);
                }
            }
        });
        //cancel tasks
        mainHandler.removeCallbacksAndMessages(null);
    }

    public synchronized void setJsPath(QGEngineHolder holder, String jsPath) {
        GLog.d(TAG, "setJsPath: path=%s", jsPath);
        IRenderEngine receiver = getEngineByHolder(holder);
        int handle = holder.getHandle();
        receiver.nativeSetJsPath(handle, jsPath);
    }

    public synchronized void release(QGEngineHolder holder) {
        // A holder released before its ready callback is absent from the arrays; only its pending
        // entry is removed below.
        int index = qgEngineHolderSparseArray.indexOfValue(holder);
        if (index >= 0) {
            int key = qgEngineHolderSparseArray.keyAt(index);
            GLog.w(TAG, "destroy js context :%d", key);
            IRenderEngine engine = qgEngineSparseArray.get(key);
            // Destroys the JS context first, then drops both map entries and the modules
            // registered under that handle's 4-character key.
            engine.nativeDestroyJSContext(key);
            qgEngineHolderSparseArray.removeAt(index);
            qgEngineSparseArray.remove(key);
            moduleDispatcher.unRegisterJsModule(generateKey(key));
            GLog.i(TAG, "context release : handle=%d, holder=%s", key, holder);
        } else {
            GLog.i(TAG, "context release : handle=NONE, holder=%s", holder);
        }

        pendingHolderList.remove(holder);

        // Engines are scheduled to stop only when nothing is registered or pending, and only if a
        // local or V8 engine exists; the remote engine is not stopped here.
        if (qgEngineHolderSparseArray.size() <= 0 && pendingHolderList.size() <= 0) {
            GLog.i(TAG, "release QGEngine. pending.");
            if (qgLocalEngine !=null || qgV8Engine !=null) {
                mainHandler.removeCallbacksAndMessages(null);
                // Re-posting replaces any earlier stop, so the 5000 ms delay counts from the last
                // release. The task does not recheck the arrays; a later request cancels it
                // instead.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (QGEngineManager.this) {
                            GLog.i(TAG, "release QGEngine. game over.");
                            if (qgV8Engine !=null) {
                                GLog.i(TAG, "release qgV8Engine. game over.");
                                qgV8Engine.stop();
                                qgV8Engine = null;

                            }

                            if (qgLocalEngine !=null) {
                                GLog.i(TAG, "release qgLocalEngine. game over.");
                                qgLocalEngine.stop();
                                qgLocalEngine = null;

                            }

                            // Clearing this lets the next request pin a different application
                            // context.
                            context = null;
                        }
                    }
                }, 5000);
            }
        }
    }

    private static class HandledEngine extends Pair<Integer, IRenderEngine> {
        public HandledEngine(Integer handle, IRenderEngine engine) {
            super(handle, engine);
        }

        public IRenderEngine engine(){
            return second;
        }

        public int handle(){
            return first;
        }

        public static HandledEngine create(Integer handle, IRenderEngine engine) {
            return new HandledEngine(handle, engine);
        }
    }
}
