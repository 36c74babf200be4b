/*
 * Abstract source of JS API handlers; subclasses return the handler list.
 */
package app.jsbridge.handler;

import java.util.List;

public abstract class JsApiProvider {
  public abstract List<JsApiHandler> getHandlers();
}
