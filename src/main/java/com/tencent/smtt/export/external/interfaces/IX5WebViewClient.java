/*
 * Callback interface a web view uses to consult the host about loads and to report on them. The
 * shouldOverride and shouldIntercept methods return a boolean or a WebResourceResponse, and the
 * Extras variant also takes a Bundle. The other methods report page and load start, page finish,
 * progress, scale changes, errors, HTTP errors, icons, visited history and key events. SSL errors,
 * HTTP auth and client certificate requests arrive with an SslErrorHandler, HttpAuthHandler or
 * ClientCertRequest object.
 */
package com.tencent.smtt.export.external.interfaces;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

public interface IX5WebViewClient {

    /**
     * Sixteen constants counting down by one from -1 to -16; no two share a value.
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

    WebResourceResponse shouldInterceptRequest(IX5WebViewBase webView, WebResourceRequest webResourceRequest);
    WebResourceResponse shouldInterceptRequestWithExtras(IX5WebViewBase webView, WebResourceRequest webResourceRequest, Bundle extras);
    WebResourceResponse shouldInterceptUrl(IX5WebViewBase webView, String url);
    void onScaleChangedBy(IX5WebViewBase webView, float oldScale, float newScale);
    void onScaleChanged(IX5WebViewBase webView, int x, int y);
    void onReceivedFailure(IX5WebViewBase webView, int errorCode, int subErrorCode, String description);
    void onReceivedFailureWithIcon(IX5WebViewBase webView, int errorCode, int subErrorCode, String description, Bitmap favicon);
    /**
     * Unlike onReceivedFailure, this variant gets a failing URL string and no sub-error code.
     */
    void onReceivedError(IX5WebViewBase webView, int errorCode, String description, String failingUrl);
    void onCreateWindow(IX5WebViewBase webView, Message cancelMsg, Message continueMsg);
    void onReceivedClientCertRequest(IX5WebViewBase webView, ClientCertRequest clientCertRequest);
    void onReceivedHttpAuthRequest(IX5WebViewBase webView, HttpAuthHandler httpAuthHandler, String host, String realm);
    void onReceivedSslError(IX5WebViewBase webView, SslErrorHandler handler, SslError error);
    /**
     * Takes the typed WebResourceRequest and WebResourceError rather than separate code and URL
     * arguments.
     */
    void onReceivedRequestError(IX5WebViewBase webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError);
    void onReceivedHttpError(IX5WebViewBase webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse);
    void onProgressChanged(IX5WebViewBase webView, String url, int value);
    void onReceivedIcon(IX5WebViewBase webView, String url, Bitmap favicon);
    void onReceivedLoginRequest(IX5WebViewBase webView, String realm, String account, String args);
    void doUpdateVisitedHistory(IX5WebViewBase webView, String url, boolean isReload);
    boolean dispatchKeyEvent(IX5WebViewBase webView, KeyEvent keyEvent);
    void onFormResubmit(IX5WebViewBase webView, Message dontResend, Message resend);
    void onUnhandledKeyEvent(IX5WebViewBase webView, KeyEvent keyEvent);
    void onPageFinished(IX5WebViewBase webView, String url);
    boolean shouldOverrideRequest(IX5WebViewBase webView, WebResourceRequest request);
    void onLoadStarted(IX5WebViewBase webView, String url);
    void onPageStarted(IX5WebViewBase webView, String url);
    boolean shouldOverrideUrlLoading(IX5WebViewBase webView, String url);
}
