// Stand-in for the VAS web view component (Tencent; no registry serves it): QCWebView, the X5 web view
// that is a HybridView. It loads pages through the X5 stand-in (Android's WebView), hands each navigation
// to its plugin engine first (the JS bridge: jsbridge://module/method?p=...#sn), runs the plugins'
// answers in the page as JavaScript and keeps the page's load state; its X5 page client hears the rest.
package com.tencent.vas.component.webview.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.web.api.HybridView;
import app.web.model.CookieChangedListener;
import app.web.perf.PerfTracer;
import app.web.plugin.PluginEngine;
import n.m.v.a.a.runtime.SonicSessionClient;

/**
 * Page start and finish set the loading and loaded flags and stamp "pageStart" and "pageFinish",
 * which getTimestamp reads back along with "loadUrl", giving 0 for a stamp never set. getWebUrl
 * answers the first URL passed to loadUrl until setWebUrl replaces it, and the view's current URL
 * before either. Scripts, including those from invokeFunction and the send methods, are dropped
 * once onDestroy has run. In this stub the headers given to loadDataWithBaseUrlAndHeader are
 * ignored, handleIntent always answers false, onStop does nothing, and the WebP version and decode
 * type are empty.
 */
public class QCWebView extends WebView implements HybridView {
    private final String webId = "qc_" + sequenceCounter.incrementAndGet();
    private final Map<String, Long> timestamps = new HashMap<>();
    private String tag;
    private String webUrl;
    private PluginEngine pluginEngine;
    private PerfTracer tracer;
    private CookieChangedListener cookieChangedListener;
    private SonicSessionClient sonicSessionClient;
    private boolean loading;
    private boolean loaded;
    private boolean visible = true;
    private boolean destroyed;
    private WebViewClient pageClient = new WebViewClient();

    public QCWebView(Context context) {
        this(context, null);
    }

    public QCWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getView().setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return pluginEngine != null && pluginEngine.handleUrl(QCWebView.this, url)
                        || pageClient.shouldOverrideUrlLoading(QCWebView.this, url);
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                loading = true;
                loaded = false;
                timestamps.put("pageStart", System.currentTimeMillis());
                pageClient.onPageStarted(QCWebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                loading = false;
                loaded = true;
                timestamps.put("pageFinish", System.currentTimeMillis());
                pageClient.onPageFinished(QCWebView.this, url);
            }
        });
    }

    /** The client told of each navigation that the plugin engine leaves, and of each page's start and finish. */
    public void setWebViewClient(WebViewClient client) {
        pageClient = client == null ? new WebViewClient() : client;
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void loadUrl(String url) {
        if (webUrl == null) {
            webUrl = url;
        }
        timestamps.put("loadUrl", System.currentTimeMillis());
        super.loadUrl(url);
    }

    public void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding, String historyUrl,
                                             HashMap<String, String> headers) {
        loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public String getWebUrl() {
        return webUrl != null ? webUrl : getUrl();
    }

    @Override
    public void setWebUrl(String url) {
        this.webUrl = url;
    }

    @Override
    public String getWebId() {
        return webId;
    }

    @Override
    public void runScript(String script) {
        if (!destroyed) {
            evaluateJavascript(script, null);
        }
    }

    @Override
    public void runScriptDelayed(String script, long delayTimeMillis) {
        postDelayed(() -> runScript(script), delayTimeMillis);
    }

    /** Calls the page's function with each argument as a JavaScript string. */
    @Override
    public void invokeFunction(String fun, String... args) {
        StringBuilder call = new StringBuilder(fun).append('(');
        for (int i = 0; i < args.length; i++) {
            call.append(i > 0 ? "," : "").append(JSONObject.quote(args[i]));
        }
        runScript(call.append(");").toString());
    }

    @Override
    public void sendMessage(String event, String message, String func) {
        invokeFunction(func, event, message);
    }

    @Override
    public void sendEvent(String event, JSONObject info) {
        sendEventWithData(event, info, null);
    }

    /** Dispatches a DOM event of that name to the page's window, with the data as its detail. */
    @Override
    public void sendEventWithData(String name, JSONObject data, JSONObject options) {
        runScript("window.dispatchEvent(new CustomEvent(" + JSONObject.quote(name) + ",{detail:"
                + (data == null ? "{}" : data.toString()) + "}));");
    }

    @Override
    public boolean handleIntent(HybridView view, String url, Map<String, Object> data, Intent intent) {
        return false;
    }

    @Override
    public void clearCache() {
        getView().clearCache(true);
    }

    @Override
    public boolean onRefresh() {
        reload();
        return true;
    }

    @Override
    public void setTracer(PerfTracer tracer) {
        this.tracer = tracer;
    }

    @Override
    public PerfTracer getTracer() {
        return tracer;
    }

    @Override
    public Context getRealContext() {
        return getContext();
    }

    @Override
    public void setCookieChangedListener(CookieChangedListener listener) {
        this.cookieChangedListener = listener;
    }

    @Override
    public CookieChangedListener getCookieChangedListener() {
        return cookieChangedListener;
    }

    @Override
    public long getTimestamp(String type) {
        Long t = timestamps.get(type);
        return t == null ? 0 : t;
    }

    @Override
    public int[] getWebPVersion() {
        return new int[0];
    }

    @Override
    public String getWebPDecodeType() {
        return "";
    }

    @Override
    public void setPluginEngine(PluginEngine pluginEngine) {
        this.pluginEngine = pluginEngine;
    }

    @Override
    public PluginEngine getPluginEngine() {
        return pluginEngine;
    }

    @Override
    public boolean isAttached() {
        return isAttachedToWindow();
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean getVisible() {
        return visible;
    }

    @Override
    public View getCustomView() {
        return this;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        destroy();
    }

    @Override
    public void onStop() {
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public SonicSessionClient getSonicSessionClient() {
        return sonicSessionClient;
    }

    public void setSonicSessionClient(SonicSessionClient client) {
        this.sonicSessionClient = client;
    }

    public boolean canNavigateBack() {
        return canGoBack();
    }

    public void navigateBack() {
        goBack();
    }
}
