/*
 * Routes a bridge request to handleBridgeRequest when its module equals this plugin's name. Any
 * other request falls through to JsPlugin.handleRequest, which returns false unless overridden.
 */
package app.jsbridge.plugin;

import app.jsbridge.handler.JsApiRequest;
import app.jsbridge.handler.JsBridgeRequest;
import app.web.api.HybridView;

/**
 * Js plugin specific for jsBridge api command
 */
public abstract class JsBridgePlugin extends JsPlugin {

  public abstract boolean handleBridgeRequest(HybridView curPage, JsBridgeRequest request);

  @Override
  public boolean handleRequest(HybridView curPage, JsApiRequest request) {
    if (request instanceof JsBridgeRequest) {
      JsBridgeRequest bridgeRequest = (JsBridgeRequest) request;
      // The comparison is exact and case-sensitive, and it calls equals on getPluginName, so that
      // name must not be null.
      if (this.getPluginName().equals(bridgeRequest.module)) {
        return handleBridgeRequest(curPage, bridgeRequest);
      }
    }
    return super.handleRequest(curPage, request);
  }
}
