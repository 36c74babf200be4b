// Stand-in for the Hippy SDK (Tencent; no registry serves it): a fetch request from a page.
package com.tencent.mtt.hippy.adapter.http;

public class HippyHttpRequest {
    private final String url;

    public HippyHttpRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
