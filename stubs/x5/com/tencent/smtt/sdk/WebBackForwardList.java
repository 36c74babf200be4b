// Stand-in for the X5 web view SDK (Tencent TBS; no registry serves it): a web view's history, from Android's WebBackForwardList.
package com.tencent.smtt.sdk;

public class WebBackForwardList {
    private final android.webkit.WebBackForwardList system;

    WebBackForwardList(android.webkit.WebBackForwardList system) {
        this.system = system;
    }

    public int getSize() {
        return system.getSize();
    }

    public int getCurrentIndex() {
        return system.getCurrentIndex();
    }

    public WebHistoryItem getItemAtIndex(int index) {
        return new WebHistoryItem(system.getItemAtIndex(index));
    }
}
