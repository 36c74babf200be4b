/*
 * Callbacks for a view's page start and later state changes, with two state codes.
 */
package app.web.model;

import app.web.api.HybridView;

public interface PageLoadListener {
    int STATE_NONE = 0;
    int STATE_ACTIVE = 1;

    void onPageStart(HybridView hybridView);
    void onPageState(HybridView webView, int what);
}
