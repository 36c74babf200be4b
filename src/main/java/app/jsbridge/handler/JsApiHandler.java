/*
 * Base for JS API handlers, generic over the request type they parse. A call from a page goes
 * through handleRequest. There, parseRequest turns the URL and optional callback method into a
 * request. The user's permission is then checked against the page URL, getHandlerName, module and
 * method, and only a granted call reaches handleInPage. Calls addressed by web id go from
 * handleHybridRequest straight to handleHybrid, without that check. Subclasses look plugins up in
 * the pluginEngine given to setPluginEngine, and getCallbackId and respond reply to the JavaScript
 * caller.
 */
package app.jsbridge.handler;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import hybrid.core.HybridGlobals;
import hybrid.core.HybridLog;
import app.web.plugin.PluginEngine;
import app.web.api.HybridView;

/**
 * Handler for js api
 *
 * @param <T> The type of request
 */
public abstract class JsApiHandler<T extends JsApiRequest> {
  private static final String TAG = "JsApiHandler";

  protected PluginEngine pluginEngine;

  public void setPluginEngine(PluginEngine pluginEngine) {
    this.pluginEngine = pluginEngine;
  }

  protected abstract T parseRequest(String url, String method);

  protected abstract boolean handleInPage(HybridView curPage, T request);

  protected abstract boolean handleHybrid(String webId, T request);

  protected abstract void callHybrid(String webId, T request, String... args);

  public boolean handleRequest(HybridView curPage, String url, String method) {
    T request = parseRequest(url, method);
    if (HybridGlobals.getUserInfo().checkPermission(curPage.getWebUrl(), getHandlerName(),
        request.getModule(), request.getMethod())) {
      return handleInPage(curPage, request);
    } else {
      // A denied call is logged under module.method with the page URL and reported as not handled.
      String msg = request.getModule() + "." + request.getMethod();
      HybridGlobals.getLogger().error(TAG, msg + " has no permission in page: " + curPage.getWebUrl());
      return false;
    }
  }

  public boolean handleHybridRequest(String webId, String url, String method) {
    T request = parseRequest(url, method);
    return handleHybrid(webId, request);
  }

  // callback id from the first JSON argument, else the request's sn
  String getCallbackId(JsBridgeRequest request) {
    String[] args = request.args;
    long sn = request.sn;
    String callbackId = null;
    // Only a first arg beginning with "{" is parsed. A malformed object is logged, and its
    // callback is treated as absent.
    if (args != null && args.length > 0 && args[0].startsWith("{")) {
      try {
        JSONObject argsObj = new JSONObject(args[0]);
        callbackId = argsObj.optString("callback");
      } catch (JSONException e) {
        HybridLog.logError(TAG, e.getMessage());
      }
    }

    // optString returns an empty string for a missing key, so that also falls back to sn. For
    // example, no callback and sn 42 gives "42", while sn equal to CODE_NO_SN (-1) leaves null.
    if (TextUtils.isEmpty(callbackId) && sn != JsBridgeRequest.CODE_NO_SN) {
      callbackId = Long.toString(sn);
    }

    return callbackId;
  }

  protected void respond(HybridView curPage, JsBridgeRequest request,
                         String... args) {
    // Without a callback id nothing is sent to the page.
    if (!TextUtils.isEmpty(getCallbackId(request))) {
      curPage.invokeFunction(getCallbackId(request), args);
    }
  }

  public abstract String getHandlerName();
}
