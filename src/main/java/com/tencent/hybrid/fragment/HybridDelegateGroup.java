/*
 * Drives a fragment's set of HybridFragmentCallback delegates. The dispatch methods broadcast
 * lifecycle and web page events to every delegate, in index order from 0 to delegateCount. The
 * getter methods instead ask findDelegate for one capability interface and forward the call to the
 * single delegate it returns. When no delegate supplies that capability, getters return null and
 * dispatchBridgeCall returns false. delegates, delegateCount and findDelegate are inherited from
 * DelegateGroup.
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
import lib.framework.component.delegate.DelegateGroup;
import app.web.api.HybridView;
import app.web.plugin.PluginEngine;
import n.m.v.a.a.runtime.SonicSessionClient;

public final class HybridDelegateGroup extends DelegateGroup<Fragment, HybridFragmentCallback, HybridFragment.DelegateHolder> {

    /**
     * These are the seven capability interfaces reported by getDelegateTypes. Each lookup below
     * passes one of them to findDelegate.
     */
    private final static Class[] delegateTypes = new Class[]{
            HybridFragmentCallback.ViewProvider.class,
            HybridFragmentCallback.PageLoaderProvider.class,
            HybridFragmentCallback.JsBridgeProvider.class,
            HybridFragmentCallback.SonicSessionProvider.class,
            HybridFragmentCallback.TitleBarProvider.class,
            HybridFragmentCallback.ProgressBarProvider.class,
            HybridFragmentCallback.ErrorViewProvider.class
    };

    /**
     * The only statement is the super call, so the declared reflective exceptions can only come
     * from the superclass constructor handling the holder.
     */
    public HybridDelegateGroup(HybridFragment.DelegateHolder holder) throws IllegalAccessException, InstantiationException {
        super(holder);
    }


    /**
     * Returns null when no delegate supplies a ViewProvider. HybridFragment.onCreateView then
     * falls back to the Fragment default view.
     */
    @Nullable
    public final View createView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        HybridFragmentCallback.ViewProvider viewProvider = (HybridFragmentCallback.ViewProvider) findDelegate(HybridFragmentCallback.ViewProvider.class);
        if (viewProvider != null) {
            return viewProvider.createView(inflater, container, savedInstanceState);
        }
        return null;
    }

    /**
     * Like every broadcast here, this calls delegates in list order. An exception thrown by one
     * delegate stops the loop, so later delegates miss the event.
     */
    public final void dispatchCreate(Bundle savedInstanceState) {
        for (int i = 0; i < delegateCount; i++) {
            delegates.get(i).onCreate(savedInstanceState);
        }
    }


    /**
     * Refresh is not broadcast; only the delegate found as PageLoaderProvider receives onRefresh.
     */
    public final void dispatchRefresh() {
        HybridFragmentCallback.PageLoaderProvider pageLoaderProvider = (HybridFragmentCallback.PageLoaderProvider) findDelegate(HybridFragmentCallback.PageLoaderProvider.class);
        if (pageLoaderProvider != null) {
            pageLoaderProvider.onRefresh();
        }
    }

    /**
     * This and the following getters share one shape: cast the findDelegate result to the
     * requested interface, then call it if it is non-null. Callers must therefore handle a null
     * component.
     */
    public final ErrorView getErrorView() {
        HybridFragmentCallback.ErrorViewProvider errorViewProvider = (HybridFragmentCallback.ErrorViewProvider) findDelegate(HybridFragmentCallback.ErrorViewProvider.class);
        if (errorViewProvider != null) {
            return errorViewProvider.getErrorView();
        }
        return null;
    }

    public final HybridView getPageLoader() {
        HybridFragmentCallback.PageLoaderProvider pageLoaderProvider = (HybridFragmentCallback.PageLoaderProvider) findDelegate(HybridFragmentCallback.PageLoaderProvider.class);
        if (pageLoaderProvider != null) {
            return pageLoaderProvider.getPageLoader();
        }
        return null;
    }

    public final PluginEngine getJsBridge() {
        HybridFragmentCallback.JsBridgeProvider jsBridgeProvider = (HybridFragmentCallback.JsBridgeProvider) findDelegate(HybridFragmentCallback.JsBridgeProvider.class);
        if (jsBridgeProvider != null) {
            return jsBridgeProvider.getJsBridge();
        }
        return null;
    }

    public final ProgressBar getProgressBar() {
        HybridFragmentCallback.ProgressBarProvider progressBarProvider = (HybridFragmentCallback.ProgressBarProvider) findDelegate(HybridFragmentCallback.ProgressBarProvider.class);
        if (progressBarProvider != null) {
            return progressBarProvider.getProgressBar();
        }
        return null;
    }

    public final SonicSessionClient getSonicSession() {
        HybridFragmentCallback.SonicSessionProvider sonicSessionProvider = (HybridFragmentCallback.SonicSessionProvider) findDelegate(HybridFragmentCallback.SonicSessionProvider.class);
        if (sonicSessionProvider != null) {
            return sonicSessionProvider.getSonicSession();
        }
        return null;
    }

    public final TitleBar getTitleBar() {
        HybridFragmentCallback.TitleBarProvider titleBarProvider = (HybridFragmentCallback.TitleBarProvider) findDelegate(HybridFragmentCallback.TitleBarProvider.class);
        if (titleBarProvider != null) {
            return titleBarProvider.getTitleBar();
        }
        return null;
    }

    /**
     * Destroy runs in the same forward order as create, not in reverse. A delegate that depends on
     * another must not expect that one to be torn down after it.
     */
    public final void dispatchDestroy() {
        for (int i = 0; i < delegateCount; i++) {
            delegates.get(i).onDestroy();
        }
    }

    public final void dispatchPause() {
        for (int i = 0; i < delegateCount; i++) {
            delegates.get(i).onPause();
        }
    }

    public final void dispatchResume() {
        for (int i = 0; i < delegateCount; i++) {
            delegates.get(i).onResume();
        }
    }

    public final void dispatchStart() {
        for (int i = 0; i < delegateCount; i++) {
            delegates.get(i).onStart();
        }
    }

    public final void dispatchStop() {
        for (int i = 0; i < delegateCount; i++) {
            delegates.get(i).onStop();
        }
    }

    @Override
    protected final Class[] getDelegateTypes() {
        return delegateTypes;
    }

    public final void dispatchActivityCreated(@Nullable Bundle savedInstanceState) {
        for (int i = 0; i < delegateCount; i++) {
            delegates.get(i).onActivityCreated(savedInstanceState);
        }
    }

    /**
     * HybridFragment.onLoadUrl forwards here unchanged, so each delegate sees the same WebView and
     * URL.
     */
    public final void dispatchLoadUrl(WebView webView, String url) {
        for (int i = 0; i < delegateCount; i++) {
            delegates.get(i).onLoadUrl(webView,url);
        }
    }

    /**
     * Request and result codes pass through untouched. Each delegate must check requestCode itself
     * to pick out its own results.
     */
    public final void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        for (int i = 0; i < delegateCount; i++) {
            delegates.get(i).onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void dispatchHiddenChanged(boolean hidden) {
        for (int i = 0; i < delegateCount; i++) {
            delegates.get(i).onHiddenChanged(hidden);
        }
    }


    public final void dispatchPageStarted(WebView view, String url, Bitmap favicon) {
        for (int i = 0; i < delegateCount; i++) {
            delegates.get(i).onPageStarted(view, url, favicon);

        }
    }

    public final void dispatchProgressChanged(WebView view, int newProgress) {
        for (int i = 0; i < delegateCount; i++) {
            delegates.get(i).onProgressChanged(view, newProgress);
        }
    }

    public final void dispatchPageFinished(WebView view, String url) {
        for (int i = 0; i < delegateCount; i++) {
            delegates.get(i).onPageFinished(view, url);
        }
    }

    /**
     * The arguments are the error code, description and failing URL of the WebView error callback,
     * given to every delegate. None of them can mark the error as handled.
     */
    public final void dispatchReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        for (int i = 0; i < delegateCount; i++) {
            delegates.get(i).onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * The four ints are the new left, top, right and bottom edges of the passed view, as
     * HybridFragment.onLayoutChanged received them.
     */
    public final void dispatchLayoutChanged(int l, int t, int r, int b, View webView) {
        for (int i = 0; i < delegateCount; i++) {
            delegates.get(i).onLayoutChanged(l, t, r, b, webView);
        }
    }

    public final void dispatchContainerReady(@NonNull HybridViewContainer container, String url) {
        for (int i = 0; i < delegateCount; i++) {
            delegates.get(i).onContainerReady(container, url);
        }
    }

    /**
     * A null result is returned both when no JsBridgeProvider exists and when the provider itself
     * returns null, so callers cannot tell the two apart.
     */
    public final Object callBridge(int callbackMode, String params) {
        HybridFragmentCallback.JsBridgeProvider jsBridgeProvider = (HybridFragmentCallback.JsBridgeProvider) findDelegate(HybridFragmentCallback.JsBridgeProvider.class);
        if (jsBridgeProvider != null) {
            return jsBridgeProvider.callBridge(callbackMode, params);
        }
        return null;
    }

    /**
     * The false returned when no bridge provider exists looks the same as the provider reporting
     * that it did not handle the call.
     */
    public final boolean dispatchBridgeCall(int id, Map<String, Object> param, String m) {
        HybridFragmentCallback.JsBridgeProvider jsBridgeProvider = (HybridFragmentCallback.JsBridgeProvider) findDelegate(HybridFragmentCallback.JsBridgeProvider.class);
        if (jsBridgeProvider != null) {
            return jsBridgeProvider.dispatchBridgeCall(id, param, m);
        }
        return false;
    }
}
