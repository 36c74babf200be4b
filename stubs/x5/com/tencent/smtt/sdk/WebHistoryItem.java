// Stand-in for the X5 web view SDK (Tencent TBS; no registry serves it): one entry of a web view's history.
package com.tencent.smtt.sdk;

public class WebHistoryItem {
    private final android.webkit.WebHistoryItem system;

    WebHistoryItem(android.webkit.WebHistoryItem system) {
        this.system = system;
    }

    public String getUrl() {
        return system.getUrl();
    }
}
