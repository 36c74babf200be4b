/*
 * Base request carrying a status code plus the module and method names used in permission checks
 * and plugin lookup.
 */
package app.jsbridge.handler;

public abstract class JsApiRequest {
  public static final int CODE_DEFAULT = 0;
  public static final int CODE_OK = 1;
  public static final int CODE_NO_SN = -1;
  public static final int CODE_ILLEGAL_ARGS = -2;
  public int status = CODE_DEFAULT;

  public abstract String getModule();

  public abstract String getMethod();
}
