/*
 * Fragment that hands its whole behaviour to a HybridDelegateGroup. attachDelegate must succeed
 * before the framework calls any lifecycle method, because every override uses delegate without a
 * null check. Each lifecycle override calls super first and then dispatches to the delegates;
 * onHiddenChanged is the one exception. The public page event methods are plain entry points that
 * forward their arguments unchanged to the group.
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

import java.io.Serializable;

import lib.framework.component.delegate.DelegateGroup;

public class HybridFragment extends Fragment {

    private HybridDelegateGroup delegate;


    /**
     * Any failure here is caught and only printed, including a ClassCastException if create()
     * yields a different group type. delegate keeps its previous value, which is null on a first
     * call, so the next lifecycle callback throws NullPointerException.
     */
    public final void attachDelegate(DelegateGroup.Config d) {
        try {
            delegate = (HybridDelegateGroup) d.create();
            delegate.attach(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final HybridDelegateGroup getDelegate() {
        return delegate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        delegate.dispatchActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        delegate.dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.dispatchCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View result = delegate.createView(inflater, container, savedInstanceState);
        // When no delegate supplies a view, the Fragment default is used instead.
        return result != null ? result : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        delegate.dispatchDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Unlike the other overrides, this one does not call super before dispatching.
        delegate.dispatchHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        delegate.dispatchPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.dispatchResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        delegate.dispatchStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        delegate.dispatchStop();
    }


    public void onLoadUrl(WebView webView, String url) {
        delegate.dispatchLoadUrl(webView, url);
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        delegate.dispatchPageStarted(view, url, favicon);
    }

    public void onProgressChanged(WebView view, int newProgress) {
        delegate.dispatchProgressChanged(view, newProgress);
    }

    public void onPageFinished(WebView view, String url) {
        delegate.dispatchPageFinished(view, url);
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        delegate.dispatchReceivedError(view, errorCode, description, failingUrl);
    }

    public void onLayoutChanged(int l, int t, int r, int b, View webView) {
        delegate.dispatchLayoutChanged(l, t, r, b, webView);
    }

    public void onRefresh() {
        delegate.dispatchRefresh();
    }

    public void onContainerReady(@NonNull HybridViewContainer container, String url) {
        delegate.dispatchContainerReady(container, url);
    }

    /**
     * Throws ClassCastException when the object is not a DelegateHolder.
     */
    public static DelegateHolder fromSerializable(Serializable object) {
        return (DelegateHolder) object;
    }

    /**
     * Passes HybridDelegateGroup.class to the base Config, which is the group type attachDelegate
     * casts the result of create() to. DelegateManager fills it through add with one class per
     * delegate.
     */
    public static class DelegateHolder extends DelegateGroup.Config<Fragment, HybridFragmentCallback, DelegateHolder> {
        public DelegateHolder() {
            super(HybridDelegateGroup.class);
        }
    }
}
