/*
 * Connects one host view to a QGRuntimeContext. The view can bring an existing runtime context or
 * have one built from a QGConfig. start(w, h) requests the runtime for this client, sends it a
 * measure event and only then sets the started flag. From then on, script loading, events,
 * synchronous JS calls, surface and texture binding and JS module registration are all passed to
 * the runtime context, tagged with this client. Nearly every method throws IllegalStateException
 * until start has run. stop() drops the module adapter, releases the runtime and allows a later
 * start.
 */
package com.tencent.qg.sdk.client;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.Surface;

import com.tencent.qg.sdk.log.GLog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Objects;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * QGClient
 * 持有一个 QGRuntimeContext，负责加载js文件、派发事件和调用js方法
 */
@SuppressWarnings("WeakerAccess")
public class QGClient {
    private static final boolean DEBUG = false;
    private static final String TAG_PREFIX = "QG.Client.QGClient_";

    /**
     * ID
     */
    final String IDENTITY_CODE = String.valueOf(System.identityHashCode(this) % 1000);
    /**
     * Context
     */
    private final Context context;
    /**
     * 运行时上下文
     */
    private final QGRuntimeContext qgRuntimeContext;
    /**
     * 自定义jsModule
     */
    private BaseJsModuleAdapter qgJsModule;
    /**
     * QGReadyListener
     */
    private QGReadyListener mQGReadyListener;

    /**
     * Set only as the last step of start() and cleared by stop(). getRuntimeContext() and the
     * explicit checks in most methods throw while it is false.
     */
    private boolean started = false;
    private final String TAG;

    private Throwable debugStartStack;

    /**
     * 创建1个QGClient
     *
     * @param qgConfig qgRuntimeConfig
     */
    public QGClient(@NonNull Context context, QGConfig qgConfig) {
        if (qgConfig == null) {
            throw new IllegalArgumentException("qgConfig should not be null");
        }

        this.context = context;
        // Builds a fresh runtime context from the config, whereas the other constructor accepts
        // one that already exists.
        this.qgRuntimeContext = new QGRuntimeContext(context, qgConfig);
        // Joins both identity codes, e.g. client code "123" and runtime code "45" give
        // "QG.Client.QGClient_123_45". toString() returns the same string.
        TAG = TAG_PREFIX + IDENTITY_CODE + "_" + qgRuntimeContext.IDENTITY_CODE;
    }

    /**
     * 创建1个QGClient
     *
     * @param runtimeContext qg运行时上下文
     */
    public QGClient(@NonNull Context context, QGRuntimeContext runtimeContext) {
        if (runtimeContext == null) {
            throw new IllegalArgumentException("qgRuntimeContext should not be null");
        }

        this.context = context;
        this.qgRuntimeContext = runtimeContext;
        TAG = TAG_PREFIX + IDENTITY_CODE + "_" + qgRuntimeContext.IDENTITY_CODE;
    }

    /**
     * 获取 QGConfig
     *
     * @return QGConfig
     */
    public QGConfig getConfig() {
        // Throws before start even though the config already exists from construction.
        if (!started) {
            throw new IllegalStateException("QGClient has not started");
        }
        return qgRuntimeContext.getQGConfig();
    }

    /**
     * 获取 QGRuntimeContext
     * @return Runtime Context
     */
    private QGRuntimeContext getRuntimeContext() {
        if (!started) {
            throw new IllegalStateException("QGClient has not started");
        }
        return qgRuntimeContext;
    }

    /**
     * 是否已经开始
     * @return if started
     */
    public boolean isStarted() {
        return started;
    }

    /**
     * 开始执行
     *
     * @param w 容器的宽度
     * @param h 容器的高度
     */
    public void start(int w, int h) {
        // A second start without stop in between throws. After stop() clears the flag, start may
        // be called again.
        if (started) {
            throw new IllegalStateException("start duplicate");
        }
        GLog.i(TAG, "start : YARKEY : w=%d, h=%d", w, h);
        // Sizes are checked before the runtime is requested. The flag is set only after request
        // and the measure event, which is why setSize receives the field directly instead of going
        // through getRuntimeContext(), which would still throw here.
        if (w <= 0 || h <= 0) {
            throw new IllegalArgumentException("both width and height should be large than 0");
        }
        // 请求运行时环境
        this.qgRuntimeContext.request(this);
        // 设置宽高等信息
        setSize(this.qgRuntimeContext, w, h);
        // 标记开始
        started = true;
    }

    /**
     * 停止执行
     */
    public void stop() {
        GLog.i(TAG, "stop: ");
        // if is stopped, skip it
        if (!started) {
            // Stopping a client that is not started, or stopping twice, does nothing.
            return;
        }

        // Clearing the adapter makes the first registerJsModule after a restart build a new
        // adapter and register it with the runtime.
        if (qgJsModule != null) {
            // 把adapter的持有也剔除掉
            qgJsModule = null;
        }

        // 释放运行时环境
        getRuntimeContext().release(this);
        // release still works through getRuntimeContext() because the flag is cleared only after
        // it.
        debugStartStack = null;
        started = false;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * 设置容器尺寸
     */
    private void setSize(QGRuntimeContext qgRuntimeContext, final int w, final int h) {
        if (w <= 0 || h <= 0) {
            throw new IllegalArgumentException("both width and height should be large than 0");
        }
        GLog.d(TAG, "setSize : YARKEY : w=%d, h=%d", w, h);
        // The size is not stored here. It reaches the runtime only as a ClientOnMeasure event
        // dispatched for this client.
        qgRuntimeContext.dispatchClientEvent(this, new QGRuntimeContext.ClientOnMeasure(w, h));
    }

    /**
     * 执行指定js文件
     *
     * @param jsFilePath js文件的相对路径
     */
    public void loadJs(String jsFilePath) {
        if (TextUtils.isEmpty(jsFilePath)) {
            throw new IllegalArgumentException("jsFilePath should not be empty");
        }
        // Passes no second path. The two-argument overload repeats the emptiness check and adds
        // the started check.
        loadJs(jsFilePath, null);
    }
    /**
     * 执行指定js文件
     *
     * @param jsFilePath js文件相对于businessPath的路径
     * @param jsFilePathFake 可为空，随事件一起传给js侧
     */
    public void loadJs(String jsFilePath, @Nullable String jsFilePathFake) {
        if (!started) {
            throw new IllegalStateException("QGClient has not started");
        }
        if (TextUtils.isEmpty(jsFilePath)) {
            throw new IllegalArgumentException("jsFilePath should not be empty");
        }
        QGConfig config = this.getConfig();
        GLog.d(TAG, "loadJs: path=%s, name=%s", config.businessPath, jsFilePath);
        // The path is built by plain string concatenation, so businessPath needs a trailing
        // separator. "/data/biz/" plus "main.js" gives "/data/biz/main.js", while "/data/biz"
        // would give "/data/bizmain.js".
        File file = new File(config.businessPath + jsFilePath);
        // Existence is checked on the calling thread before anything is sent. A missing file
        // throws instead of dispatching.
        if (!file.exists()) {
            throw new IllegalArgumentException("File not found : " + file.getAbsolutePath());
        }
        // Only the relative path and the optional second path go into the event, not the resolved
        // File.
        getRuntimeContext().dispatchClientEvent(this, new QGRuntimeContext.RunJsEvent(jsFilePath, jsFilePathFake));
    }

    /**
     * 执行指定assets目录下的Js文件
     *
     * @param jsFilePath js文件的相对路径
     */
    public void loadAssetsJs(String jsFilePath) {
        this.loadAssetsJs(jsFilePath, null);
    }
    /**
     * 执行指定assets目录下的Js文件
     *
     * @param jsFilePath js文件的相对路径
     * @param jsFilePathFake 可为空，随事件一起传给js侧
     */
    public void loadAssetsJs(String jsFilePath, @Nullable String jsFilePathFake) {
        if (!started) {
            throw new IllegalStateException("QGClient has not started");
        }
        if (TextUtils.isEmpty(jsFilePath)) {
            throw new IllegalArgumentException("jsFilePath should not be empty");
        }
        QGConfig config = this.getConfig();
        GLog.d(TAG, "loadAssetsJs: path=%s, name=%s", config.businessPath, jsFilePath);

        // Unlike loadJs, no existence check is made and businessPath is only logged. The same
        // RunJsEvent type is sent.
        getRuntimeContext().dispatchClientEvent(this, new QGRuntimeContext.RunJsEvent(jsFilePath, jsFilePathFake));
    }

    /**
     * 重绘
     */
    public void invalidate() {
        if (!started) {
            throw new IllegalStateException("QGClient has not started");
        }
        GLog.d(TAG, "invalidate");
        getRuntimeContext().dispatchClientEvent(this, new QGRuntimeContext.InvalidateEvent());
    }

    /**
     * postJobOnGLThread
     */
    public void postJobOnGLThread(Runnable runnable) {
        // This method and the three accessors after it have no explicit check and rely on
        // getRuntimeContext() to throw before start.
        getRuntimeContext().postJobOnGLThread(runnable);
    }

    /**
     * 是否就绪
     *
     * @return 是否就绪
     */
    public boolean isQGReady() {
        return getRuntimeContext().isQGReady();
    }

    /**
     * 设置就绪监听，已就绪时直接回调
     *
     * @param readyListener 就绪监听
     */
    public void setQGReadyListener(QGReadyListener readyListener) {
        if (!started) {
            throw new IllegalStateException("QGClient has not started");
        }
        // If the runtime is already ready, the listener runs at once on the calling thread and is
        // not stored.
        if (isQGReady()) {
            readyListener.onQGReady();
        } else {
            // The runtime only receives a WeakReference, so this field is the strong reference
            // that keeps the listener reachable. A later call replaces it.
            this.mQGReadyListener = readyListener;
            getRuntimeContext().setWeakRefQGReadyListener(new WeakReference<>(mQGReadyListener));
        }
    }

    @Nullable
    public EGLContext getSharedEGLContext() {
        return getRuntimeContext().getSharedEGLContext();
    }

    @Nullable
    public EGLConfig getSharedEGLConfig() {
        return getRuntimeContext().getSharedEGLConfig();
    }

    /**
     * Mark NativeSurface
     */
    void markNativeSurface() {
        if (!started) {
            throw new IllegalStateException("QGClient has not started");
        }
        getRuntimeContext().markSurface(this);
    }

    /**
     * Bind or unbind NativeSurface
     */
    void updateNativeSurface(boolean isSet, Surface surface) {
        if (!started) {
            throw new IllegalStateException("QGClient has not started");
        }
        // A false isSet binds the given surface. A true isSet unbinds, and the surface argument is
        // then not used.
        if (!isSet) {
            getRuntimeContext().bindSurface(this, surface);
        } else {
            // 解绑 surface
            getRuntimeContext().unbindSurface(this);
        }
    }

    /**
     * 获取 CanvasTexture
     *
     * @return texture id
     */
    public int getCanvasTexture() {
        if (!started) {
            throw new IllegalStateException("QGClient has not started");
        }
        return getRuntimeContext().getCanvasTexture(this);
    }

    /**
     * 设置 CanvasTexture 更新监听
     *
     * @param listener 更新监听
     */
    public void setCanvasTextureUpdateListener(CanvasTextureUpdateListener listener) {
        if (!started) {
            throw new IllegalStateException("QGClient has not started");
        }
        getRuntimeContext().setCanvasTextureUpdateListener(this, listener);
    }

    /**
     * 发送消息到js端
     *
     * @param eventName 事件的名字，可以自定义
     * @param eventData 事件的具体数据
     */
    public void dispatchEvent(String eventName, String eventData) {
        if (!started) {
            throw new IllegalStateException("QGClient has not started");
        }
        GLog.d(TAG, "dispatchEvent: eventName=%s, eventData=%s", eventName, eventData);
        // Uses the same NormalEvent type as the synchronous calls, but through
        // dispatchClientEvent, and no result is read.
        getRuntimeContext().dispatchClientEvent(this, new QGRuntimeContext.NormalEvent(eventName, eventData));
    }

    /**
     * 获取当前client在运行时上下文中的key
     *
     * @return key
     */
    public String getKey() {
        return getRuntimeContext().getClientKey(this);
    }

    /**
     * 主动调用js的方法
     *
     * @param methodName 方法名
     * @param param      参数
     */
    public void syncCallJSFunctionVoid(String methodName, String param) throws QGException {
        if (!started) {
            throw new IllegalStateException("QGClient has not started");
        }
        GLog.d(TAG, "syncCallJSFunctionVoid: %s(%s)", methodName, param);
        // The result is only logged. None of the envelope decoding done by syncCallJSFunction
        // applies here.
        String retValue = getRuntimeContext().syncCallJSFunction(this, new QGRuntimeContext.NormalEvent(methodName, param));
        GLog.d(TAG, "syncCallJSFunctionVoid: %s return: %s", methodName, retValue);
    }

    /**
     * 主动调用js的方法
     *
     * @param methodName 方法名
     * @param param      参数
     * @param cls        返回的类型
     * @param <T>        Class<T> 类型
     * @return 指定的类型
     */
    @NonNull
    public <T> T syncCallJSFunction(String methodName, String param, Class<T> cls) throws QGException {
        if (!started) {
            throw new IllegalStateException("QGClient has not started");
        }
        GLog.d(TAG, "syncCallJSFunction: %s %s(%s)", cls.getName(), methodName, param);
        String retValue = getRuntimeContext().syncCallJSFunction(this, new QGRuntimeContext.NormalEvent(methodName, param));
        GLog.d(TAG, "syncCallJSFunction: %s return: %s", cls.getName(), retValue);
        // A null or empty result becomes a QGException before any JSON parsing.
        if (TextUtils.isEmpty(retValue)) {
            throw new QGException("remote call error : return value is empty");
        }
        try {
            JSONObject jsonObject = new JSONObject(retValue);
            // optString yields "" when the type key is missing. That matches no branch and ends in
            // the type-mistake exception.
            String type = jsonObject.optString(CallJsRetValue.KEY_TYPE);
            // A JS null is never converted, even when a reference type such as String is
            // requested.
            if (TextUtils.equals(type, CallJsRetValue.TYPE_NULL)) {
                throw new QGException("type mistake : js:" + type + ", java:" + cls.getName());
            } else if (TextUtils.equals(type, CallJsRetValue.TYPE_BOOLEAN)
                    && (cls == boolean.class || cls == Boolean.class)) {
                // Taken only when boolean.class or Boolean.class is requested. Both receive a
                // boxed Boolean.
                return (T) Boolean.valueOf(jsonObject.getBoolean(CallJsRetValue.KEY_DATA));
            } else if (TextUtils.equals(type, CallJsRetValue.TYPE_NUMBER)) {
                // For "number", the requested class chooses the getter. For example, data 3.7 read
                // as Integer becomes 3 through intValue, while 3.7 read as Double stays 3.7.
                // Classes such as Float fall through to the exception at the end.
                if (cls == int.class || cls == Integer.class) {
                    return (T) Integer.valueOf(jsonObject.getInt(CallJsRetValue.KEY_DATA));
                } else if (cls == long.class || cls == Long.class) {
                    return (T) Long.valueOf(jsonObject.getLong(CallJsRetValue.KEY_DATA));
                } else if (cls == double.class || cls == Double.class) {
                    return (T) Double.valueOf(jsonObject.getDouble(CallJsRetValue.KEY_DATA));
                }
            } else if (TextUtils.equals(type, CallJsRetValue.TYPE_STRING) && cls == String.class) {
                // Reached only when String.class is requested with type "string". A number
                // requested as String does not get here.
                return (T) jsonObject.getString(CallJsRetValue.KEY_DATA);
            } else if (TextUtils.equals(type, CallJsRetValue.TYPE_JSONOBJECT) && cls == JSONObject.class) {
                return (T) jsonObject.getJSONObject(CallJsRetValue.KEY_DATA);
            } else if (TextUtils.equals(type, CallJsRetValue.TYPE_JSONARRAY) && cls == JSONArray.class) {
                return (T) jsonObject.getJSONArray(CallJsRetValue.KEY_DATA);
            }
            // Reached for any pairing not matched above, e.g. type "number" with String.class or
            // type "boolean" with Integer.class.
            throw new QGException("type mistake : js:" + type + ", java:" + cls.getName());
        } catch (JSONException e) {
            // Unparsable text, or a data value that is missing or cannot be read as the requested
            // kind, is reported as a QGException carrying the raw text.
            throw new QGException("remote call error : return value is illegal : " + retValue);
        }
    }

    void invokeNativeReturn(String moduleName, int callbackId, String type, Object param) {
        if (!started) {
            throw new IllegalStateException("QGClient has not started");
        }
        // Hands a result for callbackId in moduleName back to the runtime, tagged with this client
        // and the given type.
        getRuntimeContext().invokeNativeReturn(this, moduleName, callbackId, type, param);
    }

    /**
     * 注册JsModule
     *
     * @param module jsModule
     */
    public void registerJsModule(BaseJsModule module) {
        if (!started) {
            throw new IllegalStateException("QGClient has not started");
        }
        // The adapter is created and registered with the runtime on the first module only. Later
        // modules are added to that same adapter, so the runtime gets one adapter per client per
        // start.
        if (qgJsModule == null) {
            qgJsModule = new BaseJsModuleAdapter(this, IDENTITY_CODE);
            getRuntimeContext().registerJsModule(this, qgJsModule);
        }
        qgJsModule.registerJsModule(module);
    }

    /**
     * 反注册JsModule
     *
     * @param module jsModule
     */
    public void unRegisterJsModule(BaseJsModule module) {
        if (!started) {
            throw new IllegalStateException("QGClient has not started");
        }
        // Unregistering before any registration does nothing.
        if (qgJsModule != null) {
            qgJsModule.unRegisterJsModule(module);
        }
    }

    @Override
    public final int hashCode() {
        // Built from IDENTITY_CODE while equals is identity-based. The contract holds because
        // equal objects are the same instance, but distinct clients can collide since the code
        // keeps only the identity hash modulo 1000.
        return Objects.hash(IDENTITY_CODE);
    }

    @Override
    public String toString() {
        return TAG;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    /**
     * Keys and type names of the JSON envelope that syncCallJSFunction decodes. For example,
     * {"type":"number","data":42} read as Integer gives 42.
     */
    public static class CallJsRetValue {
        public static final String KEY_TYPE = "type";
        public static final String KEY_DATA = "data";
        public static final String TYPE_NULL = "null";
        public static final String TYPE_BOOLEAN = "boolean";
        public static final String TYPE_NUMBER = "number";
        public static final String TYPE_STRING = "string";
        /**
         * "object" maps only to JSONObject and "array" only to JSONArray.
         */
        public static final String TYPE_JSONOBJECT = "object";
        public static final String TYPE_JSONARRAY = "array";
    }
}
