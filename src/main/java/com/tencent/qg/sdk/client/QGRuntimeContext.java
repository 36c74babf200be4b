/*
 * Holds one JavaScript render engine and shares it among the QGClient instances that request it.
 * request gives each new client a numbered key, starts the engine for the first client, and tells
 * the script side to create a matching client. release reverses this and stops the engine once no
 * client is left. Per-client calls such as surface binding, module registration and event dispatch
 * look the key up in clientKeyMap and throw for clients without one. Script requests come back
 * through moduleDispatcher, whose decomposer splits each request into a client key and a payload.
 */
package com.tencent.qg.sdk.client;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Surface;

import com.tencent.qg.sdk.core.IRenderEngine;
import com.tencent.qg.sdk.log.GLog;

import base.common.util.json.JsonORM;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运行时环境，上下文
 * 上游各种控件，都是直接操作QGContent进行处理
 * 内部维护着QGEngine
 */
public class QGRuntimeContext {

    private static final boolean DEBUG = false;
    /**
     * Remainder of the identity hash, so at most three digits (123456 gives "456"). It tags the
     * log TAG and is also passed to the dispatcher, the module adapter and the engine proxy.
     */
    final String IDENTITY_CODE = "" + (System.identityHashCode(this) % 1000);
    private final String TAG = "QG.Client.QGRuntimeContext_" + IDENTITY_CODE;
    private final Context context;
    private final QGConfig qgConfig;
    // 逻辑Engine
    private QGEngineProxy qgEngine;
    // 基础context对象的运行时模块，例如版本号等
    private BaseJsModuleAdapter contextJsModule;
    // 管理QGClient到Key的映射
    private final Map<QGClient /* client */, String /* key */> clientKeyMap = new HashMap<>();
    /**
     * Static, so handles keep rising across every context in the process and are never reused.
     * Each accepted request takes the next handle.
     */
    private static int sClientHandle = 1;
    private static final String CLIENT_GLOBAL_KEY = "QGClient_global_";

    /**
     * Every script request goes through this dispatcher. The decomposer below turns the raw string
     * into a (clientKey, payload) pair.
     */
    private ModuleDispatcher moduleDispatcher = new ModuleDispatcher(
            new ModuleDispatcher.DataDecomposer() {
                @Override
                public Pair<String, String> decomposeData(String data) throws ModuleDispatcher.DecomposeException {
                    GLog.d(TAG, "moduleDispatcher decompose Data with " + data);

                    if (data != null) {
                        try {
                            ContextModuleDataStruct dataStruct = JsonORM.fromJson(new JSONObject(data), ContextModuleDataStruct.class);

                            if ("common".equals(dataStruct.module) && "jsRequest".equals(dataStruct.method)) {
                                if (dataStruct.params != null) {

                                    String clientData = dataStruct.params.clientData;

                                    try {
                                        // The callbackId is merged into the client payload so the
                                        // reply can be matched to its script call. A clientData
                                        // that is not JSON keeps its text but carries no
                                        // callbackId.
                                        JSONObject clientDataJson = new JSONObject(dataStruct.params.clientData);
                                        clientDataJson.put("callbackId", dataStruct.callbackId);

                                        clientData = clientDataJson.toString();
                                    } catch (JSONException e) {
                                        // clientData不是JSON时原样透传
                                    }

                                    return new Pair<>(dataStruct.params.clientKey, clientData);
                                }
                            } else {
                                GLog.w(TAG, "moduleDispatcher not found common module and jsRequest method");
                            }

                        } catch (JsonORM.JsonORMException | JSONException e) {
                            // Malformed JSON and field-mapping failures are both wrapped, so
                            // callers only ever see DecomposeException.
                            throw new ModuleDispatcher.DecomposeException("data struct error", e);
                        }
                    }

                    // Reached for null data, and also for any message that did not return above,
                    // such as another module or method or missing params.
                    throw new ModuleDispatcher.DecomposeException("data is null", new NullPointerException());
                }
            }, IDENTITY_CODE);

    public QGRuntimeContext(Context context, QGConfig qgConfig) {
        if (context == null || qgConfig == null) {
            throw new NullPointerException("context should not be null");
        }
        this.context = context;
        this.qgConfig = new QGConfig(qgConfig);

        // The check runs on the stored config, which is the one initialContext later reads the
        // script path from.
        if (this.qgConfig.businessPath == null) {
            throw new IllegalArgumentException("qgConfig businessPath should not be null");
        }
    }

    public String getClientKey(QGClient key) {
        return clientKeyMap.get(key);
    }

    public QGConfig getQGConfig() {
        return qgConfig;
    }

    /**
     * Creates the engine only when none exists, so repeated calls from loadJs and request add
     * nothing. The context adapter with its version module becomes the dispatcher's base module
     * before the dispatcher is registered with the engine.
     */
    private void initialContext() {
        // 初始化逻辑Engine
        if (qgEngine == null) {
            GLog.i(TAG, "initialContext: ");
            contextJsModule = new BaseJsModuleAdapter(this, this.IDENTITY_CODE);
            contextJsModule.registerJsModule(new QQVersionModule());

            moduleDispatcher.setBaseModule(contextJsModule);

            // All engine options come from qgConfig, so config changes take effect only when a new
            // engine is built after destroyContext.
            IRenderEngine.Config engineConfig = new IRenderEngine.Config.Builder()
                    .useRemote(qgConfig.useRemoteEngine)
                    .useV8(qgConfig.useJavascriptV8)
                    .setExternalExecutor(qgConfig.externalExecutorService)
                    .hippyRuntime(qgConfig.hippyRuntime)
                    .build();

            qgEngine = new QGEngineProxy(context, engineConfig, this.IDENTITY_CODE);
            qgEngine.start();
            qgEngine.setJsPath(qgConfig.businessPath);
            qgEngine.registerJsModule(moduleDispatcher);

            // With V8 enabled, two base scripts are loaded right after the dispatcher is
            // registered, ahead of any business script.
            if (qgConfig.useJavascriptV8) {
                qgEngine.loadJs("qg_v2.js");
                qgEngine.loadJs("QGJSManager.js");
            }
        }
    }

    /**
     * Clearing the dispatcher and nulling qgEngine makes the next initialContext build a fresh
     * engine with no modules from earlier clients. A second call does nothing.
     */
    private void destroyContext() {
        if (qgEngine != null) {
            GLog.i(TAG, "destroyContext: ");
            contextJsModule = null;
            moduleDispatcher.clear();
            qgEngine.stop();
            qgEngine = null;
        }
    }

    /**
     * Works without any client: it starts the engine if needed, and that engine stays until a
     * release leaves the map empty.
     */
    public void loadJs(String url) {
        initialContext();
        qgEngine.loadJs(url);
    }

    /**
     * Must come before any other per-client call, since those all need the key stored here.
     */
    void request(@NonNull QGClient client) {
        GLog.i(TAG, "request: %s : %d", client, client.hashCode());

        if (qgConfig == null) {
            throw new IllegalStateException("has not setConfig");
        }
        // A repeated request keeps the first key and sends no second create event.
        if (clientKeyMap.containsKey(client)) {
            GLog.w(TAG, "request: duplicate, %s", clientKeyMap.get(client));
            return;
        }

        // Only the first client starts the engine; later clients reuse it.
        if (clientKeyMap.isEmpty()) {
            // 初始化运行时环境
            initialContext();
        }

        // With mShareContext the key is QGClient_ plus six digits, otherwise QGClient_global_ plus
        // six digits. Handle 7 gives QGClient_000007 or QGClient_global_000007.
        String key = qgConfig.mShareContext ? generateClientKey(sClientHandle++)
                : generateGlobalKey(sClientHandle++);

        // 只有在计算key同步之后，才更新map
        clientKeyMap.put(client, key);

        // 通知js侧创建对应的client
        dispatchEventImpl(key, new CreateJsClient());
    }

    /**
     * For an unknown client, no modules are unregistered and no destroy event is sent, but the
     * empty-map check below still runs.
     */
    void release(@NonNull QGClient client) {
        GLog.i(TAG, "release: %s : %d", client, client.hashCode());

        String key = clientKeyMap.get(client);

        // 先删除
        clientKeyMap.remove(client);
        // The client's modules are unregistered before the destroy event is dispatched to the
        // script side.
        if (key != null) {
            // 解除注册
            moduleDispatcher.unRegisterJsModule(key);
            dispatchEventImpl(key, new DestroyJsClient());
        }

        // When the last client leaves, the engine is stopped, so every direct engine call
        // afterwards finds qgEngine null until the next request or loadJs.
        if (clientKeyMap.isEmpty()) {
            destroyContext();
            System.gc();
        }
    }

    /**
     * The surface methods and getCanvasTexture throw IllegalStateException for a client without a
     * key. Otherwise they pass that key to the engine.
     */
    void markSurface(QGClient client) {
        String key = clientKeyMap.get(client);
        if (key == null) {
            throw new IllegalStateException("qgClient invalid");
        }
        qgEngine.markNativeTextureSurface(key);
    }

    void bindSurface(QGClient client, Surface surface) {
        String key = clientKeyMap.get(client);
        if (key == null) {
            throw new IllegalStateException("qgClient invalid");
        }
        qgEngine.addNativeTextureSurfaceByKey(key, surface);
    }

    void unbindSurface(QGClient client) {
        String key = clientKeyMap.get(client);
        if (key == null) {
            throw new IllegalStateException("qgClient invalid");
        }
        qgEngine.removeNativeTextureSurfaceByKey(key);
    }

    int getCanvasTexture(QGClient client) {
        String key = clientKeyMap.get(client);
        if (key == null) {
            throw new IllegalStateException("qgClient invalid");
        }
        return qgEngine.getCanvasTexture(key);
    }

    /**
     * Like the other direct engine calls below, this needs an engine started by request or loadJs;
     * qgEngine is null before that and after the last release.
     */
    public void postJobOnGLThread(Runnable runnable) {
        qgEngine.postJobOnGLThread(runnable);
    }

    public boolean isQGReady() {
        return qgEngine.isQGReady();
    }

    void setWeakRefQGReadyListener(WeakReference<QGReadyListener> listener) {
        qgEngine.addWeakRefQGReadyListener(listener);
    }

    /**
     * Registers under the client's key, the same kind of key decomposeData pulls from script
     * requests. An empty key counts as invalid.
     */
    void registerJsModule(QGClient qgClient, QGJsModule qgModule) {
        String key = clientKeyMap.get(qgClient);
        if (TextUtils.isEmpty(key)) {
            throw new IllegalStateException("QGClient is invalid");
        }

        moduleDispatcher.registerJsModule(key, qgModule);
    }

    void unRegisterJsModule(QGClient qgClient) {
        String key = clientKeyMap.get(qgClient);
        if (TextUtils.isEmpty(key)) {
            throw new IllegalStateException("QGClient is invalid");
        }

        moduleDispatcher.unRegisterJsModule(key);
    }

    @Nullable
    EGLContext getSharedEGLContext() {
        return qgEngine.getSharedEGLContext();
    }

    @Nullable
    EGLConfig getSharedEGLConfig() {
        return qgEngine.getSharedEGLConfig();
    }

    /**
     * Writes the key into the event object itself, so an event reused for another client carries
     * the last key. The payload comes from the event's own tojson.
     */
    private void dispatchEventImpl(String key, ClientEvent event) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("");
        }
        event.clientKey = key;
        String eventJsonString = event.tojson();
        GLog.d(TAG, "dispatchEventImpl : YARKEY : %s : %s", event.eventName, eventJsonString);
        qgEngine.dispatchEvent(event.eventName, eventJsonString);
    }

    void dispatchClientEvent(@NonNull QGClient qgClient, ClientEvent event) {
        String key = clientKeyMap.get(qgClient);
        if (TextUtils.isEmpty(key)) {
            throw new IllegalStateException("QGClient is invalid");
        }

        dispatchEventImpl(key, event);
    }

    /**
     * Unlike dispatchEventImpl, this serializes through JsonORM's annotated fields. The payload
     * holds clientKey and the subclass's annotated fields, and eventName goes to the engine as a
     * separate argument.
     */
    String syncCallJSFunction(@NonNull QGClient qgClient, ClientEvent event) throws QGException {
        String key = clientKeyMap.get(qgClient);
        if (TextUtils.isEmpty(key)) {
            throw new IllegalStateException("QGClient is invalid");
        }

        try {
            event.clientKey = key;
            String eventJsonString = JsonORM.toJson(event).toString();
            GLog.d(TAG, "syncCallJSFunction : YARKEY : %s : %s", event.eventName, eventJsonString);
            return qgEngine.syncCallJSFunction(event.eventName, eventJsonString);
        } catch (JsonORM.JsonORMException e) {
            throw new QGException("ClientEvent parse to JSON failed", e);
        }
    }

    void invokeNativeReturn(String callBackId, int statusCode, String moduleName, Object params) {
        GLog.i(TAG, ">>> invokeNativeReturn: %s", moduleName);
        qgEngine.invokeNativeReturn(callBackId, statusCode, moduleName, params);
    }

    void invokeNativeReturn(@NonNull QGClient client, String callBackId, int statusCode, String moduleName, Object params) {
        invokeNativeReturn(callBackId, statusCode, moduleName, params);
        // 桥接js和Native，native调用js的绘制方法
    }

    void setCanvasTextureUpdateListener(QGClient client, CanvasTextureUpdateListener canvasTextureUpdateListener) {
    }

    /**
     * The params object of a script request: the target client key and that client's payload as a
     * string.
     */
    static class ContextModuleParamsField {
        @JsonORM.JsonField(key = "clientKey")
        public String clientKey;
        @JsonORM.JsonField(key = "clientData")
        public String clientData;
    }

    /**
     * Shape of a script request as decoded in decomposeData.
     */
    static class ContextModuleDataStruct {
        @JsonORM.JsonField(key = "module")
        public String module;
        @JsonORM.JsonField(key = "method")
        public String method;
        @JsonORM.JsonField(key = "callbackId")
        public String callbackId;
        @JsonORM.JsonField(key = "params")
        public ContextModuleParamsField params;
    }


    //-----------------------------------------------------
    private static String generateClientKey(int handle) {
        // Zero-padded to six digits, so handle 42 becomes QGClient_000042. Wider handles simply
        // get longer.
        return "QGClient_" + String.format(Locale.getDefault(), "%06d", handle);
    }

    private static String generateGlobalKey(int handle) {
        return CLIENT_GLOBAL_KEY + String.format(Locale.getDefault(), "%06d", handle);
    }

    private void dumpClientKeyMap() {
        for (Map.Entry<QGClient, String> entry : clientKeyMap.entrySet()) {
            GLog.d(TAG, "dumpClientKeyMap: %s - %s", entry.getKey(), entry.getValue());
        }
    }

    public static native void addNativeTextureSurfaceByKey(String key, Surface surface);

    public static native void markNativeTextureSurface(String key);

    public static native void removeNativeTextureSurfaceByKey(String key);

    public static native void addV8NativeTextureSurfaceByKey(String key, Surface surface);

    public static native void markV8NativeTextureSurface(String key);

    public static native void removeV8NativeTextureSurfaceByKey(String key);

    /**
     * eventName carries no JsonField annotation, so it is left out of the JsonORM output and used
     * only as the engine event name. clientKey is filled just before dispatch.
     */
    abstract static class ClientEvent implements Comparable<ClientEvent> {
        public final String eventName;
        @JsonORM.JsonField(key = "clientKey")
        public String clientKey;

        abstract String tojson();

        public ClientEvent(String eventName) {
            this.eventName = eventName;
        }

        /**
         * Sorting ascending puts normal events (0) first, then measure (4), run and invalidate
         * (10), and create and destroy (100) last.
         */
        @Override
        public int compareTo(@NonNull ClientEvent o) {
            // 按优先级升序排列，优先级高的排在后面
            return Integer.compare(getPriority(), o.getPriority());
        }

        /**
         * @return 数字越大，优先级越高
         */
        abstract int getPriority();
    }

    static class RunJsEvent extends ClientEvent {

        private static final String EVENT_NAME = "runJsEvent";

        @JsonORM.JsonField(key = "jsFilePath")
        public String jsFilePath;
        @JsonORM.JsonField(key = "params")
        public String params;

        public RunJsEvent(String jsFilePath, String params) {
            super(EVENT_NAME);
            this.jsFilePath = jsFilePath;
            this.params = params;
        }

        /**
         * Built by hand with the same keys as the annotations. A JSONException is only printed,
         * and whatever was already put is still returned.
         */
        @Override
        String tojson() {
            JSONObject json = new JSONObject();
            try {
                json.put("clientKey", clientKey);
                json.put("jsFilePath", jsFilePath);
                json.put("params", params);
            } catch (JSONException ignored) {
                ignored.printStackTrace();
            }

            return json.toString();
        }

        @Override
        int getPriority() {
            return 10;
        }
    }

    /**
     * Sends the measured size under the keys width and height.
     */
    static class ClientOnMeasure extends ClientEvent {
        @JsonORM.JsonField(key = "width")
        public int measureWidth;
        @JsonORM.JsonField(key = "height")
        public int measureHeight;

        private static final String EVENT_NAME = "clientOnMeasure";

        public ClientOnMeasure(int measureWidth, int measureHeight) {
            super(EVENT_NAME);
            this.measureWidth = measureWidth;
            this.measureHeight = measureHeight;
        }

        @Override
        String tojson() {
            JSONObject json = new JSONObject();
            try {
                json.put("clientKey", clientKey);
                json.put("width", measureWidth);
                json.put("height", measureHeight);
            } catch (JSONException ignored) {
                ignored.printStackTrace();
            }

            return json.toString();
        }

        @Override
        int getPriority() {
            return 4;
        }
    }

    /**
     * Carries only the client key; the event name tells the script side which client to redraw.
     */
    static class InvalidateEvent extends ClientEvent {

        private static final String EVENT_NAME = "invalidateEvent";

        public InvalidateEvent() {
            super(EVENT_NAME);
        }

        @Override
        String tojson() {
            JSONObject json = new JSONObject();
            try {
                json.put("clientKey", clientKey);
            } catch (JSONException ignored) {
                ignored.printStackTrace();
            }
            return json.toString();
        }

        @Override
        int getPriority() {
            return 10;
        }

    }

    /**
     * Wraps any named client event: the engine always sees normalEvent, with the caller's name
     * under event and its data under value.
     */
    static class NormalEvent extends ClientEvent {

        private static final String EVENT_NAME = "normalEvent";
        @JsonORM.JsonField(key = "event")
        public String clientEventName;
        @JsonORM.JsonField(key = "value")
        public String clientEventData;

        public NormalEvent(String eventName, String eventData) {
            super(EVENT_NAME);
            this.clientEventName = eventName;
            this.clientEventData = eventData;
        }

        @Override
        String tojson() {
            JSONObject json = new JSONObject();
            try {
                json.put("clientKey", clientKey);
                json.put("event", clientEventName);
                json.put("value", clientEventData);
            } catch (JSONException ignored) {
                ignored.printStackTrace();
            }
            return json.toString();
        }

        @Override
        int getPriority() {
            return 0;
        }
    }

    /**
     * Sent by request right after the key is stored, so the script side learns the key before any
     * other event for it.
     */
    static class CreateJsClient extends ClientEvent {

        private static final String EVENT_NAME = "createJsClient";

        public CreateJsClient() {
            super(EVENT_NAME);
        }

        @Override
        String tojson() {
            JSONObject json = new JSONObject();
            try {
                json.put("clientKey", clientKey);
            } catch (JSONException ignored) {
                ignored.printStackTrace();
            }
            return json.toString();
        }

        @Override
        int getPriority() {
            return 100;
        }
    }

    /**
     * Sent by release after the client's modules are unregistered.
     */
    static class DestroyJsClient extends ClientEvent {

        private static final String EVENT_NAME = "destroyJsClient";

        public DestroyJsClient() {
            super(EVENT_NAME);
        }

        @Override
        String tojson() {
            JSONObject json = new JSONObject();
            try {
                json.put("clientKey", clientKey);
            } catch (JSONException ignored) {
                ignored.printStackTrace();
            }
            return json.toString();
        }

        @Override
        int getPriority() {
            return 100;
        }
    }

}
