/*
 * Base for plugins that serve bridge calls and page lifecycle events. attach stores the
 * PluginContext for subclasses. The lifecycle hooks do nothing by default, and handleRequest and
 * handleNamedRequest report "not handled" until overridden. The helper methods send events through
 * HybridManager or the page, or invoke JavaScript functions on a HybridView. equals makes every
 * instance of one concrete class equal to the others.
 */
package app.jsbridge.plugin;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import hybrid.core.HybridLog;
import hybrid.core.HybridManager;
import app.web.plugin.PluginContext;
import app.jsbridge.handler.JsApiRequest;
import app.web.api.HybridView;

public abstract class JsPlugin {
  public static final int RESULT_CODE_UNKNOWN = -100;
  public static final int RESULT_CODE_SCRIPT_ERROR = 23;

  /**
   * Load states numbered 0 to 5.
   */
  public static final int STATE_IDLE = 0;
  public static final int STATE_LOADING = 1;
  public static final int STATE_LOADED = 2;
  public static final int STATE_FAILED = 3;
  public static final int STATE_CANCELED = 4;
  public static final int STATE_CLOSED = 5;

  public static final int RESULT_CODE_NETWORK_ERROR = 24;
  public static final int RESULT_CODE_TIMEOUT = 24;

  public static final String KEY_PERFORMANCE_DATA = "performanceData";
  public static final String KEY_REQUEST_DATA = "requestData";
  public static final String KEY_RESPONSE_DATA = "responseData";
  public static final String KEY_ERROR_CODE = "errorCode";
  public static final String KEY_TARGET = "target";
  public static final String KEY_URL = "url";

  /**
   * Values 1 to 3 paired with the KEY_TARGET name.
   */
  public static final int TARGET_CURRENT = 1;
  public static final int TARGET_NEW_PAGE = 2;
  public static final int TARGET_BROWSER = 3;

  public static final String KEY_CALLBACK = "callback";
  public static final String KEY_HIDDEN = "hidden";
  public static final String KEY_STATUS = "status";
  public static final String KEY_CONSOLE_LOG = "consoleLog";
  public static final String KEY_IMAGE_DATA_TYPE = "imageDataType";
  public static final String KEY_IMAGE_DATA = "imageData";

  /**
   * Values paired with KEY_IMAGE_DATA_TYPE.
   */
  public static final int IMAGE_DATA_TYPE_BASE64 = 1;
  public static final int IMAGE_DATA_TYPE_FILE = 2;

  // event types
  public static final int EVENT_TYPE_NONE = 0;
  public static final int EVENT_TYPE_DEFAULT = 0;
  public static final int EVENT_TYPE_1 = 1;
  public static final int EVENT_TYPE_2 = 2;
  public static final int EVENT_TYPE_3 = 3;
  public static final int EVENT_TYPE_4 = 4;
  public static final int EVENT_TYPE_5 = 5;
  public static final int EVENT_TYPE_6 = 6;
  public static final int EVENT_TYPE_7 = 7;

  public static final int EVENT_TYPE_8 = 8;
  public static final int EVENT_TYPE_9 = 9;
  public static final int EVENT_TYPE_10 = 10;
  public static final int EVENT_TYPE_11 = 11;
  public static final int EVENT_TYPE_12 = 12;
  public static final int EVENT_TYPE_13 = 13;
  public static final int EVENT_TYPE_14 = 14;
  public static final int EVENT_TYPE_15 = 15;
  public static final int EVENT_TYPE_16 = 16;
  public static final int EVENT_TYPE_17 = 17;
  public static final int EVENT_TYPE_18 = 18;
  public static final int EVENT_TYPE_19 = 19;
  public static final int EVENT_TYPE_20 = 20;
  public static final int EVENT_TYPE_21 = 21;
  public static final int EVENT_TYPE_22 = 22;

  protected PluginContext pluginContext;
  /**
   * Log tag used by dispatchEvent when JSON building fails.
   */
  public final String pluginTag = "JsPlugin";

  /**
   * Builds info as {"url": page URL}. When tags is empty and the URL is hierarchical, the host is
   * added to tags, so the caller's list changes and must be mutable; a read-only list such as
   * Collections.emptyList would throw. The global flag tracks the event through HybridManager
   * under the page's web id, and the local flag delivers it to the page itself; both may be set.
   * curPage must be non-null.
   */
  protected void dispatchEvent(HybridView curPage, String actionName,
      JSONObject data, boolean local, boolean global, List<String> tags) {
    String url = curPage.getUrl();
    try {
      JSONObject info = new JSONObject();

      info.put("url", url);
      if (tags.size() == 0 && url != null) {
        Uri uri = Uri.parse(url);
        if (uri.isHierarchical()) {
          tags.add(uri.getHost());
        }
      }

      if (global) {
        HybridManager.getInstance().trackPageEvent(curPage.getWebId(),
            actionName, data, info, tags);
      }

      if (local) {
        curPage.sendEventWithData(actionName, data, info);
      }

    } catch (JSONException e) {
      HybridLog.logError(pluginTag, "dispatchEvent error: " + e.getMessage());
    }
  }

  /**
   * Delegates with an empty map and returns null whatever dispatchIntEvent reports.
   */
  public Object sendIntEvent(HybridView hybridView,
      String action, int actionType) {
    dispatchIntEvent(hybridView, action, actionType, Collections.emptyMap());
    return null;
  }

  /**
   * Does nothing and returns false until a subclass overrides it.
   */
  public boolean dispatchIntEvent(HybridView hybridView,
      String action, int actionType, Map<String, Object> actionMap) {
    return false;
  }

  /**
   * An empty method name returns false without dispatching. Otherwise the result is whatever
   * dispatchPageEvent returns for that web id.
   */
  public boolean sendToHybrid(String hybridId, String method,
      String... args) {
    if (!TextUtils.isEmpty(method)) {
      return HybridManager.getInstance().dispatchPageEvent(hybridId, method, args);
    }
    return false;
  }

  /**
   * The call is skipped silently when the page is null or not yet loaded.
   */
  public void invokeJs(HybridView curPage, String methodName, String... params) {
    if (null != curPage && curPage.isLoaded()) {
      curPage.invokeFunction(methodName, params);
    }
  }

  /**
   * Unlike invokeJs, this does not check that the page is loaded. It returns whether a call was
   * made.
   */
  public boolean invokeJsIfNamed(HybridView curPage, String callback,
                                 String... params) {
    if (!TextUtils.isEmpty(callback)) {
      curPage.invokeFunction(callback, params);
      return true;
    }
    return false;
  }

  public abstract String getPluginName();

  /**
   * final, so subclasses cannot change how the context is stored.
   */
  public final void attach(PluginContext pluginContext) {
    this.pluginContext = pluginContext;
  }

  /**
   * Lifecycle hooks from here down are empty by default, so subclasses override only the ones they
   * need.
   */
  public void onVisibilityChanged(boolean isVisible) {
  }

  public void onWebViewReady(HybridView curPage) {

  }

  public void onRefresh() {
  }

  public void onActivityResult(HybridView curPage, Intent data,
      int requestCode, int resultCode) {
  }

  public void onBackPressed() {
  }

  public void onResume() {

  }

  public void onWebViewClosed(HybridView webView) {

  }

  public void onPause() {

  }

  public void onStop() {

  }

  public void onStart() {

  }

  public void onDestroy() {

  }

  /**
   * The default false means not handled. JsBridgePlugin overrides this to route matching bridge
   * calls.
   */
  public boolean handleRequest(HybridView curPage, JsApiRequest request) {
    return false;
  }

  /**
   * Returning false here makes JsBridgeHandler.handleHybrid send the -2 error to the caller's
   * callback.
   */
  public boolean handleNamedRequest(String webId, JsApiRequest request) {
    return false;
  }

  /**
   * Any two instances of the same concrete class count as equal, so list contains or remove treats
   * them as one plugin. Comparisons with non-plugins fall back to Object.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof JsPlugin) {
      if (o.getClass().equals(this.getClass())) {
        return true;
      } else {
        return false;
      }
    } else {
      return super.equals(o);
    }
  }

}
