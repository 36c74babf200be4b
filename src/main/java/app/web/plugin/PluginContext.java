/*
 * Holds weak references to the host Activity, the current HybridView and an arbitrary data object,
 * so the plugin layer keeps none of them alive; JsPluginEngine attaches it to every plugin.
 */
package app.web.plugin;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.web.api.HybridView;

public class PluginContext {

    WeakReference<Object> data = null;//页面丢弃的时候，自动GC
    WeakReference<Activity> activity;
    WeakReference<HybridView> webView;

    public PluginContext(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void setData(Object data) {
        // Null is ignored, so earlier data stays; nothing here clears it.
        if (data != null) {
            this.data = new WeakReference<>(data);
        }
    }

    /**
     * Unchecked cast: a wrong T fails only where the caller uses the result.
     */
    public <T> T getData() {
        return this.data != null ? (T) this.data.get() : null;
    }

    public HybridView getHybridView() {
        return this.webView != null ? this.webView.get() : null;
    }

    public void setHybridView(HybridView webView) {
        if (webView != null) {
            this.webView = new WeakReference<>(webView);
        }
    }

    public Activity getActivity() {
        return activity.get();
    }
}
