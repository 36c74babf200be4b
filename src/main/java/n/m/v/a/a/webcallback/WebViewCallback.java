/*
 * Declares the callbacks a host gets from a hybrid web view: title, icon and progress updates,
 * page start and finish, load errors, URL override decisions, resource responses and file
 * choosers. The two onShowFileChooser overloads differ only in where FileChooserParams comes from,
 * the platform WebChromeClient or the smtt one.
 */
package n.m.v.a.a.webcallback;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebChromeClient;

import app.web.api.HybridView;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;

public interface WebViewCallback {


    /**
     * 有标题后，调用此接口
     */
    abstract void onReceivedTitle(HybridView v, String title);

    /**
     * 链接加载
     */
    abstract boolean shouldOverrideUrlLoading(HybridView v, String url);

    /**
     * 即页面加载完成时。
     */
    abstract void onPageFinished(HybridView v, String url);

    void onReceivedError(HybridView webView, int errorCode, String description, String failingUrl);

    void onPageLoadProgress(HybridView webView, int percent);

    /**
     * Unlike onShowFileChooser, this hands back a single Uri through its callback and returns
     * nothing.
     */
    void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture);

    void onResourceResponse(final HybridView webView, final WebResourceRequest request, final WebResourceResponse response);

    boolean onShowFileChooser(HybridView webView, ValueCallback<Uri[]> filePathCallback,
                              WebChromeClient.FileChooserParams fileChooserParams);

    boolean onShowFileChooser(HybridView hybridView, ValueCallback<Uri[]> valueCallback,
                              com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams);

    //开始加载网页时回调，开始要做的相关的操作

    void onPageStarted(HybridView webView, String s);

    abstract void onReceivedIcon(HybridView webView, String pageUrl, Bitmap icon);

    abstract void onProgressChanged(HybridView webView, int newProgress);

    /**
     * Same event as onPageStarted, but it also carries the page's favicon bitmap.
     */
    abstract void onPageStartedWithIcon(HybridView hybridView, String s, Bitmap favicon);
}
