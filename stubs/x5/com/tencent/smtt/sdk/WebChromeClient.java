// Stand-in for the X5 web view SDK (Tencent TBS; no registry serves it): the chrome client. The web view installs an Android
// WebChromeClient that hands the JS dialogs, console messages, progress and titles on to this one.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;

/**
 * The no-op callbacks are reached through toSystem, which wraps them in an Android WebChromeClient
 * that passes the owning X5 view in place of the Android one. Each dialog handle passes confirm
 * and cancel straight to Android's result. Console messages, JS dialogs, progress and titles are
 * forwarded, but icons are not, so onReceivedIcon is never called through this bridge, whereas
 * Android's web view calls its client's onReceivedIcon.
 */
public class WebChromeClient {
    public static abstract class FileChooserParams {
    }

    public boolean onConsoleMessage(ConsoleMessage message) {
        return false;
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return false;
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onReceivedIcon(WebView view, Bitmap icon) {
    }

    android.webkit.WebChromeClient toSystem(WebView owner) {
        return new android.webkit.WebChromeClient() {
            @Override
            public boolean onConsoleMessage(android.webkit.ConsoleMessage m) {
                return WebChromeClient.this.onConsoleMessage(new ConsoleMessage() {
                    @Override
                    public int c() {
                        return m.lineNumber();
                    }

                    @Override
                    public String message() {
                        return m.message();
                    }

                    @Override
                    public MessageLevel a() {
                        return MessageLevel.valueOf(m.messageLevel().name());
                    }

                    @Override
                    public String b() {
                        return m.sourceId();
                    }
                });
            }

            @Override
            public boolean onJsAlert(android.webkit.WebView v, String url, String message, android.webkit.JsResult r) {
                return WebChromeClient.this.onJsAlert(owner, url, message, result(r));
            }

            @Override
            public boolean onJsConfirm(android.webkit.WebView v, String url, String message, android.webkit.JsResult r) {
                return WebChromeClient.this.onJsConfirm(owner, url, message, result(r));
            }

            @Override
            public boolean onJsBeforeUnload(android.webkit.WebView v, String url, String message, android.webkit.JsResult r) {
                return WebChromeClient.this.onJsBeforeUnload(owner, url, message, result(r));
            }

            @Override
            public boolean onJsPrompt(android.webkit.WebView v, String url, String message, String defaultValue, android.webkit.JsPromptResult r) {
                return WebChromeClient.this.onJsPrompt(owner, url, message, defaultValue, new JsPromptResult() {
                    @Override
                    public void a(String value) {
                        r.confirm(value);
                    }

                    @Override
                    public void cancel() {
                        r.cancel();
                    }

                    @Override
                    public void a() {
                        r.confirm();
                    }
                });
            }

            @Override
            public void onProgressChanged(android.webkit.WebView v, int newProgress) {
                WebChromeClient.this.onProgressChanged(owner, newProgress);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView v, String title) {
                WebChromeClient.this.onReceivedTitle(owner, title);
            }
        };
    }

    private static JsResult result(android.webkit.JsResult r) {
        return new JsResult() {
            @Override
            public void cancel() {
                r.cancel();
            }

            @Override
            public void a() {
                r.confirm();
            }
        };
    }
}
