/*
 * Base class for fragment delegates. Every lifecycle and page event hook is an empty method, so a
 * subclass overrides only the events it cares about. The nested interfaces are optional
 * capabilities: HybridDelegateGroup finds the delegate that implements one and forwards the call
 * to it. getDelegate lets a delegate reach the group, and through it the components other
 * delegates provide.
 */
package com.tencent.hybrid.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.WebView;

import java.util.Map;

import com.tencent.hybrid.fragment.extension.errorview.ErrorView;
import com.tencent.hybrid.fragment.extension.progressbar.ProgressBar;
import com.tencent.hybrid.fragment.extension.titlebar.TitleBar;
import lib.framework.component.delegate.Delegate;
import app.web.api.HybridView;
import app.web.plugin.PluginEngine;
import n.m.v.a.a.runtime.SonicSessionClient;

public abstract class HybridFragmentCallback extends Delegate<Fragment> {

    /**
     * Casts the inherited group field. This throws ClassCastException if the delegate belongs to a
     * group of another type.
     */
    protected final HybridDelegateGroup getDelegate() {
        return (HybridDelegateGroup) group;
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onHiddenChanged(boolean hidden) {

    }

    public void onCreate(Bundle savedInstanceState) {

    }

    public void onLoadUrl(WebView webView, String url) {

    }

    /**
     * progress is the WebView's newProgress value, passed on unchanged by
     * HybridFragment.onProgressChanged.
     */
    public void onProgressChanged(WebView view, int progress) {

    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    public void onPageFinished(WebView view, String url) {

    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

    public void onLayoutChanged(int l, int t, int r, int b, View webView) {

    }

    public void onContainerReady(@NonNull HybridViewContainer container, String url) {

    }

    public void onDestroy() {

    }

    public void onPause() {

    }

    public void onResume() {

    }

    public void onStart() {

    }

    public void onStop() {

    }

    /**
     * Returning null makes HybridFragment fall back to the default Fragment view.
     */
    public interface ViewProvider {
        @Nullable
        View createView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState);
    }

    /**
     * callBridge and dispatchBridgeCall results are returned to the group's callers as they are. A
     * false from dispatchBridgeCall looks the same as having no provider.
     */
    public interface JsBridgeProvider {
        PluginEngine getJsBridge();

        Object callBridge(int callbackMode, String params);

        boolean dispatchBridgeCall(int id, Map<String, Object> param, String m);
    }


    /**
     * onRefresh here reaches only the delegate found for this interface; HybridFragment.onRefresh
     * never broadcasts it.
     */
    public interface PageLoaderProvider {
        HybridView getPageLoader();
        void onRefresh();
    }

    public interface SonicSessionProvider {
        SonicSessionClient getSonicSession();
    }

    public interface TitleBarProvider {
        TitleBar getTitleBar();
    }


    public interface ProgressBarProvider {
        ProgressBar getProgressBar();
    }

    public interface ErrorViewProvider {
        ErrorView getErrorView();
    }
}
