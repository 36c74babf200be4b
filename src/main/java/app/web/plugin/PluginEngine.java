/*
 * Contract for routing a HybridView's bridge URLs, events and lifecycle calls to plugins, either
 * by view object or by web id string; JsPluginEngine implements it.
 */
package app.web.plugin;

import android.content.Intent;

import java.util.Map;

import app.jsbridge.plugin.JsPlugin;
import app.web.api.HybridView;

public interface PluginEngine {
    void setContext(PluginContext context);

    boolean handleUrl(HybridView hybridView, String url);

    /**
     * JsPluginEngine passes this argument to CookieUtils.getScheme, so callers give a full URL
     * despite the parameter name.
     */
    boolean handleJsRequest(HybridView hybridView, String scheme, String data);

    void attachView(HybridView hybridView);

    boolean handleViewEvent(HybridView hybridView, String event, int type, Map<String, Object> data);

    void onVisibilityChanged(HybridView hybridView, boolean isVisible);

    Object callPluginByView(HybridView webView, String pluginName, int event);

    boolean handleErrorEvent(HybridView hybridView, String url, int type, int error);

    boolean handleMapEvent(HybridView hybridView, Map<String, Object> map);

    void onActivityResult(HybridView hybridView, int requestCode, int resultCode, Intent data);

    boolean canHandleUrl(HybridView hybridView, String url);

    Object callPlugin(String webId, String pluginName, int event);

    boolean handleEvent(String webId, String pluginName, int event, Map<String, Object> param);

    boolean handleJsRequestById(String webId, String url, String data);

    /**
     * JsPluginEngine's version runs the request rather than only checking.
     */
    boolean canHandle(String id, String url);

    Map<String,JsPlugin> getPlugins();

    JsPlugin getPlugin(String pluginName);

    void registerView(HybridView webView);

    void onStart(HybridView view);
    void onPause(HybridView view);
    void onResume(HybridView view);
    void onStop(HybridView view);

    /**
     * In JsPluginEngine this is the view last passed to onStop.
     */
    HybridView getCurrentView();
}
