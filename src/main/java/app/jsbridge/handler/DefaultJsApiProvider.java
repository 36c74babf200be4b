/*
 * Supplies the default set of JS API handlers: a fresh list holding one JsBridgeHandler.
 */
package app.jsbridge.handler;

import java.util.ArrayList;
import java.util.List;

public class DefaultJsApiProvider extends JsApiProvider {
  @Override
  public List<JsApiHandler> getHandlers() {
    List<JsApiHandler> apiHandlers = new ArrayList<>();
    apiHandlers.add(new JsBridgeHandler());
    return apiHandlers;
  }
}
