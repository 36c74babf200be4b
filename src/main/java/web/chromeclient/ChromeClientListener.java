/*
 * Declares the callbacks a host supplies to react to an X5 (com.tencent.smtt) WebView: URL loading
 * decisions, request interception, page start, finish and progress, JavaScript alert and prompt
 * dialogs, load and HTTP errors, geolocation prompts, file choosers, custom views, downloads,
 * console messages, a generic method call and a user-agent override. It holds no state and sets no
 * call order. The boolean methods report whether the implementer took the event, and the two
 * intercept methods hand back a WebResourceResponse.
 */
package web.chromeclient;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public interface ChromeClientListener {
    void onQuotaExceeded(String databaseIdentifier, int quota);
    boolean shouldOverrideUrlLoading(WebView view, String url);
    boolean shouldStartLoad(WebView view, String url);
    boolean shouldLoadUrl(WebView view, String url);
    void onUrlChanged(WebView view, String url);
    WebResourceResponse shouldInterceptRequest(WebView view, String url);
    WebResourceResponse shouldInterceptLoad(WebView view, String url);
    void onPageFinished(WebView view, String url, Bitmap favicon);
    void onPageLoadComplete(WebView view, String url);
    void onPageStarted(WebView view, String url, Bitmap favicon);
    void onProgressChanged(WebView view, int webProgress);
    boolean onJsAlert(WebView view, String url, String message, JsResult result);
    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    void onReceivedHttpError(int statusCode, String failingUrl);
    void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback);
    /**
     * Older file-chooser form that delivers a single Uri along with the raw accept-type and
     * capture strings, whereas onShowFileChooser below takes a Uri[] callback and the SDK's
     * FileChooserParams.
     */
    void openFileChooser(ValueCallback<Uri> uploadMsgs, String acceptType, String capture);
    boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params);
    boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result);
    void onShowCustomView(View view, int requestedOrientation, IX5WebChromeClient.CustomViewCallback callback);
    void onHideCustomView();
    View getVideoLoadingView();
    void onDownloadRequest(String contentDisposition, String downloadUri);
    void onConsoleMessage(ConsoleMessage consoleMessage);
    /**
     * Untyped escape hatch: the call is named by a string, its arguments come in a Bundle, and it
     * may return any Object.
     */
    Object onMiscCallMethod(String methodName, Bundle params);
    String getUserAgentOverride();
}
