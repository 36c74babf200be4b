package com.tencent.smtt.export.external.interfaces;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

public interface IX5WebViewClient {

    /**
     * a to p step down by one from -1 to -16.
     */
    int a = -1;
    int b = -2;
    int c = -3;
    int d = -4;
    int e = -5;
    int f = -6;
    int g = -7;
    int h = -8;
    int i = -9;
    int j = -10;
    int k = -11;
    int l = -12;
    int m = -13;
    int n = -14;
    int o = -15;
    int p = -16;

    /**
     * Three overloads return WebResourceResponse; they differ by a request, a request plus a
     * Bundle, or a url String.
     */
    WebResourceResponse a(IX5WebViewBase webView, WebResourceRequest webResourceRequest);
    WebResourceResponse a(IX5WebViewBase webView, WebResourceRequest webResourceRequest, Bundle extras);
    WebResourceResponse a(IX5WebViewBase webView, String url);
    void a(IX5WebViewBase webView, float oldScale, float newScale);
    void a(IX5WebViewBase webView, int x, int y);
    /**
     * The next overload adds a Bitmap to this same prefix, and the one at 816 takes a String where
     * this one takes an int.
     */
    void a(IX5WebViewBase webView, int errorCode, int subErrorCode, String description);
    void a(IX5WebViewBase webView, int errorCode, int subErrorCode, String description, Bitmap favicon);
    void a(IX5WebViewBase webView, int errorCode, String description, String failingUrl);
    @Deprecated
    void a(IX5WebViewBase webView, Message cancelMsg, Message continueMsg);
    void a(IX5WebViewBase webView, ClientCertRequest clientCertRequest);
    void a(IX5WebViewBase webView, HttpAuthHandler httpAuthHandler, String host, String realm);
    void a(IX5WebViewBase webView, SslErrorHandler handler, SslError error);
    void a(IX5WebViewBase webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError);
    void a(IX5WebViewBase webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse);
    void a(IX5WebViewBase webView, String url, int value);
    void a(IX5WebViewBase webView, String url, Bitmap favicon);
    void a(IX5WebViewBase webView, String realm, String account, String args);
    void a(IX5WebViewBase webView, String url, boolean isReload);
    /**
     * a(webView, KeyEvent) returns a boolean, while b(webView, KeyEvent) returns nothing.
     */
    boolean a(IX5WebViewBase webView, KeyEvent keyEvent);
    void b(IX5WebViewBase webView, Message dontResend, Message resend);
    void b(IX5WebViewBase webView, KeyEvent keyEvent);
    void b(IX5WebViewBase webView, String url);
    boolean b(IX5WebViewBase webView, WebResourceRequest request);
    void c(IX5WebViewBase webView, String url);
    void d(IX5WebViewBase webView, String url);
    boolean e(IX5WebViewBase webView, String url);
}
