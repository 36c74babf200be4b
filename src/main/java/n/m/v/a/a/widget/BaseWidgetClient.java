/*
 * Base client for one embedded widget in a hybrid view. It takes lifecycle events from the smtt
 * embedded-widget interface, tracks the current surface, visibility and viewport state, and passes
 * activation, deactivation, surface, visibility and destroy events on to registered listeners. The
 * widget id comes from the "id" entry of the creation parameters. onRectChanged turns rect changes
 * into scroll-in and scroll-out hooks for subclasses, and isShown combines that viewport flag with
 * the visibility flag. onDestroy notifies listeners and then clears them.
 */
package n.m.v.a.a.widget;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.Surface;

import app.web.api.HybridView;
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidgetClient;
import hybrid.core.HybridLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class BaseWidgetClient implements IEmbeddedWidgetClient {
    private static final String TAG = "aleph.BaseEmbeddedWidgetClient";
    private static final String ID_KEY = "id";
    private final HybridView session;
    private final Map<String, String> params;
    /**
     * Stays "" when params is null or has no "id" entry.
     */
    private String widgetId = "";
    /**
     * Both flags start false, so isShown is false until the rect reaches the viewport and
     * visibility turns true.
     */
    private boolean inViewport = false;
    private boolean visible = false;

    private Surface surface;
    /**
     * Kept in add order, and the same listener can be added and notified twice. The loops iterate
     * this list directly, so callbacks must not add or remove listeners while it runs.
     */
    private final ArrayList<WidgetClientListener> listeners = new ArrayList();

    public BaseWidgetClient(HybridView session, Map<String, String> params) {
        this.session = session;
        this.params = params;
        if (this.params != null && this.params.get("id") != null) {
            this.widgetId = this.params.get("id");
        }

    }

    @Override
    public void onSurfaceDestroyed(Surface surface) {
        HybridLog.logDebug("aleph.BaseEmbeddedWidgetClient", "onSurfaceDestroyed.");
        // The stored surface is cleared only if the destroyed one is the same instance, so a late
        // destroy of an old surface keeps a newer one. Listeners are told either way.
        if (this.surface == surface) {
            this.surface = null;
        }

        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            WidgetClientListener listener = (WidgetClientListener) iterator.next();
            listener.onWidgetSurfaceDestroyed(this, surface);
        }

    }

    @Override
    public void onSurfaceCreated(Surface surface) {
        HybridLog.logDebug("aleph.BaseEmbeddedWidgetClient", "onSurfaceCreated.");

        // Stored before listeners run, so getSurface returns it inside their callbacks.
        this.surface = surface;
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            WidgetClientListener listener = (WidgetClientListener) iterator.next();
            listener.onWidgetSurfaceCreated(this, surface);
        }

    }

    @Override
    public void onActive() {
        HybridLog.logDebug("aleph.BaseEmbeddedWidgetClient", "onActive.");
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            WidgetClientListener listener = (WidgetClientListener) iterator.next();
            listener.onWidgetActive(this);
        }

    }

    public final HybridView getSession() {
        return this.session;
    }

    public final Map<String, String> getParams() {
        return this.params;
    }

    public final String getWidgetId() {
        return this.widgetId;
    }

    public final Surface getSurface() {
        return this.surface;
    }

    public final boolean isShown() {
        return this.inViewport && this.visible;
    }

    protected void onScrollIn() {
        HybridLog.logDebug("aleph.BaseEmbeddedWidgetClient", "onScrollIn.");
    }

    protected void onScrollOut() {
        HybridLog.logDebug("aleph.BaseEmbeddedWidgetClient", "onScrollOut.");
    }

    @Override
    public void onDestroy() {
        HybridLog.logDebug("aleph.BaseEmbeddedWidgetClient", "onDestroy.");

        // Nulled before notifying, so getSurface returns null during onWidgetDestroy.
        this.surface = null;
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            WidgetClientListener listener = (WidgetClientListener) iterator.next();
            listener.onWidgetDestroy(this);
        }

        // Cleared after the loop, so each listener hears this destroy once per registration, and
        // later events reach no one.
        this.listeners.clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        HybridLog.logDebug("aleph.BaseEmbeddedWidgetClient", "onTouchEvent. event = " + event);
        // Returning false leaves the touch unconsumed.
        return false;
    }

    @Override
    public void onRequestRedraw() {
        HybridLog.logDebug("aleph.BaseEmbeddedWidgetClient", "onRequestRedraw.");
    }

    @Override
    public void onDeactive() {
        HybridLog.logDebug("aleph.BaseEmbeddedWidgetClient", "onDeactive.");
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            WidgetClientListener listener = (WidgetClientListener) iterator.next();
            listener.onWidgetDeactive(this);
        }

    }

    public final boolean removeListener(WidgetClientListener listener) {
        // A null listener returns false and leaves the list unchanged. Otherwise the first
        // matching entry is removed.
        return listener != null ? this.listeners.remove(listener) : false;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        HybridLog.logDebug("aleph.BaseEmbeddedWidgetClient", "onVisibilityChanged. visibility = " + visible);
        // Stored before notifying. The flag is boxed to Boolean for the listener call.
        this.visible = visible;
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            WidgetClientListener listener = (WidgetClientListener) iterator.next();
            listener.onWidgetVisibilityChanged(this, visible);
        }

    }

    @Override
    public void onRectChanged(Rect rect) {
        HybridLog.logDebug("aleph.BaseEmbeddedWidgetClient", "onRectChanged. rect = " + rect);

        // A null rect is ignored. Rect.intersect shrinks rect in place to the visible part and
        // reports overlap. Example: view 1080x1000 and rect (100,900,300,1200) give true, and rect
        // becomes (100,900,300,1000). The hooks fire only when the state changes. This step needs
        // the session's custom view to be non-null.
        if (rect != null) {
            boolean intersects = rect.intersect(0, 0, this.session.getCustomView().getWidth(), this.session.getCustomView().getHeight());
            if (!this.inViewport && intersects) {
                this.inViewport = true;
                this.onScrollIn();
            } else if (this.inViewport && !intersects) {
                this.inViewport = false;
                this.onScrollOut();
            }

        }
    }

    public final boolean addListener(WidgetClientListener listener) {
        // A null listener returns false without being added.
        return listener != null ? this.listeners.add(listener) : false;
    }
}
