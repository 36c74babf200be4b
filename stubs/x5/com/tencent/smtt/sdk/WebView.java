// Stand-in for the X5 web view SDK (Tencent TBS; no registry serves it): the web view. Like X5, it is a frame around the
// view that does the work, here Android's own android.webkit.WebView (getView()); its history, settings
// and chrome client hand on to that view's.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {
    private final SystemWebView system;
    private WebViewCallbackClient callbackClient;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub always embeds Android's system web view, while the X5 SDK runs its own browser
        // core when that core is loaded and falls back to the system web view only when it is not.
        system = new SystemWebView(context);
        addView(system, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The Android web view that does the work. */
    public android.webkit.WebView getView() {
        return system;
    }

    public WebSettings getSettings() {
        return new WebSettings(system.getSettings());
    }

    public void loadUrl(String url) {
        system.loadUrl(url);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        system.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        system.evaluateJavascript(script, callback);
    }

    public void addJavascriptInterface(Object object, String name) {
        system.addJavascriptInterface(object, name);
    }

    public String getUrl() {
        return system.getUrl();
    }

    public String getTitle() {
        return system.getTitle();
    }

    public boolean canGoBack() {
        return system.canGoBack();
    }

    public void goBack() {
        system.goBack();
    }

    public void reload() {
        system.reload();
    }

    public void clearHistory() {
        system.clearHistory();
    }

    public WebBackForwardList copyBackForwardList() {
        return new WebBackForwardList(system.copyBackForwardList());
    }

    public void onPause() {
        system.onPause();
    }

    public void onResume() {
        system.onResume();
    }

    public void destroy() {
        system.destroy();
    }

    public void setWebChromeClient(WebChromeClient client) {
        system.setWebChromeClient(client == null ? null : client.toSystem(this));
    }

    public void setWebViewCallbackClient(WebViewCallbackClient client) {
        this.callbackClient = client;
    }

    public boolean super_onTouchEvent(MotionEvent event) {
        return system.superOnTouchEvent(event);
    }

    public boolean super_dispatchTouchEvent(MotionEvent event) {
        return system.superDispatchTouchEvent(event);
    }

    public boolean super_onInterceptTouchEvent(MotionEvent event) {
        return system.superOnInterceptTouchEvent(event);
    }

    public void super_computeScroll() {
        system.superComputeScroll();
    }

    public void super_onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        system.superOnOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public void super_onScrollChanged(int l, int t, int oldl, int oldt) {
        system.superOnScrollChanged(l, t, oldl, oldt);
    }

    public boolean super_overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                      int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return system.superOverScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    /** Hands its touch and scroll calls to the callback client first, when one is set. */
    private final class SystemWebView extends android.webkit.WebView {
        SystemWebView(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return callbackClient != null ? callbackClient.onTouchEvent(event, WebView.this) : super.onTouchEvent(event);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            return callbackClient != null ? callbackClient.dispatchTouchEvent(event, WebView.this) : super.dispatchTouchEvent(event);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return callbackClient != null ? callbackClient.onInterceptTouchEvent(event, WebView.this) : super.onInterceptTouchEvent(event);
        }

        @Override
        public void computeScroll() {
            if (callbackClient != null) callbackClient.computeScroll(WebView.this);
            else super.computeScroll();
        }

        @Override
        protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
            if (callbackClient != null) callbackClient.onOverScrolled(scrollX, scrollY, clampedX, clampedY, WebView.this);
            else super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            if (callbackClient != null) callbackClient.onScrollChanged(l, t, oldl, oldt, WebView.this);
            else super.onScrollChanged(l, t, oldl, oldt);
        }

        @Override
        protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                       int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
            return callbackClient != null
                    ? callbackClient.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent, WebView.this)
                    : super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        }

        boolean superOnTouchEvent(MotionEvent e) {
            return super.onTouchEvent(e);
        }

        boolean superDispatchTouchEvent(MotionEvent e) {
            return super.dispatchTouchEvent(e);
        }

        boolean superOnInterceptTouchEvent(MotionEvent e) {
            return super.onInterceptTouchEvent(e);
        }

        void superComputeScroll() {
            super.computeScroll();
        }

        void superOnOverScrolled(int x, int y, boolean cx, boolean cy) {
            super.onOverScrolled(x, y, cx, cy);
        }

        void superOnScrollChanged(int l, int t, int ol, int ot) {
            super.onScrollChanged(l, t, ol, ot);
        }

        boolean superOverScrollBy(int a, int b, int c, int d, int e, int f, int g, int h, boolean i) {
            return super.overScrollBy(a, b, c, d, e, f, g, h, i);
        }
    }
}
