/*
 * Contract for an embedded web container that loads URLs, runs scripts, sends events and function
 * calls to the page, and takes lifecycle calls. It also carries the page's plugin engine, tracer
 * and cookie listener as settable collaborators. EventDispatcher uses getWebId, getRealContext,
 * getUrl and sendEventWithData to pass events between views, and JsPluginEngine hands views to its
 * plugins.
 */
package app.web.api;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import app.web.model.CookieChangedListener;
import app.web.perf.PerfTracer;
import app.web.plugin.PluginEngine;

public interface HybridView {
    int DEFAULT_TIMEOUT = 5 * 1000;

    /**
     * Interface fields are implicitly static and final, so this one counter, starting at 0, is
     * shared by every implementation in the process.
     */
    AtomicInteger sequenceCounter = new AtomicInteger(0);

    void setTag(String tag);

    String getUrl();

    String getWebUrl();

    /**
     * EventDispatcher keys views by this id, so two live views with one id overwrite each other.
     */
    String getWebId();

    void runScript(String script);

    void runScriptDelayed(String script, long delayTimeMillis);

    void sendMessage(String event, String message, String func);

    void sendEvent(String event, JSONObject info);

    /**
     * EventDispatcher delivers cross-view events through this, passing the event name, the result
     * object and the parameter object.
     */
    void sendEventWithData(String name, JSONObject data, JSONObject options);

    void invokeFunction(String fun, String... args);

    boolean handleIntent(HybridView view, String url, Map<String, Object> data, Intent intent);

    void loadUrl(String url);

    void clearCache();

    boolean onRefresh();

    void setTracer(PerfTracer tracer);

    PerfTracer getTracer();

    /**
     * EventDispatcher delivers events only when this is an unfinished Activity.
     */
    Context getRealContext();

    void setCookieChangedListener(CookieChangedListener listener);

    CookieChangedListener getCookieChangedListener();

    long getTimestamp(String type);

    void setWebUrl(String url);

    int[] getWebPVersion();

    String getWebPDecodeType();

    void setPluginEngine(PluginEngine pluginEngine);

    PluginEngine getPluginEngine();

    boolean isAttached();

    boolean isLoaded();
    boolean isLoading();

    void setVisible(boolean visible);
    boolean getVisible();

    View getCustomView();

    void onPause();

    void onResume();
    void onDestroy();
    void onStop();
}
