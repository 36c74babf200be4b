/*
 * Callback interface through which a web view reports page events to the host: window creation and
 * closing, console output, JavaScript alert, confirm, prompt and beforeunload dialogs,
 * geolocation, storage quotas, file choosing, progress, titles and custom views. Many methods also
 * receive an object to answer through, such as JsResult, JsPromptResult, QuotaUpdater,
 * GeolocationPermissionsCallback, a ValueCallback or CustomViewCallback. Two nested types serve
 * these callbacks: FileChooserParams for onFileChooserRequested, and CustomViewCallback for the
 * custom-view methods.
 */
package com.tencent.smtt.export.external.interfaces;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

public interface IX5WebChromeClient {
    boolean onCreateWindow(IX5WebViewBase view, boolean isDialog, boolean isUserGesture, Message resultMsg);
    /**
     * Deprecated; onConsoleMessage below receives a single ConsoleMessage object instead of three
     * separate arguments.
     */
    @Deprecated
    void onConsoleLog(String message, int lineNumber, String sourceID);
    boolean onConsoleMessage(ConsoleMessage consoleMessage);
    void onGetVisitedHistory(ValueCallback<String[]> callback);
    void onReceivedTouchIcon(IX5WebViewBase view, Bitmap icon);
    void onWindowClosed(IX5WebViewBase view);
    void onRequestClose(IX5WebViewBase view);
    Bitmap getDefaultVideoPoster();
    void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback);
    void onGeolocationUpdate(ValueCallback<Location> locationCallback, ValueCallback<Bundle> extrasCallback);
    void onCloseWindow();
    void onRequestFocus();
    void onHideCustomView();
    boolean onFileChooserRequested(IX5WebViewBase webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
    void onExceededStorageQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, QuotaUpdater quotaUpdater);
    void onExceededDatabaseQuota(long requiredStorage, long quota, QuotaUpdater quotaUpdater);
    void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, String acceptType, String capture, boolean enabled);
    boolean onJsConfirm(IX5WebViewBase view, String url, String message, JsResult result);
    boolean onJsAlert(IX5WebViewBase view, String url, String message, JsResult result);
    boolean onJsPrompt(IX5WebViewBase view, String url, String message, String defaultValue, JsPromptResult result);
    boolean onJsBeforeUnload(IX5WebViewBase view, String url, String message, JsResult result);
    void onProgressChanged(IX5WebViewBase view, int newProgress);
    void onReceivedTitle(IX5WebViewBase view, String title);
    void onPageTitleUpdated(IX5WebViewBase view, String url, boolean precomposed);
    void onShowCustomViewWithOrientation(View view, int requestedOrientation, CustomViewCallback callback);
    void onShowCustomView(View view, CustomViewCallback callback);
    boolean isVideoFullscreen();

    /**
     * Abstract and without fields: the four int constants from 0 to 3 are fixed, and every
     * instance value comes from the six abstract accessors that a subclass implements.
     */
    public static abstract class FileChooserParams {
        public static final int a = 0;
        public static final int b = 1;
        public static final int c = 2;
        public static final int d = 3;

        /**
         * Ignores both arguments and always returns null for any result code or Intent, so callers
         * must handle a null Uri array.
         */
        public static Uri[] a(int resultCode, Intent data) {
            return null;
        }

        public abstract String[] b();
        public abstract boolean f();
        public abstract CharSequence e();
        public abstract String c();
        public abstract int d();
        public abstract Intent a();
    }

    /**
     * As a member of an interface it is implicitly public and static, and it has a single
     * no-argument method.
     */
    interface CustomViewCallback {
        void a();
    }

}
