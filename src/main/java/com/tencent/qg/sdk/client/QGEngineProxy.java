/*
 * Wraps one holder's use of the shared engine. start requests an engine, and until the manager
 * calls onQGReady, the setJsPath, loadJs, module, event, job and texture-surface calls are queued
 * in local lists instead of being forwarded. onQGReady stores the manager, replays the queues and
 * notifies ready listeners; after that, calls go straight to the manager with this proxy as
 * holder. stop clears the manager reference before releasing, so later calls queue again or return
 * defaults.
 */
package com.tencent.qg.sdk.client;

import android.content.Context;
import androidx.annotation.NonNull;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;

import com.tencent.qg.sdk.core.IRenderEngine;
import com.tencent.qg.sdk.log.GLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;

class QGEngineProxy implements QGEngineManager.QGEngineHolder {
    private final String TAG;

    private final Context context;
    private QGEngineManager qgEngine;
    /**
     * Stays -1 until the manager's ready callback assigns the JS context handle through setHandle;
     * the manager then passes it to the engine on every call.
     */
    private int handle = -1;
    private boolean useRemoteEngine;
    private IRenderEngine.Config mEngineConfig;

    /**
     * These are filled while qgEngine is null and drained in onQGReady. They are plain ArrayLists
     * guarded by the manager singleton's monitor.
     */
    private final List<String> loadJsPending = new ArrayList<>();
    private final List<String> setJsPathPending = new ArrayList<>();
    private final List<Pair<String, String>> dispatchEventPending = new ArrayList<>();
    private final List<QGJsModule> baseJsModulePending = new ArrayList<>();
    private final List<Runnable> jobList = new ArrayList<>();

    /**
     * Weak references, so a listener is not kept alive by this proxy. The list is cleared after
     * one notification, so a listener added after readiness is called only if onQGReady runs
     * again.
     */
    private final List<WeakReference<QGReadyListener>> mQGReadyListenerList = new ArrayList<>();

    QGEngineProxy(@NonNull Context context, IRenderEngine.Config config, String context_id){
        this.context = context;
        this.mEngineConfig = config;
        // toString returns this tag, so the manager's logs name the proxy by context_id.
        TAG = "QG.Client.QGEngineProxy_" + context_id;
    }

    public void start() {
        GLog.i(TAG, "start: ");
        QGPerformanceMonitor.record("QGEngineProxy", "start", true);
        // Returns at once; readiness arrives later through onQGReady. Throws IllegalStateException
        // if this proxy is still pending from an earlier start.
        QGEngineManager.get().request(this, mEngineConfig);
    }

    public  void stop() {
        GLog.i(TAG, "stop: ");
        // Cleared before release so that later calls take the queueing or default path instead of
        // asking the manager about a holder it no longer knows, which would throw.
        qgEngine = null;
        QGEngineManager.get().release(this);
    }

    /**
     * Returns null before readiness and after stop; the config getter below behaves the same way.
     */
    public EGLContext getSharedEGLContext() {
        if (qgEngine!=null){
            return qgEngine.getSharedEGLContext(this);
        }
        return null;
    }

    public EGLConfig getSharedEGLConfig() {
        if (qgEngine!=null){
            return qgEngine.getSharedEGLConfig(this);
        }
        return null;
    }

    public  void setJsPath(String jsPath) {
        synchronized (QGEngineManager.get()) {
            if (qgEngine!=null){
                qgEngine.setJsPath(this, jsPath);

            }else {
                // Several paths may queue up here; all of them are replayed in order.
                setJsPathPending.add(jsPath);
            }
        }
    }

    public  void loadJs(String javascriptFilePath) {
        synchronized (QGEngineManager.get()) {
            if (qgEngine!=null){
                qgEngine.loadJs(this, javascriptFilePath);

            }else {
                loadJsPending.add(javascriptFilePath);
            }
        }
    }

    public void postJobOnGLThread(Runnable runnable) {
        synchronized (QGEngineManager.get()) {
            if (qgEngine!=null){
                qgEngine.postJobOnGLThread(this, runnable);

            }else {
                jobList.add(runnable);
            }
        }
    }


    /**
     * Returns 0 before readiness or after stop; the call is not queued.
     */
    public int getCanvasTexture(String nativeTextureKey) {
        if (qgEngine!=null){
            return qgEngine.getCanvasTexture(this, nativeTextureKey);
        }else {
            return 0;
        }
    }

    public void addWeakRefQGReadyListener(WeakReference<QGReadyListener> listenerWeakReference) {
        synchronized (mQGReadyListenerList) {
            mQGReadyListenerList.add(listenerWeakReference);
        }
    }

    public boolean isQGReady() {
        return qgEngine != null;
    }


    public void addNativeTextureSurfaceByKey(final String nativeTextureKey, final Surface surface) {
        synchronized (QGEngineManager.get()) {
            if (qgEngine!=null){
                qgEngine.addNativeTextureSurfaceByKey(this, nativeTextureKey, surface);
            }else {
                // The closure reads qgEngine only when run, inside onQGReady after the field is
                // set, so it does not see null there.
                jobList.add(new Runnable() {
                    @Override
                    public void run() {
                        qgEngine.addNativeTextureSurfaceByKey(QGEngineProxy.this, nativeTextureKey, surface);
                    }
                });
            }
        }
    }

    public void markNativeTextureSurface(final String nativeTextureKey) {
        synchronized (QGEngineManager.get()) {
            if (qgEngine!=null){
                qgEngine.markNativeTextureSurface(this, nativeTextureKey);
            }else {
                jobList.add(new Runnable() {
                    @Override
                    public void run() {
                        qgEngine.markNativeTextureSurface(QGEngineProxy.this, nativeTextureKey);
                    }
                });
            }
        }
    }

    public void removeNativeTextureSurfaceByKey(final String nativeTextureKey) {
        synchronized (QGEngineManager.get()) {
            if (qgEngine!=null){
                qgEngine.removeNativeTextureSurfaceByKey(this, nativeTextureKey);
            }else {
                jobList.add(new Runnable() {
                    @Override
                    public void run() {
                        qgEngine.removeNativeTextureSurfaceByKey(QGEngineProxy.this, nativeTextureKey);
                    }
                });
            }
        }
    }

    public void registerJsModule(QGJsModule baseJsModule) {
        synchronized (QGEngineManager.get()) {
            if (qgEngine!=null){
                qgEngine.registerJsModule(this, baseJsModule);
            }else {
                baseJsModulePending.add(baseJsModule);
            }
        }
    }

    public void unRegisterJsModule(QGJsModule baseJsModule) {
        synchronized (QGEngineManager.get()) {
            if (qgEngine!=null){
                // The argument is not passed on; the manager unregisters by this proxy's handle
                // key alone.
                qgEngine.unRegisterJsModule(this);
            }else {
                // Removes the first matching entry; QGJsModule does not override equals, so
                // matching is by reference.
                baseJsModulePending.remove(baseJsModule);
            }
        }
    }

    public void dispatchEvent(String eventType, String eventData) {
        synchronized (QGEngineManager.get()) {
            if (qgEngine!=null){
                qgEngine.dispatchEvent(this, eventType, eventData);
            }else {
                dispatchEventPending.add(new Pair<>(eventType, eventData));
            }
        }
    }

    /**
     * Returns "" before readiness; the call is dropped, not queued.
     */
    public String syncCallJSFunction(String functionName, String objectArray) {
        if (qgEngine!=null){
            return qgEngine.syncCallJSFunction(this, functionName, objectArray);
        }
        return "";
    }

    public void invokeNativeReturn(String functionName, int retCode, String msg, Object data) {
        if (qgEngine!=null){
            qgEngine.invokeNativeReturn(this, functionName, retCode, msg, data);
        }else {
            // Before readiness the return value is only logged and then lost.
            Log.e(TAG, "current qgEngine is null, holder " + this
                    + " callbackId: " + functionName
                    + " retCode: " + retCode + " msg: " + msg + " data: " + data);
        }
    }

    @NonNull
    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public int getHandle() {
        return handle;
    }

    /**
     * Runs under the manager lock, which the queueing calls above take too, so none is lost or
     * overtakes the replay. The replay order is modules, JS path, script loads, jobs,
     * events, then listeners, so modules and the path are in place before scripts load.
     */
    @Override
    public void onQGReady(@NonNull QGEngineManager engineMgr) {
        GLog.i(TAG, "onQGReady TESSLY : ");
        QGPerformanceMonitor.record("QGEngineProxy", "onQGReady postProcessing start", true);
        // Set first so the queued closures in jobList can use it during the replay below.
        this.qgEngine = engineMgr;

        // These manager calls cannot throw for a missing holder, because the ready callback stores
        // this proxy before calling onQGReady.
        for (QGJsModule baseJsRegister:baseJsModulePending){
            GLog.d(TAG, "onQGReady: registerJsModule : " + baseJsRegister);
            qgEngine.registerJsModule(this, baseJsRegister);
        }
        baseJsModulePending.clear();

        for (String jsPath:setJsPathPending) {
            GLog.d(TAG, "onQGReady: setJsPath : " + jsPath);
            qgEngine.setJsPath(this, jsPath);
        }
        setJsPathPending.clear();

        for (String file:loadJsPending) {
            GLog.d(TAG, "onQGReady: loadJs : " + file);
            qgEngine.loadJs(this,file);
        }
        loadJsPending.clear();
        GLog.i(TAG, "onQGReady: loadJs DONE");

        // Jobs queued by postJobOnGLThread run directly on this thread here, not on the GL thread.
        for (Runnable runnable:jobList) {
            runnable.run();
        }
        jobList.clear();
        QGPerformanceMonitor.record("QGEngineProxy", "onQGReady postProcessing finish", true);

        for (Pair<String,String> eventPair:dispatchEventPending) {
            GLog.d(TAG, "onQGReady: dispatchEvent : " + eventPair.first);
            qgEngine.dispatchEvent(this, eventPair.first, eventPair.second);
        }
        dispatchEventPending.clear();

        QGPerformanceMonitor.record("QGEngineProxy", "dispatchEvent finish", true);


        // Listeners run on the ready-callback thread while the manager lock is held; references
        // whose listener was collected are skipped.
        synchronized (mQGReadyListenerList) {
            for (WeakReference<QGReadyListener> listenerRef : mQGReadyListenerList) {
                QGReadyListener listener = listenerRef.get();
                if (listener != null) {
                    listener.onQGReady();
                }
            }
            mQGReadyListenerList.clear();
        }
    }

    @Override
    public String toString() {
        return TAG;
    }

    /**
     * The manager calls this before storing the holder, so getHandle matches the map key.
     */
    public void setHandle(int handle) {
        this.handle = handle;
    }
}
