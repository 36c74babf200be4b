/*
 * Callback for cookie changes on a URL inside a given HybridView.
 */
package app.web.model;

import app.web.api.HybridView;

public interface CookieChangedListener {
    void onCookieChanged(HybridView webView, String url);
}
