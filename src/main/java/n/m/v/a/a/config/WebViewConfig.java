/*
 * Holds string keys for the webview cookie, Sonic switch and cache-mode settings, on top of the
 * keys it inherits.
 */
package n.m.v.a.a.config;

import hybrid.core.WebPerfKeys;

public class WebViewConfig extends WebPerfKeys {
    public static final String KEY_COOKIES = "webview_cookies";
    public static final String KEY_USE_SONIC = "webviewUseSonic";
    public static final String KEY_CACHE_MODE = "webview_cache_mode";
}
