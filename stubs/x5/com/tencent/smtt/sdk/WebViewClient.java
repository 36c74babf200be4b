// Stand-in for the X5 web view SDK (Tencent TBS; no registry serves it): the page client, told of each navigation
// and of each page's start and finish by the web view that it is set on.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }
}
