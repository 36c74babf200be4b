/*
 * Routes bridge requests and view events from HybridViews to plugins and API handlers. Plugins
 * come from a JsPluginRegistry keyed by plugin name; handlers come from a JsApiProvider keyed by
 * handler name, which is matched against each request URL's scheme. The constructor fills both
 * maps, then setContext attaches every plugin to the shared PluginContext. Lifecycle calls go to
 * all plugins, while event calls stop at the first plugin that takes the event, in
 * ConcurrentHashMap iteration order, which is not fixed.
 */
package app.web.plugin;

import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.jsbridge.handler.JsApiHandler;
import app.jsbridge.handler.JsApiProvider;
import app.jsbridge.plugin.JsPlugin;
import app.jsbridge.plugin.JsPluginRegistry;
import app.web.api.HybridView;
import app.web.util.CookieUtils;
import hybrid.core.HybridLog;

public class JsPluginEngine implements PluginEngine {

    private static final String TAG = "JsPluginEngine";

    /**
     * Shared with every plugin through attach; onStop writes the closing view into it and
     * getCurrentView reads it back.
     */
    private PluginContext context;
    /**
     * Plugin name to plugin; a later plugin with the same name replaces the earlier one.
     */
    private ConcurrentHashMap<String, JsPlugin> plugins;
    /**
     * Handler name to handler; request URLs are looked up here by scheme, so a handler is reached
     * only when its name equals that scheme.
     */
    private ConcurrentHashMap<String, JsApiHandler> parsers;
    private JsPluginRegistry pluginProvider;

    /**
     * Order matters: the plugin map must exist before setContext loops over it, and context is
     * still null while initPlugins runs, so plugins are attached only by setContext.
     */
    public JsPluginEngine(PluginContext context, JsApiProvider parserFactory, JsPluginRegistry pluginProvider) {
        initPlugins(pluginProvider);
        initParsers(parserFactory);
        setContext(context);
    }

    @Override
    public boolean handleUrl(HybridView hybridView, String url) {
        return handleJsRequest(hybridView, url, null);
    }

    /**
     * Returns "no plugins" when empty, otherwise a header line plus one simple class name per
     * line, e.g. "plugin list:\nFooPlugin\n".
     */
    public String getPluginList() {
        if (plugins == null || plugins.size() == 0) {
            HybridLog.logDebug(TAG, "-->plugin list is empty.");
            return "no plugins";
        }
        StringBuilder sb = new StringBuilder(1024);
        sb.append("plugin list:\n");
        for (JsPlugin plugin : plugins.values()) {
            sb.append(plugin.getClass().getSimpleName() + "\n");
        }
        return sb.toString();
    }

    @Override
    public void onPause(HybridView webView) {
        if (plugins != null) {
            for (JsPlugin plugin : plugins.values()) {
                plugin.onPause();
            }
        }
    }

    @Override
    public void onResume(HybridView webView) {
        if (plugins != null) {
            for (JsPlugin plugin : plugins.values()) {
                plugin.onResume();
            }
        }
    }

    @Override
    public void onStop(HybridView view) {
        // A null view is ignored, so neither the context nor the plugins hear of it.
        if (view == null) return;
        if (context != null) {
            // After this, getCurrentView returns the closing view until another is stored here or
            // it is collected.
            context.setHybridView(view);
        }
        if (plugins != null && plugins.size() > 0) {
            for (JsPlugin plugin : plugins.values()) {
                plugin.onWebViewClosed(view);
            }
        }
    }

    private void initPlugins(JsPluginRegistry pluginProvider) {
        this.pluginProvider = pluginProvider;
        this.plugins = new ConcurrentHashMap<>();

        //外置插件
        if (pluginProvider != null) {
            // List order settles duplicates: the last plugin with a given name wins.
            List<JsPlugin> otherPlugins = pluginProvider.getPlugins();
            //注入外置插件,插件名重复时可覆盖
            if (otherPlugins != null && otherPlugins.size() > 0) {
                for (JsPlugin plugin : otherPlugins) {
                    plugins.put(plugin.getPluginName(), plugin);
                }
            }
        }
        // Each loaded plugin gets onPause, then onStop through setupPlugin; attach is skipped
        // because context is not set yet, and setContext later sends attach and onResume.
        for (JsPlugin plugin : plugins.values()) {
            plugin.onPause();
            setupPlugin(plugin);
        }
    }

    public JsPlugin findPlugin(String pluginName) {
        // Looks only in the loaded map, never the registry; unknown names give null and a null
        // name throws.
        return plugins.get(pluginName);
    }

    /**
     * Stops the plugin and attaches it to the current context when one is set.
     */
    private void setupPlugin(JsPlugin plugin) {
        if (plugin == null) return;
        plugin.onStop();
        if (context != null) {
            plugin.attach(context);
        }
    }

    /**
     * Starts every plugin; the view is neither passed on nor stored, the same as onStart.
     */
    @Override
    public void registerView(HybridView view) {
        if (plugins != null) {
            for (JsPlugin plugin : plugins.values()) {
                plugin.onStart();
            }
        }
    }

    @Override
    public void onStart(HybridView view) {
        if (plugins != null) {
            for (JsPlugin plugin : plugins.values()) {
                plugin.onStart();
            }
        }
    }

    /**
     * Null when there is no context, no view has been stored, or the stored view was collected.
     */
    @Override
    public HybridView getCurrentView() {
        return context != null ? context.getHybridView() : null;
    }

    /**
     * With no factory the map stays empty, so every later request fails the scheme lookup.
     */
    private void initParsers(JsApiProvider parserFactory) {
        this.parsers = new ConcurrentHashMap<>();
        if (parserFactory == null) {
            HybridLog.logInfo(TAG, "has no extra parserFactory");
            return;
        }
        List<JsApiHandler> apiHandlers = parserFactory.getHandlers();
        if (apiHandlers != null && apiHandlers.size() > 0) {
            for (JsApiHandler apiHandler : apiHandlers) {
                parsers.put(apiHandler.getHandlerName(), apiHandler);
                apiHandler.setPluginEngine(this);
            }
        }
    }

    /**
     * Adds or replaces by name, then stops and attaches the plugin through setupPlugin; null is
     * ignored.
     */
    public void registerPlugin(JsPlugin plugin) {
        if (plugin != null) {
            plugins.put(plugin.getPluginName(), plugin);
            setupPlugin(plugin);
        }
    }

    /**
     * Always asks the registry, never the loaded map, and registers what it returns, so each call
     * replaces the stored plugin and reruns setupPlugin. Null when there is no registry or it
     * lacks the name.
     */
    @Override
    public JsPlugin getPlugin(String pluginName) {
        JsPlugin plugin = null;
        if (pluginProvider != null) {
            plugin = pluginProvider.getPlugin(pluginName);
            registerPlugin(plugin);
        }
        return plugin;
    }

    private void registerPlugins(List<JsPlugin> plugins) {
        if (plugins == null || plugins.isEmpty()) return;
        for (JsPlugin plugin : plugins) {
            registerPlugin(plugin);
        }
    }

    /**
     * False for a null view, an empty URL, a URL for which CookieUtils.getScheme gives null, or a
     * scheme with no handler; otherwise the handler's own result.
     */
    @Override
    public boolean handleJsRequest(HybridView hybridView, String url, String data) {
        HybridLog.logInfo(TAG, "handleJsRequest, url=" + url);
        if (hybridView == null || TextUtils.isEmpty(url)) {
            HybridLog.logError(TAG, "canHandleJsRequest error, hybridView or url null");
            return false;
        }
        String scheme = CookieUtils.getScheme(url);
        if (scheme == null) {
            return false;
        }
        JsApiHandler handler = parsers.get(scheme);
        if (handler == null) {
            HybridLog.logDebug(TAG, "canHandleJsRequest wrong scheme");
            return false;
        }
        return handler.handleRequest(hybridView, url, data);
    }

    /**
     * Stops at the first plugin whose dispatchIntEvent returns true. The plugin that takes the
     * event is logged above 500 ms, each that declines above 50 ms; e.g. declining in 60 ms is
     * logged, taking it in 300 ms is not.
     */
    @Override
    public boolean handleViewEvent(HybridView webView, String url, int what, Map<String, Object> data) {
        if (plugins == null) return false;
        long startTs = 0;
        for (JsPlugin plugin : plugins.values()) {
            if (plugin == null) {
                continue;
            }
            startTs = System.currentTimeMillis();
            if (plugin.dispatchIntEvent(webView, url, what, data)) {
                long timeStamp = System.currentTimeMillis() - startTs;
                if (timeStamp > 500) {
                    HybridLog.logDebug(TAG, "plugin [" + plugin.getClass().getSimpleName() + "] handleEvent too long: " + timeStamp + "ms");
                }
                return true;
            }

            long timeStamp = System.currentTimeMillis() - startTs;
            if (timeStamp > 50) {
                HybridLog.logDebug(TAG, "plugin [" + plugin.getClass().getSimpleName() + "] ignore handleEvent too long: " + timeStamp + "ms");
            }
        }
        return false;
    }

    /**
     * Same first-match loop and timing logs, but a plugin takes the call by returning non-null
     * from sendIntEvent, and that value is returned; null when none does.
     */
    @Override
    public Object callPluginByView(HybridView webView, String url, int what) {
        long startTs = 0;
        for (JsPlugin plugin : plugins.values()) {
            if (plugin == null) {
                continue;
            }
            startTs = System.currentTimeMillis();
            Object resp = plugin.sendIntEvent(webView, url, what);
            if (resp != null) {
                long timeStamp = System.currentTimeMillis() - startTs;
                if (timeStamp > 500) {
                    HybridLog.logDebug(TAG, "plugin [" + plugin.getClass().getSimpleName() + "] handleEvent too long: " + timeStamp + "ms");
                }
                return resp;
            }

            long timeStamp = System.currentTimeMillis() - startTs;
            if (timeStamp > 50) {
                if (timeStamp > 50) {
                    HybridLog.logDebug(TAG, "plugin [" + plugin.getClass().getSimpleName() + "] ignore handleEvent too long: " + timeStamp + "ms");
                }
            }
        }
        return null;
    }

    @Override
    public Object callPlugin(String webId, String url, int what) {
        return null;
    }

    /**
     * Same scheme lookup as handleJsRequest, keyed by web id instead of a view and sent to the
     * handler's handleHybridRequest.
     */
    @Override
    public boolean handleJsRequestById(String id, String url, String data) {
        HybridLog.logInfo(TAG, "handleJsRequest by entity id, url=" + url);
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(url)) {
            HybridLog.logError(TAG, "canHandleJsRequest error, hybridView or url null");
            return false;
        }
        String scheme = CookieUtils.getScheme(url);
        if (scheme == null) {
            return false;
        }
        JsApiHandler handler = parsers.get(scheme);
        if (handler == null) {
            HybridLog.logDebug(TAG, "canHandleJsRequest wrong scheme");
            return false;
        }
        return handler.handleHybridRequest(id, url, data);
    }

    @Override
    public boolean handleEvent(String webId, String url, int what, Map<String, Object> params) {
        return false;
    }

    /**
     * Sends the request through handleJsRequestById with null data, so the handler runs;
     * canHandleUrl only checks that a handler exists.
     */
    @Override
    public boolean canHandle(String id, String url) {
        return handleJsRequestById(id, url, null);
    }

    /**
     * Wraps the error under "errorCode" and routes it like any view event.
     */
    @Override
    public boolean handleErrorEvent(HybridView webView, String url, int what, int error) {
        Map<String, Object> data = new HashMap<>();
        data.put("errorCode", error);
        return handleViewEvent(webView, url, what, data);
    }

    /**
     * Passes event code 11. data must be non-null and its "url" entry a String or absent,
     * otherwise the lookup or the cast throws.
     */
    @Override
    public boolean handleMapEvent(HybridView webView, Map<String, Object> data) {
        return handleViewEvent(webView, (String) data.get("url"), 11, data);
    }

    @Override
    public ConcurrentHashMap<String, JsPlugin> getPlugins() {
        return plugins;
    }

    /**
     * Only checks that a handler exists for the URL's scheme; nothing is run.
     */
    @Override
    public boolean canHandleUrl(HybridView hybridView, String url) {
        if (hybridView == null || TextUtils.isEmpty(url)) {
            HybridLog.logError(TAG, "judgeSchemeAvailable error, hybridView or url null");
            return false;
        }
        String scheme = CookieUtils.getScheme(url);
        return scheme != null && parsers.get(scheme) != null;
    }

    @Override
    public void onActivityResult(HybridView view, int requestCode, int resultCode, Intent data) {
        if (plugins != null) {
            for (JsPlugin plugin : plugins.values()) {
                // Plugins take data before requestCode and resultCode.
                plugin.onActivityResult(view, data, requestCode, resultCode);
            }
        }
    }

    @Override
    public void onVisibilityChanged(HybridView webView, boolean isVisible) {
        if (plugins != null) {
            for (JsPlugin plugin : plugins.values()) {
                // Plugins get only the flag, not which view changed.
                plugin.onVisibilityChanged(isVisible);
            }
        }
    }

    @Override
    public void attachView(HybridView view) {
        if (plugins != null) {
            for (JsPlugin plugin : plugins.values()) {
                long startTs = System.currentTimeMillis();
                // Caught per plugin, so one failing plugin does not keep the rest from seeing the
                // ready view; calls over 1000 ms are logged.
                try {
                    plugin.onWebViewReady(view);
                } catch (Exception e) {
                    HybridLog.logError(TAG, e.getMessage() != null ? e.getMessage() : "");
                    e.printStackTrace();
                }
                long timeStamp = System.currentTimeMillis() - startTs;
                if (timeStamp > 1000) {
                    HybridLog.logDebug(TAG, "plugin [" + plugin.getClass().getSimpleName() + "] onDestroy too long: " + timeStamp + "ms");
                }
            }
        }
    }

    @Override
    public void setContext(PluginContext context) {
        // Each call re-attaches and resumes every plugin, including the call from the constructor;
        // a null context is attached as is.
        this.context = context;
        for (JsPlugin plugin : this.plugins.values()) {
            plugin.attach(this.context);
            plugin.onResume();
        }
    }
}
