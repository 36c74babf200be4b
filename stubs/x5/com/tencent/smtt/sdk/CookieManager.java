// Stand-in for the X5 web view SDK (Tencent TBS; no registry serves it): the cookie store, handed on to Android's CookieManager.
package com.tencent.smtt.sdk;

import java.util.Map;

public class CookieManager {
    private static final CookieManager INSTANCE = new CookieManager();

    public static CookieManager getInstance() {
        return INSTANCE;
    }

    private android.webkit.CookieManager system() {
        return android.webkit.CookieManager.getInstance();
    }

    public void setAcceptCookie(boolean accept) {
        system().setAcceptCookie(accept);
    }

    public void setCookie(String url, String value) {
        system().setCookie(url, value);
    }

    /** Each url's cookie strings, as setCookie takes them. */
    public void setCookies(Map<String, String[]> cookies) {
        for (Map.Entry<String, String[]> e : cookies.entrySet()) {
            for (String value : e.getValue()) {
                system().setCookie(e.getKey(), value);
            }
        }
    }

    public String getCookie(String url) {
        return system().getCookie(url);
    }

    public void removeSessionCookie() {
        system().removeSessionCookies(null);
    }

    public void removeAllCookie() {
        system().removeAllCookies(null);
    }

    public void flush() {
        system().flush();
    }
}
