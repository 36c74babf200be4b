/*
 * Serves the JS bridge plugin named "sonic", choosing an action by request method. getDiffData
 * reads a callback name from the first argument's JSON, asks the view's attached session for diff
 * data, and invokes that callback with the encoded result. preload reads a url and preloads it
 * through a new default session with a default config. Unknown methods are ignored. Malformed JSON
 * is only logged.
 */
package n.m.v.a.a.sonicplugin;

import app.jsbridge.handler.JsBridgeRequest;
import app.jsbridge.plugin.MainThreadJsBridgePlugin;
import app.web.api.HybridView;
import app.web.sonic.WebLog;
import app.web.sonic.WebViewManager;
import com.tencent.vas.component.webview.ui.QCWebView;
import app.web.util.CookieUtils;
import app.hybrid.sonic.engine.DiffDataCallback;
import app.hybrid.sonic.engine.SonicConfig;
import n.m.v.a.a.runtime.SonicSessionClient;

import org.json.JSONException;
import org.json.JSONObject;

public class SonicApiPlugin extends MainThreadJsBridgePlugin {
    private static final String TAG = "SonicImpl_ApiPlugin";
    public static final String NAME = "sonic";
    private static final String ACTION_GET_DIFF_DATA = "getDiffData";
    private static final String ACTION_PRELOAD = "preload";

    public SonicApiPlugin() {
    }


    private void handleGetDiffData(final HybridView view, String[] request) {
        // Nothing happens unless the view is a QCWebView that already has a session client, so the
        // page's callback may never run.
        if (view != null && request != null && request.length > 0) {
            if (view instanceof QCWebView) {
                SonicSessionClient sonicSessionClient = ((QCWebView) view).getSonicSessionClient();
                if (sonicSessionClient != null) {
                    try {
                        // request[0] must be a JSON object with a string "callback". A missing key
                        // or bad JSON throws JSONException, which is logged at info level.
                        final String callback = new JSONObject(request[0]).getString("callback");
                        DiffDataCallback diffDataCallback = new DiffDataCallback() {
                            @Override
                            public void onDiffData(String diffData) {
                                // The page gets the CookieUtils-encoded form of the diff, not the
                                // raw text.
                                String result = CookieUtils.encode(diffData);
                                //回调差异数据给前端页面
                                view.invokeFunction(callback, new String[]{result});
                            }
                        };
                        sonicSessionClient.getSession().getDiffData(diffDataCallback);
                    } catch (JSONException e) {
                        WebLog.info("SonicImpl_ApiPlugin", "doHandleJsRequest_GetDiffData error:" + e.getMessage());
                    }

                }
            }
        }
    }

    private void handlePreload(final HybridView view, String[] request) {
        if (view != null && request != null && request.length > 0) {
            try {
                String url = new JSONObject(request[0]).getString("url");
                // Each call creates a fresh default session. The url is not checked here beyond
                // being a JSON string.
                WebViewManager.getInstance().createDefaultSession().preload(url, new SonicConfig.SonicConfigBuilder().build());
            } catch (JSONException e) {
                WebLog.info(TAG, "doHandleJsRequest_GetDiffData error:" + e.getMessage());
            }

        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void runBridgeRequest(HybridView v, JsBridgeRequest req) {
        // The constant is on the left, so a null method matches neither branch.
        if (ACTION_GET_DIFF_DATA.equals(req.method)) {
            handleGetDiffData(v, req.args);
        } else if (ACTION_PRELOAD.equals(req.method)) {
            handlePreload(v, req.args);
        }
    }

    @Override
    public String getPluginName() {
        return NAME;
    }


}
