package com.tencent.smtt.export.external.interfaces;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

/**
 * Most methods share letter names, so an overload is chosen only by its parameter types.
 */
public interface IX5WebChromeClient {
    boolean a(IX5WebViewBase view, boolean isDialog, boolean isUserGesture, Message resultMsg);
    /**
     * Deprecated, but still abstract, so implementations must keep providing it.
     */
    @Deprecated
    void a(String message, int lineNumber, String sourceID);
    boolean a(ConsoleMessage consoleMessage);
    /**
     * A second one-argument a(ValueCallback<...>) would clash with this one after generic type
     * erasure.
     */
    void a(ValueCallback<String[]> callback);
    void a(IX5WebViewBase view, Bitmap icon);
    void a(IX5WebViewBase view);
    void b(IX5WebViewBase view);
    Bitmap c();
    void a(String origin, GeolocationPermissionsCallback callback);
    void a(ValueCallback<Location> locationCallback, ValueCallback<Bundle> extrasCallback);
    void b();
    void d();
    void f();
    boolean a(IX5WebViewBase webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
    void a(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, QuotaUpdater quotaUpdater);
    void a(long requiredStorage, long quota, QuotaUpdater quotaUpdater);
    void a(ValueCallback<Uri[]> filePathCallback, String acceptType, String capture, boolean enabled);
    /**
     * b and c below have this exact parameter list, so only the method name separates the three.
     */
    boolean a(IX5WebViewBase view, String url, String message, JsResult result);
    boolean b(IX5WebViewBase view, String url, String message, JsResult result);
    boolean a(IX5WebViewBase view, String url, String message, String defaultValue, JsPromptResult result);
    boolean c(IX5WebViewBase view, String url, String message, JsResult result);
    void a(IX5WebViewBase view, int newProgress);
    void a(IX5WebViewBase view, String title);
    void a(IX5WebViewBase view, String url, boolean precomposed);
    void a(View view, int requestedOrientation, CustomViewCallback callback);
    void a(View view, CustomViewCallback callback);
    boolean e();

    public static abstract class FileChooserParams {
        /**
         * Constants a to d hold 0 to 3 in order.
         */
        public static final int a = 0;
        public static final int b = 1;
        public static final int c = 2;
        public static final int d = 3;

        /**
         * Returns null for every resultCode and Intent, so callers must check before using the
         * array.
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
     * It is nested in an interface, so it is implicitly public and static.
     */
    interface CustomViewCallback {
        void a();
    }

}
