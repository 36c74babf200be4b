/*
 * Turns jsbridge URLs into JsBridgeRequest objects and dispatches each to the JsPlugin named by
 * its module. handleInPage looks the plugin up in pluginEngine's map, falling back to
 * pluginEngine.getPlugin, and calls its handleRequest. When the page has a tracer and caching is
 * on, it also records the elapsed time with an outcome label. handleHybrid does the same lookup
 * for calls addressed by web id, using handleNamedRequest. When no plugin takes such a call, it
 * sends an error JSON to the request's callback through callHybrid.
 */
package app.jsbridge.handler;

import android.text.TextUtils;

import java.net.URLDecoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import hybrid.core.HybridGlobals;
import hybrid.core.HybridLog;
import hybrid.core.HybridManager;
import app.jsbridge.plugin.JsPlugin;
import app.web.perf.PerfTracer;
import app.trace.TraceRecord;
import app.web.api.HybridView;
import app.web.api.Logger;

/**
 * Handler for jsBridge request
 */
class JsBridgeHandler extends JsApiHandler<JsBridgeRequest> {
  private static final String TAG = "JsBridgeHandler";
  private static final String BRIDGE_NAME = "jsbridge";

  @Override
  protected JsBridgeRequest parseRequest(String url, String method) {
    JsBridgeRequest result = new JsBridgeRequest();
    Logger log = HybridGlobals.getLogger();
    result.url = url;

    String[] urlSegments = (url + "/#").split("/");
    if (urlSegments.length < 5) {
      log.warn(TAG, "illegal jsBridge");
      result.status = JsApiRequest.CODE_ILLEGAL_ARGS;
      return result;
    }

    result.module = urlSegments[2];
    // Exactly five pieces is the query form. More pieces means method, sn and args are separate
    // path segments.
    if (urlSegments.length == 5) {

      // form: .../module/method?k=v&k=v#sn
      String afterM = urlSegments[3];
      String[] methodSegments = afterM.split("#");

      // Without a "#" part, sn stays CODE_NO_SN.
      if (methodSegments.length > 1) {
        try {
          result.sn = Long.parseLong(methodSegments[1]);
        } catch (NumberFormatException e) {
          log.warn(TAG, "illegal sn");
          result.status = JsApiRequest.CODE_ILLEGAL_ARGS;
          return result;
        }
      }

      String[] fillMed = methodSegments[0].split("\\?");
      if (fillMed.length > 1) {
        // Keys are dropped and only the URL-decoded values are kept, in order: "f?a=1&b" gives
        // args ["1", ""].
        result.args = fillMed[1].split("&");
        int l = result.args.length;
        for (int i = 0; i < l; i++) {
          int j = result.args[i].indexOf('=');
          if (j != -1) {
            result.args[i] = URLDecoder.decode(result.args[i]
                .substring(j + 1));
          } else {
            result.args[i] = "";
          }
        }
      } else {
        result.args = new String[0];
      }

      result.method = fillMed[0];

    } else {
      // form: .../module/method/sn/arg/arg...
      result.method = urlSegments[3];
      try {
        result.sn = Long.parseLong(urlSegments[4]);
      } catch (Exception e) {
        log.warn(TAG, "illegal sn");
        result.status = JsApiRequest.CODE_ILLEGAL_ARGS;
        return result;
      }
      result.args = new String[urlSegments.length - 6];
      System.arraycopy(urlSegments, 5, result.args, 0, result.args.length);
      int m = result.args.length;
      for (int l = 0; l < m; l++) {
        result.args[l] = URLDecoder.decode(result.args[l]);
      }
    }

    // A non-empty method becomes the "callback" field of the first arg when that arg is a JSON
    // object. Otherwise all args are replaced by a single {"callback": method} object. A malformed
    // leading object is logged and left as it was. The early returns above skip this step.
    if (!TextUtils.isEmpty(method)) {
      try {
        if (result.args.length > 0 && result.args[0].startsWith("{")) {
          JSONObject argsObj = new JSONObject(result.args[0]);
          argsObj.put("callback", method);
          result.args[0] = argsObj.toString();
        } else {
          JSONObject argsObj = new JSONObject();
          argsObj.put("callback", method);
          result.args = new String[1];
          result.args[0] = argsObj.toString();
        }
      } catch (JSONException e) {
        log.error(TAG, e.getMessage());
      }
    }

    return result;
  }

  /**
   * Every path returns true, so the caller sees the call as handled even when pluginEngine is
   * unset or no plugin ran.
   */
  @Override
  protected boolean handleInPage(HybridView curPage, JsBridgeRequest request) {
    String business = request.module;
    HybridLog.logInfo(TAG, "calling " + request.module + "." + request.method);
    if (pluginEngine == null) {
      HybridLog.logWarn(TAG, "handleParseResult error, pluginEngine is null");
      return true;
    }

    // Start time for the elapsed milliseconds stored in each TraceRecord.
    long start = System.currentTimeMillis();

    PerfTracer tracer = null;
    // A null page only disables tracing here; the plugin still receives it.
    if (curPage != null) {
      tracer = curPage.getTracer();
    }

    Map<String, JsPlugin> pluginHashMap = pluginEngine.getPlugins();
    if (pluginHashMap == null) {
      HybridLog.logWarn(TAG, "handleParseResult error, pluginHashMap is null");
      if (tracer != null && HybridGlobals.isCacheEnabled()) {
        tracer.record(new TraceRecord(request.module, request.method,
            System.currentTimeMillis() - start, "pluginHashMap is null"));
      }
      return true;
    }

    JsPlugin plugin = findPlugin(business, pluginHashMap);

    if (plugin == null) {
      HybridLog.logError(TAG, "error business name");
      if (tracer != null && HybridGlobals.isCacheEnabled()) {
        tracer.record(new TraceRecord(request.module, request.method,
            System.currentTimeMillis() - start, "not supported!"));
      }
      return true;
    }

    // The plugin's boolean result is not used, and the trace below is labelled success either way.
    plugin.handleRequest(curPage, request);
    // record the time taken to handle the command
    if (tracer != null && HybridGlobals.isCacheEnabled()) {
      tracer.record(new TraceRecord(request.module, request.method,
          System.currentTimeMillis() - start, "success!"));
    }
    return true;
  }

  @Override
  protected boolean handleHybrid(String webId, JsBridgeRequest request) {
    // Returns false without notifying the caller when the web id is empty or no engine is set.
    if (TextUtils.isEmpty(webId)) {
      HybridLog.logError(TAG, "handleParseResult by hybrid id error, hybrid id is null");
      return false;
    }

    String business = request.module;
    HybridLog.logDebug(TAG, "calling " + request.module + "." + request.method);
    if (pluginEngine == null) {
      HybridLog.logError(TAG, "handleParseResult by hybrid id error, pluginEngine is null");
      return false;
    }
    JsPlugin plugin = findPlugin(business, pluginEngine.getPlugins());
    if (plugin == null) {
      HybridLog.logError(TAG, "error business name");
    } else {
      boolean isSuccess = plugin.handleNamedRequest(webId, request);
      if (isSuccess) {
        return true;
      }
    }

    // Reached when no plugin matches or handleNamedRequest returns false. The caller's callback
    // receives result -2.
    callHybrid(webId, request,
        "{\"result\":-2, \"msg\":\"no such method or method no enable preload\"}");
    return false;
  }

  /**
   * Map entries take precedence over pluginEngine.getPlugin. A key present with a null value
   * yields null without trying the fallback.
   */
  private JsPlugin findPlugin(String business,
                              Map<String, JsPlugin> pluginHashMap) {
    JsPlugin plugin;
    if (pluginHashMap.containsKey(business)) {
      plugin = pluginHashMap.get(business);
    } else {
      plugin = pluginEngine.getPlugin(business);
    }
    return plugin;

  }

  @Override
  protected void callHybrid(String webId, JsBridgeRequest request, String... args) {
    // The reply goes through HybridManager to the page with this web id rather than through a
    // HybridView. Without a callback id nothing is sent.
    String callbackId = getCallbackId(request);
    if (!TextUtils.isEmpty(callbackId)) {
      HybridManager.getInstance().dispatchPageEvent(webId, callbackId, args);
    }
  }

  /**
   * handleRequest passes this name to the permission check.
   */
  @Override
  public String getHandlerName() {
    return BRIDGE_NAME;
  }
}
