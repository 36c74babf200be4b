/*
 * Parsed bridge call holding module, method, serial number, decoded string args and source URL,
 * all filled in by JsBridgeHandler.parseRequest.
 */
package app.jsbridge.handler;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridgeRequest extends JsApiRequest {
  public String module = "";
  public String method = "";
  public long sn = JsApiRequest.CODE_NO_SN;
  public String[] args;
  public String url = "";

  public String getMethod() {
    return method;
  }

  public String getModule() {
    return module;
  }

  /**
   * Treats the first arg as the JSON argument object. Returns an empty object when there are no
   * args or the first one fails to parse.
   */
  public JSONObject getArgsJson() {
    try {
      return args != null && args.length > 0 ? new JSONObject(args[0])
          : new JSONObject();
    } catch (JSONException e) {
      return new JSONObject();
    }
  }
}
