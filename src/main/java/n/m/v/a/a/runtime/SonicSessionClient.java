/*
 * Connects one SonicSession to a QCWebView. The constructor binds this client to the session, and
 * attachView registers it on the view while keeping the view only through a weak reference. URL
 * loads, data loads, history clearing and JavaScript callbacks are forwarded to that view. They
 * are dropped silently when no view is attached or the view has been collected. destroy tears down
 * the session and drops the view reference, after which every forwarding call does nothing.
 */
package n.m.v.a.a.runtime;

import android.net.Uri;
import android.os.Bundle;

import app.web.sonic.WebLog;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;
import com.tencent.vas.component.webview.ui.QCWebView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.hybrid.sonic.engine.SonicClient;
import app.hybrid.sonic.engine.SonicSession;

public class SonicSessionClient extends SonicClient {
    private static final String TAG = "SonicImpl_Client";
    private final SonicSession session;
    /**
     * Weak, so this client does not keep the view alive. Each use re-reads it and checks for null.
     */
    private WeakReference<QCWebView> viewRef;


    public SonicSessionClient(SonicSession session) {
        this.session = session;
        // Binding in the constructor means the session can call in before any view is attached;
        // such calls do nothing until attachView.
        session.bindClient(this);
    }

    public void attachView(QCWebView view) {
        // A null view is ignored, leaving any view attached earlier in place.
        if (view != null) {
            view.setSonicSessionClient(this);
            viewRef = new WeakReference<QCWebView>(view);
        }
    }

    public void destroy() {
        session.destroy();
        // Nulling the reference makes every forwarding method below return without acting.
        viewRef = null;
    }

    public SonicSession getSession() {
        return session;
    }

    @Override
    public void loadUrl(final String url, final Bundle extraData) {
        WebLog.debug(TAG, "loadUrl url=" + url);
        QCWebView view = viewRef != null ? viewRef.get() : null;
        if (view != null) {
            view.loadUrl(url);
        }
    }

    @Override
    public void loadDataWithBaseUrl(final String baseUrl, final String data, final String mimeType, final String encoding, final String historyUrl) {
        WebLog.debug(TAG, "loadDataWithBaseUrl baseUrl=" + baseUrl + " historyUrl=" + historyUrl);
        QCWebView view = viewRef != null ? viewRef.get() : null;
        if (view != null) {
            view.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    @Override
    public void loadDataWithBaseUrlAndHeader(final String baseUrl, final String data, final String mimeType, final String encoding, final String historyUrl, final HashMap<String, String> headers) {
        WebLog.debug(TAG, "loadDataWithBaseUrlAndHeader baseUrl=" + baseUrl + " historyUrl=" + historyUrl);
        QCWebView view = viewRef != null ? viewRef.get() : null;
        if (view != null) {
            view.loadDataWithBaseUrlAndHeader(baseUrl, data, mimeType, encoding, historyUrl, headers);
        }
    }

    @Override
    public void clearHistory() {
        WebLog.debug(TAG, "clearHistory");
        String firstValidUrl = null;
        WebView view = viewRef != null ? viewRef.get() : null;
        if (view != null) {
            WebBackForwardList list = null;
            try {
                list = view.copyBackForwardList();
                // Runs only with at least two history entries.
                if (list != null && list.getSize() > 1) {
                    int index = list.getSize() - 1;
                    // The session id is compared as text against the _sonic_id query value.
                    String sessionId = String.valueOf(session.sessionId);
                    // 从最新记录往前找，相邻两条都带本会话 sonic id 时清空历史
                    while (index > -1) {
                        String historyUrl = list.getItemAtIndex(index).getUrl();
                        Uri validUri = Uri.parse(historyUrl);
                        // Non-hierarchical URIs are skipped without resetting firstValidUrl, so
                        // the pair check looks past them.
                        if (validUri != null && validUri.isHierarchical()) {
                            String id = validUri.getQueryParameter("_sonic_id");
                            // sessionId is checked first, so a null firstValidUrl fails the test
                            // instead of throwing.
                            if (sessionId.equals(firstValidUrl) && firstValidUrl.equals(id)) {
                                view.clearHistory();
                                break;
                            }
                            firstValidUrl = id;
                        }

                        index--;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void callJavaScript(Object callback, Bundle extraData, String responseJson) {
        WebLog.debug(TAG, "callJavaScript rsp:" + responseJson);
        QCWebView view = viewRef != null ? viewRef.get() : null;
        // Only a String callback is used, as the JavaScript function name. responseJson is passed
        // as its single argument, and extraData plays no part.
        if (view != null && callback instanceof String) {
            String func = (String) callback;
            WebLog.debug(TAG, "callJavaScript callback:" + func);
            view.invokeFunction(func, new String[]{responseJson});
        }
    }
}
