/*
 * Embeds a QGClient script runtime in a FrameLayout and shows what it renders. A size from
 * setSize, the XML layout attributes or layout reaches onSizeChanged, which posts startClient.
 * startClient starts the client, adds a child view that displays its output, then replays the
 * calls queued in the pending lists while the client was not started. In experiment mode the child
 * is a native surface view. Otherwise it is an off-screen GLTextureView that polls the client's
 * canvas texture. Touches go to the script as JSON events after a synchronous checkTouch call, and
 * detaching from the window stops the client and clears the queues.
 */
package com.tencent.qg.sdk.client;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qg.sdk.log.GLog;

import base.common.util.json.JsonORM;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 基于QGClient的自定义组件，用于嵌入你的页面中
 */
public class QGView extends FrameLayout {
    public static final boolean OPT_FIRST = false;
    private static final String TAG_PREFIX = "QG.Client.QGView_";

    /**
     * Short per-instance code: the remainder of the identity hash by 1000. It is joined with the
     * client and runtime codes into TAG so log lines from several views can be told apart.
     */
    private final String IDENTITY_CODE = String.valueOf(System.identityHashCode(this) % 1000);
    private final QGClient qgClient;
    private final String TAG;
    /**
     * Attribute ids for obtainStyledAttributes in the XML constructor; index 0 is read as the
     * width and index 1 as the height.
     */
    private static int[] IDS = {android.R.attr.layout_width, android.R.attr.layout_height}; // View的LayoutParams属性ID数组
    /**
     * Last size seen by onSizeChanged; 0 means no size yet. onAttachedToWindow restarts the client
     * only when both are positive.
     */
    private int sizeWidth = 0;
    private int sizeHeight = 0;

    /**
     * Integer.MIN_VALUE means no pointer is tracked. It is set on the first ACTION_DOWN and reset
     * when the gesture ends or the script declines it.
     */
    private int activePointerId = Integer.MIN_VALUE;
    /**
     * The script's answer to checkTouch for the current gesture. It is true by default, after each
     * finished gesture, and whenever the check call fails.
     */
    private boolean jsNeedEvent = true;
    /**
     * Chooses the native-surface output path (true) or the off-screen GLTextureView path (false);
     * it may change only before the client starts.
     */
    private boolean bExperimentMode = true;
    /**
     * Used only on the native-surface path: true builds a QGNativeTextureView, false builds a
     * QGNativeSurfaceView.
     */
    private boolean bTextureView = true;
    /**
     * Carries the 100 ms render-polling runnable; stopClient removes everything posted to it.
     */
    Handler justForDebugHandler = new Handler();

    /**
     * Calls made before the client starts, kept in call order per list. startClient replays
     * modules first, then loadJs, then loadAssetsJs, then events, so ordering across lists is not
     * preserved.
     */
    private List<Pair<String, String>> pendingLoadJs = new ArrayList<>();
    private List<Pair<String, String>> pendingLoadAssetsJs = new ArrayList<>();
    private List<BaseJsModule> pendingJsModule = new ArrayList<>();
    private List<Pair<String, String>> pendingEvents = new ArrayList<>();

    /**
     * Builds a new runtime context from the config and a client on top of it.
     */
    public QGView(@NonNull Context context, QGConfig config) {
        super(context);
        QGPerformanceMonitor.setStartTime();

        QGRuntimeContext runtimeContext = new QGRuntimeContext(context, config);
        qgClient = new QGClient(context, runtimeContext);
        TAG = TAG_PREFIX + IDENTITY_CODE + "_" + qgClient.IDENTITY_CODE + "_" + runtimeContext.IDENTITY_CODE;
        GLog.d(TAG, "QGView");
    }

    /**
     * Reuses the given runtime context instead of creating one from a config.
     */
    public QGView(@NonNull Context context, QGRuntimeContext runtimeContext) {
        super(context);
        QGPerformanceMonitor.setStartTime();

        qgClient = new QGClient(context, runtimeContext);
        TAG = TAG_PREFIX + IDENTITY_CODE + "_" + qgClient.IDENTITY_CODE + "_" + runtimeContext.IDENTITY_CODE;
    }

    /**
     * XML constructor: reads the "pathPrefix" and "path" attributes by name, whatever their
     * namespace. A missing pathPrefix throws IllegalArgumentException. It forces a non-shared V8
     * config and the SurfaceView variant.
     */
    public QGView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        QGPerformanceMonitor.setStartTime();

        String pathPrefix = null;
        String path = null;
        if (attrs != null) {
            int count = attrs.getAttributeCount();
            for (int i = 0; i < count; i++) {
                if ("pathPrefix".equals(attrs.getAttributeName(i))) {
                    pathPrefix = attrs.getAttributeValue(i);
                } else if ("path".equals(attrs.getAttributeName(i))) {
                    path = attrs.getAttributeValue(i);
                }
                // Stop scanning as soon as both attributes have been found.
                if (pathPrefix != null && path != null) {
                    break;
                }
            }
        }
        if (pathPrefix == null) {
            throw new IllegalArgumentException("you should indicate the 'pathPrefix' attribute, viewId="
                    + getId());
        }
        QGConfig qgConfig = new QGConfig(pathPrefix);
        qgConfig.mShareContext = false;
        qgConfig.useJavascriptV8 = true;
        QGRuntimeContext runtimeContext = new QGRuntimeContext(context, qgConfig);
        // Safe to call here because glTextureView is still null, so the mode check cannot throw.
        setUseTextureView(false);
        qgClient = new QGClient(context, runtimeContext);
        TAG = TAG_PREFIX + IDENTITY_CODE + "_" + qgClient.IDENTITY_CODE + "_" + runtimeContext.IDENTITY_CODE;
        GLog.d(TAG, "constructor pathPrefix=%s, path=%s", pathPrefix, path);

        if (path != null) {
            GLog.d(TAG, "constructor load Js: %s", path);
            // "path" may carry params after the first space
            String _path = path.trim();
            if (!TextUtils.isEmpty(_path)) {
                // Everything after the first space becomes params, e.g. "main.js level=3" gives
                // loadJs("main.js", "level=3"). Since the client is not started yet, this call is
                // queued.
                int index = _path.indexOf(" ");
                if (index < 0) {
                    loadJs(_path);
                } else {
                    loadJs(_path.substring(0, index), _path.substring(index + 1));
                }
            }
        }

        // getLayoutDimension returns a pixel size or the negative MATCH_PARENT/WRAP_CONTENT
        // constants; the name strings only label the exception thrown when the attribute is
        // absent.
        TypedArray a = context.obtainStyledAttributes(attrs, IDS);
        int width = a.getLayoutDimension(0, "layout_width");
        int height = a.getLayoutDimension(1, "layout_height");
        a.recycle();

        // Only fixed positive sizes start the client from here; other sizes wait for layout to
        // call onSizeChanged.
        if (width > 0 && height > 0) {
            GLog.d(TAG, "constructor setSize: %d, %d", width, height);
            setSize(width, height);
        }
    }

    /**
     * 指定尺寸，否则不分配view的时候Client不运行
     * <p/>
     * 如果使用xml用属性指定，这步不需要手动调用
     *
     * @param width  宽
     * @param height 高
     */
    public void setSize(int width, int height) {
        // Non-positive sizes are rejected, so a client is never started with an empty surface from
        // this path.
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("width or height invalid");
        }
        // Routes through onSizeChanged with the stored size as the old values, so a manual size
        // follows the same start path as a layout pass.
        onSizeChanged(width, height, this.sizeWidth, this.sizeHeight);
    }

    public String getClientKey() {
        return qgClient.getKey();
    }

    /**
     * 启动QGClient直到显式调用stop
     */
    protected void startClient(int w, int h) {
        // onSizeChanged and onAttachedToWindow can both post a start; the later run hits this
        // guard and only logs.
        if (!qgClient.isStarted()) {
            GLog.i(TAG, "startClient: w=%d, h=%d", w, h);

            qgClient.start(w, h);
            // The client is marked for a native surface before the view exists; the surface is
            // handed over later in onBindNativeSurface.
            if (bExperimentMode) {
                qgClient.markNativeSurface();
                initNativeSurfaceView(w, h);
            } else {
                // This attempt returns early until the shared EGL context and config exist. The
                // ready listener retries then, and the glTextureView null check keeps the view
                // from being created twice.
                initOffScreenTextureView();
                qgClient.setQGReadyListener(new QGReadyListener() {
                    @Override
                    public void onQGReady() {
                        initOffScreenTextureView();
                    }
                });
            }

            // Replays the queued calls now that isStarted is true, so each one goes straight to
            // the client.
            for (BaseJsModule jsModule : pendingJsModule) {
                registerJsModule(jsModule);
            }
            for (Pair<String, String> loading : pendingLoadJs) {
                loadJs(loading.first, loading.second);
            }
            for (Pair<String, String> loading : pendingLoadAssetsJs) {
                loadAssetsJs(loading.first, loading.second);
            }
            for (Pair<String, String> event : pendingEvents) {
                dispatchEvent(event.first, event.second);
            }
            GLog.d(TAG, "preload SurfaceTexture failed");
        } else {
            GLog.w(TAG, "startClient: duplicate");
        }
    }

    /**
     * Runs only if started: it drops render polling and every queued call before stopping the
     * client, then removes the output view.
     */
    protected void stopClient() {
        if (qgClient.isStarted()) {
            GLog.i(TAG, "stopClient: ");
            justForDebugHandler.removeCallbacksAndMessages(null);
            pendingJsModule.clear();
            pendingLoadJs.clear();
            pendingLoadAssetsJs.clear();
            pendingEvents.clear();
            qgClient.stop();
            // Clearing the view lets setUseTextureView change mode again and stops the render
            // runnable from calling render.
            glTextureView = null;
            removeAllViews();
        } else {
            GLog.w(TAG, "stopClient: duplicate");
        }
    }

    /**
     * The child view that shows the client's output; it is null before startClient and after
     * stopClient.
     */
    protected View glTextureView;

    /**
     * The created view must implement INativeSurfaceHolder. Its listener passes each new Surface
     * to the client and requests a redraw, and on unbind it tells the client the surface is gone
     * with a null surface.
     */
    private void initNativeSurfaceView(int w, int h) {
        QGPerformanceMonitor.record("QGView", "createTextureView start", true);
        if (bTextureView) {
            glTextureView = new QGNativeTextureView(getContext());
        } else {
            glTextureView = new QGNativeSurfaceView(getContext());
        }
        GLog.i(TAG, "run: YARKEY init INativeSurfaceHolder");
        ((INativeSurfaceHolder) glTextureView).setNativeSurfaceListener(new INativeSurfaceHolder.INativeSurfaceListener() {
            @Override
            public void onBindNativeSurface(Surface surface, int w, int h) {
                GLog.d(TAG, "onBindNativeSurface: YARKEY : w=%d, h=%d", w, h);
                QGPerformanceMonitor.record("QGView", "createTextureView on Surface ready", true);
                qgClient.updateNativeSurface(false, surface);
                qgClient.invalidate();
            }

            @Override
            public void onUnBindNativeSurface() {
                qgClient.updateNativeSurface(true, null);
            }
        });
        addView(glTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        QGPerformanceMonitor.record("QGView", "createTextureView init finish", true);
    }

    /**
     * Creates the off-screen output view once the client exposes a shared EGL context and config.
     * Until then each call is a no-op.
     */
    public void initOffScreenTextureView() {
        if (glTextureView != null
                || qgClient.getSharedEGLContext() == null || qgClient.getSharedEGLConfig() == null) return;
        // view must be created on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            QGPerformanceMonitor.record("QGView", "init createTextureView post to MainThread", true);
            // Views must be built on the main thread, so calls from other threads re-post
            // themselves ahead of other pending main-thread messages.
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    initOffScreenTextureView();
                }
            });
            return;
        }
        if (qgClient.getSharedEGLContext() == null || qgClient.getSharedEGLConfig() == null) return;
        QGPerformanceMonitor.record("QGView", "create and init createTextureView start", true);
        GLog.i(TAG, "run: YARKEY init texture/surface view %s", bExperimentMode);
        // The view shares the client's EGL context, so the client's canvas texture id can be drawn
        // in this view's GL thread.
        glTextureView = new GLTextureView(getContext(), qgClient.getSharedEGLContext(), qgClient.getSharedEGLConfig(), "");
        final IViewRendererHolder renderHolder = (IViewRendererHolder) glTextureView;
        renderHolder.setRenderer(new GLSurfaceView.Renderer() {
            @SuppressWarnings("FieldCanBeLocal")
            private GPUBaseFilter mQG2DFilter = new GPUBaseFilter();
            // Counts consecutive frames in which the client had no canvas texture (id 0).
            private int noFrameCount = 0;

            // Each tick requests a render and then schedules the next tick 100 ms later. After 8
            // consecutive empty frames it stops rescheduling; a new surface creation restarts it.
            private Runnable renderLooper = new Runnable() {
                @Override
                public void run() {
                    if (glTextureView != null) {
                        renderHolder.render();
                    }
                    if (noFrameCount < 8) {
                        triggerDraw();
                    } else {
                        GLog.w(TAG, "run: give up triggerDraw");
                    }
                }
            };

            // 每100ms轮询一次渲染
            private void triggerDraw() {
                justForDebugHandler.postDelayed(renderLooper, 100);
            }

            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                // A fresh filter is built and initialised for each new surface, because its GL
                // resources belong to that surface's context.
                mQG2DFilter = new GPUBaseFilter();
                mQG2DFilter.init();

                triggerDraw();
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                mQG2DFilter.onOutputSizeChanged(width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                GLog.d(TAG, "onDrawFrame: ");
                // A texture id of 0 means the client has produced nothing yet; the frame is left
                // undrawn and counted as empty.
                int textureId = qgClient.getCanvasTexture();
                if (textureId != 0) {
                    noFrameCount = 0;
                    mQG2DFilter.drawTexture(textureId, null, null);
                } else {
                    noFrameCount++;
                }
            }
        });
        addView(glTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        QGPerformanceMonitor.record("QGView", "create and init createTextureView finish", true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        GLog.d(TAG, "onTouchEvent: %s", event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Only a down with no tracked pointer starts a gesture; any other down is logged
                // and returns false.
                if (activePointerId == Integer.MIN_VALUE) {
                    int actionIndex = event.getActionIndex();
                    activePointerId = event.getPointerId(actionIndex);
                    CheckTouchCall.one.action = MotionEvent.ACTION_DOWN;
                    CheckTouchCall.one.x = (int) event.getX(actionIndex);
                    CheckTouchCall.one.y = (int) event.getY(actionIndex);
                    // The script always sees pointer id 0, whatever the real pointer id is.
                    CheckTouchCall.one.pointerId = 0;
                    try {
                        // Asks the script synchronously whether it wants this gesture. If
                        // serialization or the call fails, the gesture is treated as wanted.
                        jsNeedEvent = qgClient.syncCallJSFunction(CheckTouchCall.EVENT_NAME,
                                JsonORM.toJson(CheckTouchCall.one).toString(), boolean.class);
                        GLog.i(TAG, "onTouchEvent: checkTouch: %s", jsNeedEvent);
                    } catch (JsonORM.JsonORMException e) {
                        GLog.w(TAG, "onTouchEvent: checkTouch failed", e.getMessage());
                        jsNeedEvent = true;
                    } catch (QGException e) {
                        GLog.w(TAG, "onTouchEvent: checkTouch failed", e.getMessage());
                        jsNeedEvent = true;
                    }

                    if (jsNeedEvent) {
                        GLog.i(TAG, "onTouchEvent: START");
                        dispatchTouchEvent(event, actionIndex);
                    } else {
                        // The gesture is declined: tracking is reset, and returning false on
                        // ACTION_DOWN makes Android deliver no more of this gesture to the view.
                        activePointerId = Integer.MIN_VALUE;
                    }
                    return jsNeedEvent;
                } else {
                    GLog.w(TAG, "onTouchEvent: ACTION_DOWN duplicate");
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (jsNeedEvent) {
                    // findPointerIndex returns -1 when the tracked pointer is not in the event;
                    // dispatchTouchEvent drops negative indices.
                    dispatchTouchEvent(event, event.findPointerIndex(activePointerId));
                }
                return jsNeedEvent;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // Any of these ends the tracked gesture, including a secondary pointer lifting. The
            // script then gets the event at the tracked pointer's position and tracking resets.
            case MotionEvent.ACTION_POINTER_UP: {
                if (jsNeedEvent) {
                    GLog.i(TAG, "onTouchEvent: END");
                    dispatchTouchEvent(event, event.findPointerIndex(activePointerId));
                    activePointerId = Integer.MIN_VALUE;
                    jsNeedEvent = true;
                    return jsNeedEvent;
                }
                break;
            }
            // Extra pointers going down are not forwarded; control falls through to return the
            // current jsNeedEvent.
            case MotionEvent.ACTION_POINTER_DOWN:
            default:
                GLog.w(TAG, "onTouchEvent: unknown action %d", event.getActionMasked());
                break;
        }
        return jsNeedEvent;
    }

    /**
     * Forwards getAction() unmasked, so pointer actions keep their pointer-index bits. A
     * serialization failure silently drops the event.
     */
    private void dispatchTouchEvent(MotionEvent event, int pointerIndex) {
        if (pointerIndex >= 0) {
            TouchEvent.one.action = event.getAction();
            TouchEvent.one.x = (int) event.getX(pointerIndex);
            TouchEvent.one.y = (int) event.getY(pointerIndex);
            TouchEvent.one.pointerId = 0;
            try {
                qgClient.dispatchEvent(TouchEvent.EVENT_NAME, JsonORM.toJson(TouchEvent.one).toString());
            } catch (JsonORM.JsonORMException ignore) {
            }
        }
    }

    @Override
    protected void onSizeChanged(final int w, final int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        GLog.d(TAG, "onSizeChanged: w=%d, h=%d, oldW=%d, oldH=%d", w, h, oldw, oldh);
        // 一般情况自己setSize，通过xml也能调用一次
        sizeWidth = w;
        sizeHeight = h;

        if (!qgClient.isStarted()) {
            // The start is posted so it runs after the current layout pass; repeated posts are
            // harmless because startClient checks isStarted.
            post(new Runnable() {
                @Override
                public void run() {
                    QGPerformanceMonitor.record("QGView", "onSizeChanged waiting finish", true);
                    startClient(w, h);
                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        GLog.d(TAG, "onAttachedToWindow: YARKEY");

        // A view detached and attached again restarts here with its remembered size, since
        // detaching stopped the client.
        if (sizeWidth > 0 && sizeHeight > 0) {
            GLog.d(TAG, "onAttachedToWindow: startClient: sizeWidth=%d, sizeHeight=%d", sizeWidth, sizeHeight);
            post(new Runnable() {
                @Override
                public void run() {
                    startClient(sizeWidth, sizeHeight);
                }
            });
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        GLog.d(TAG, "onVisibilityChanged YARKEY : %s, View : %s", (visibility == VISIBLE) ? "Visible" : "NOT-Visible", changedView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GLog.d(TAG, "onDetachedFromWindow: YARKEY");
        // Detaching stops the client and drops all queued calls; calls made after this are queued
        // for the next start.
        stopClient();
    }

    private Paint paint;
    private Rect bounds;

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        GLog.d(TAG, "dispatchDraw: ");
        // Only in the layout editor preview: it draws a centred "QGView" label. The paint and text
        // bounds are made once and reused.
        if (isInEditMode()) {
            if (paint == null) {
                paint = new Paint();
                paint.setFakeBoldText(true);
                paint.setTextSize(60);
                paint.setColor(Color.BLUE);
                paint.setTextAlign(Paint.Align.CENTER);
                bounds = new Rect();
                paint.getTextBounds("QGView", 0, "QGView".length(), bounds);
            }
            // The y position is the vertical centre minus half the text height, e.g. 400 / 2 - 44
            // / 2 = 178 for a 400 px tall view.
            canvas.drawText("QGView", getMeasuredWidth() / 2, getMeasuredHeight() / 2
                    - bounds.height() / 2, paint);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void loadJs(String path) {
        loadJs(path, null);
    }

    /**
     * Forwards to the client when started; otherwise queues path and params for startClient to
     * replay.
     */
    public void loadJs(String path, String params) {
        new LoadingInfo(path, params);
        if (qgClient.isStarted()) {
            GLog.d(TAG, "loadJs: %s params:%s", path, params);
            qgClient.loadJs(path, params);
        } else {
            pendingLoadJs.add(new Pair<>(path, params));
        }
    }

    public void loadAssetsJs(String path) {
        loadAssetsJs(path, null);
    }

    /**
     * Same immediate-or-queued rule as loadJs, but for scripts loaded from assets.
     */
    public void loadAssetsJs(String path, String params) {
        new LoadingInfo(path, params);
        if (qgClient.isStarted()) {
            GLog.d(TAG, "loadAssetsJs: %s params:%s", path, params);
            qgClient.loadAssetsJs(path, params);
        } else {
            pendingLoadAssetsJs.add(new Pair<>(path, params));
        }
    }

    public void registerJsModule(BaseJsModule jsModule) {
        if (qgClient.isStarted()) {
            qgClient.registerJsModule(jsModule);
        } else {
            pendingJsModule.add(jsModule);
        }
    }

    /**
     * Removes the module from the queue and also unregisters it from a running client.
     */
    public void unRegisterJsModule(BaseJsModule jsModule) {
        pendingJsModule.remove(jsModule);
        if (qgClient.isStarted()) {
            qgClient.unRegisterJsModule(jsModule);
        }
    }

    public void dispatchEvent(String messageName, String data) {
        if (qgClient.isStarted()) {
            qgClient.dispatchEvent(messageName, data);
        } else {
            pendingEvents.add(new Pair<>(messageName, data));
        }
    }

    // 配置相关
    public boolean isExperimentMode() {
        return bExperimentMode;
    }

    /**
     * Throws once the client has started, because the output path is chosen in startClient.
     */
    public void setExperimentMode(boolean bExperimentMode) {
        if (qgClient.isStarted()) {
            throw new IllegalStateException("can not change experimentMode now");
        }
        this.bExperimentMode = bExperimentMode;
    }

    /**
     * Throws once an output view exists; stopClient clears the view and allows a change again.
     */
    public void setUseTextureView(boolean bTextureView) {
        if (glTextureView != null) {
            throw new IllegalStateException("can not change use-textureView mode now");
        }
        this.bTextureView = bTextureView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        GLog.d(TAG, "onMeasure result: %d %d",getMeasuredWidth(),getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        GLog.d(TAG, "onLayout %b %d %d %d %d",changed,left,top,right,bottom);
    }

    /**
     * JSON payload for touch events with the keys action, x, y and pointerId. The static instance
     * is shared by every QGView and overwritten before each serialization.
     */
    protected static class TouchEvent {
        public static final String EVENT_NAME = "onTouch";

        public static TouchEvent one = new TouchEvent();
        @JsonORM.JsonField(key = "action")
        public int action;
        @JsonORM.JsonField(key = "x")
        public int x;
        @JsonORM.JsonField(key = "y")
        public int y;
        @JsonORM.JsonField(key = "pointerId")
        public int pointerId;
    }

    /**
     * Same fields as TouchEvent, sent under the "checkTouch" name through its own shared instance.
     */
    protected static class CheckTouchCall extends TouchEvent {
        public static final String EVENT_NAME = "checkTouch";

        public static CheckTouchCall one = new CheckTouchCall();
    }

    /**
     * Value pair of path and nullable params, with equals and hashCode defined over both fields.
     */
    private static class LoadingInfo {
        @NonNull
        String path;
        String params;

        public LoadingInfo(@NonNull String path, String params) {
            this.path = path;
            this.params = params;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            LoadingInfo that = (LoadingInfo) o;

            if (!path.equals(that.path)) return false;
            // Null-safe params comparison: two null params count as equal.
            return params != null ? params.equals(that.params) : that.params == null;

        }

        @Override
        public int hashCode() {
            // Combines hashes with the usual multiplier 31, e.g. path hash 5 and params hash 2
            // give 31 * 5 + 2 = 157; null params add 0.
            int result = path.hashCode();
            result = 31 * result + (params != null ? params.hashCode() : 0);
            return result;
        }
    }
}
