/*
 * Owns the JS plugin engine for a hybrid fragment. It creates the engine once when the container
 * is ready, exposes it as the JsBridgeProvider, and forwards lifecycle, visibility and activity
 * results to the engine's current view. callBridge and dispatchBridgeCall route plugin calls and
 * events to that view, with the view's own URL as the default source URL. Engine construction is
 * split into three overridable factories: the host view, the JS API provider and the plugin
 * registry.
 */
package com.tencent.hybrid.fragment.decorator;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.jsbridge.handler.DefaultJsApiProvider;
import app.jsbridge.handler.JsApiProvider;
import app.jsbridge.plugin.EmptyJsPluginRegistry;
import app.jsbridge.plugin.JsPluginRegistry;
import app.web.api.HybridView;
import app.web.plugin.JsPluginEngine;
import app.web.plugin.PluginEngine;
import com.tencent.hybrid.fragment.HybridFragmentCallback;
import com.tencent.hybrid.fragment.HybridViewContainer;
import com.tencent.hybrid.fragment.extension.activityhost.FragmentHostView;
import app.web.perf.PerfTracer;

import java.util.HashMap;
import java.util.Map;

public class PluginEngineDecorator extends BaseDecorator implements HybridFragmentCallback.JsBridgeProvider {
    /**
     * Null until onContainerReady; every use checks for null, so bridge calls made earlier return
     * null or false.
     */
    protected PluginEngine engine;

    @Override
    public void onContainerReady(@NonNull HybridViewContainer container, String url) {
        super.onContainerReady(container, url);
        // The null check means the engine is created only once even if the container is reported
        // ready again, and the perf mark is recorded only for that first creation.
        if (engine == null) {
            engine = createPluginEngine();
            PerfTracer performanceRecorder = getPerformanceRecorder();
            if (performanceRecorder != null) {
                performanceRecorder.markTime("initPluginEngineTime");
            }
        }
    }

    @Override
    public PluginEngine getJsBridge() {
        return engine;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (engine != null) {
            engine.attachView(engine.getCurrentView());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (engine != null) {
            engine.onPause(engine.getCurrentView());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (engine != null) {
            engine.onStart(engine.getCurrentView());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (engine != null) {
            engine.onResume(engine.getCurrentView());
        }
    }

    @Override
    public void onStop() {
        super.onPause();
        if (engine != null) {
            engine.onPause(engine.getCurrentView());
        }
    }

    protected JsApiProvider createWebClient() {
        return new DefaultJsApiProvider();
    }

    protected PluginEngine createPluginEngine() {
        // The host view wraps the activity, the delegate and the narrowed host fragment; the
        // activity and fragment are null when no HybridFragment hosts this decorator.
        FragmentHostView webClient = new FragmentHostView(getHostActivity());
        webClient.setHybridView(getDelegate());
        webClient.setFragment(getHybridFragment());
        // Combines the host view, the provider from createWebClient and the registry from
        // createEventHandler, each of which a subclass can replace.
        return new JsPluginEngine(webClient, createWebClient(), createEventHandler());
    }

    protected JsPluginRegistry createEventHandler() {
        return new EmptyJsPluginRegistry();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Map<String, Object> data = new HashMap<>();
        data.put("hidden", hidden);
        // Event 19 carries the new hidden flag to plugins; dispatchBridgeCall does nothing and
        // returns false when there is no engine or current view yet.
        dispatchBridgeCall(19, data, null);
        if (engine != null) {
            engine.onVisibilityChanged(engine.getCurrentView(), hidden);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (engine != null) {
            engine.onActivityResult(engine.getCurrentView(), requestCode, resultCode, data);
        }
    }

    @Override
    public Object callBridge(int event, String sourceUrl) {
        if (engine != null) {
            // With no current view there is no target, so the call falls through to null.
            HybridView view = engine.getCurrentView();
            if (view != null) {
                // A null sourceUrl falls back to the view's current URL; an explicit value, even
                // an empty one, is passed through unchanged.
                if (sourceUrl == null) {
                    sourceUrl = view.getUrl();
                }
                return engine.callPluginByView(view, sourceUrl, event);
            }
        }
        return null;
    }

    @Override
    public boolean dispatchBridgeCall(int event, Map<String, Object> data, String sourceUrl) {
        if (engine != null) {
            HybridView view = engine.getCurrentView();
            if (view != null) {
                if (sourceUrl == null) {
                    sourceUrl = view.getUrl();
                }
                // Returns whether the engine handled the event; the false below covers a missing
                // engine or view.
                return engine.handleViewEvent(view, sourceUrl, event, data);
            }
        }
        return false;
    }
}
