/*
 * Fragment whose callbacks are empty or only call super, listing the hooks a hybrid decorator can
 * receive: viewport changes, container creation, WebView page and error events and the usual
 * fragment lifecycle. The class carries the HybridDecorator annotation with three names. The
 * nested interfaces declare provider contracts for the web view, extra views, progress bar, error
 * view, plugin bridge and web view bridge.
 */
package com.tencent.hybrid.fragment.listener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import hybrid.processor.decorator.annotation.HybridDecorator;
import app.web.api.HybridView;
import app.web.plugin.PluginEngine;
import com.tencent.hybrid.fragment.HybridViewContainer;
import com.tencent.hybrid.fragment.extension.errorview.ErrorView;
import com.tencent.hybrid.fragment.extension.progressbar.ProgressBar;
import com.tencent.hybrid.fragment.extension.titlebar.TitleBar;
import com.tencent.smtt.sdk.WebView;
import n.m.v.a.a.runtime.SonicSessionClient;

import java.util.Map;

@HybridDecorator(
        decorator = "HybridDecorator",
        decoratored = "HybridDecoratoredAct",
        decorators = "HybridDecorators"
)
public class WebCallbackFragment extends Fragment {
    /**
     * Receives new and old x and y values together with the view; a no-op here.
     */
    public void onViewportChanged(int x, int y, int oldX, int oldY, View view) {

    }

    public void onContainerCreated(@NonNull HybridViewContainer container, String url) {

    }

    public void onProgressChanged(WebView webView, int progress) {
    }

    /**
     * errorCode holds WebView error codes, such as the -6 and -8 that ErrorViewDecorator maps to
     * its own types.
     */
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    /**
     * Returns void, so an override cannot report back that it handled the URL.
     */
    public void shouldOverrideUrl(WebView webView, String url) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Declared without a modifier, these nested interfaces are package-private, so only code in
     * this package can name or implement them.
     */
    interface LifecycleCallbacks {
        HybridView getWebView();

        void clear();
    }

    interface ExtraViewProvider {
        TitleBar getBottomBar();
    }

    interface ProgressBarProvider {
        ProgressBar getProgressBar();
    }

    interface ErrorViewProvider {
        ErrorView getErrorView();
    }

    interface PluginBridge {
        /**
         * Takes an event id, a data map and a source URL, matching dispatchBridgeCall in
         * PluginEngineDecorator; callPlugin takes a function id and a URL, matching callBridge.
         */
        boolean handlePlugin(int event, Map<String, Object> data, String sourceUrl);

        Object callPlugin(int functionId, String url);

        PluginEngine getPluginEngine();
    }

    interface WebViewBridgeProvider {
        SonicSessionClient getWebViewBridge();
    }
}
