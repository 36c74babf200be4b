/*
 * Exposes the current user's identity, login state, cached values and per-domain cookies, stores
 * credentials, and checks whether a page may call a handler method.
 */
package app.web.api;

import java.util.ArrayList;
import java.util.HashMap;

import app.web.model.Cookie;

public interface UserSession {

    long getUserId();
    int getVersionCode();
    int getLoginType();
    boolean isLoggedIn();
    String getCachedValue(String key);
    HashMap<String, ArrayList<Cookie>> getCookies(String domain);
    boolean storeCredentials(String userId, String authJson, String cookieRaw, String token);
    boolean checkPermission(String pageUrl, String handlerName, String module, String method);
}
