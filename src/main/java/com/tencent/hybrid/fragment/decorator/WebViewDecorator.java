/*
 * Creates the page's web view on the first ready container and sends its client callbacks through
 * overridable hooks to the delegate group's dispatch methods; refresh and the lifecycle methods
 * then reach that same view.
 */
package com.tencent.hybrid.fragment.decorator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.tencent.hybrid.fragment.HybridFragmentCallback;
import com.tencent.hybrid.fragment.HybridViewContainer;
import com.tencent.hybrid.fragment.ResourceIds;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.vas.component.webview.ui.QCWebView;

import app.web.api.HybridView;
import hybrid.core.HybridManager;
import app.web.plugin.PluginEngine;
import n.m.v.a.a.runtime.SonicSessionClient;

/**
 * The page itself: when the container is ready it puts a web view into the container's wrapper, joins it
 * to the group's JS bridge (plugin engine) and sonic session, registers it with HybridManager as an open
 * page (until it is destroyed), and loads the page's url. Subclasses hook
 * the page's navigation and load events.
 */
public class WebViewDecorator extends BaseDecorator implements HybridFragmentCallback.PageLoaderProvider {
    protected QCWebView webPage;

    @Override
    public void onContainerReady(@NonNull HybridViewContainer container, String url) {
        // The base class runs first, and the guard below then makes any later ready call a no-op
        // while webPage is set.
        super.onContainerReady(container, url);
        Activity activity = getHostActivity();
        // A non-null webPage means a view is already in the wrapper and registered, so a second
        // one is not made.
        if (activity == null || webPage != null) {
            return;
        }
        webPage = new QCWebView(activity);
        webPage.setId(ResourceIds.IdRes.hybrid_view);
        webPage.setTracer(getPerformanceRecorder());
        PluginEngine engine = getDelegate().getJsBridge();
        // The bridge and the sonic session are both optional; with either missing the page still
        // loads without it.
        if (engine != null) {
            webPage.setPluginEngine(engine);
            // Linked both ways: the view gets the engine and the engine gets the view.
            engine.attachView(webPage);
        }
        // The wrapper must exist inside the content frame, otherwise findViewById gives null and
        // addView throws.
        ViewGroup wrapper = container.contentFrame.findViewById(ResourceIds.IdRes.hybrid_view_wrapper);
        wrapper.addView(webPage, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Each callback only calls the hook for the same event, so subclasses change behaviour by
        // overriding those hooks instead of replacing the clients.
        webPage.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The qualified call is needed because this anonymous client has its own
                // shouldOverrideUrlLoading, and an unqualified call would recurse into itself.
                return WebViewDecorator.this.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                onPageStarted2(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                onPageLoadComplete(view, url);
            }
        });
        webPage.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                onProgressChanged2(view, newProgress);
            }
        });
        SonicSessionClient sonic = getDelegate().getSonicSession();
        if (sonic != null) {
            sonic.attachView(webPage);
        }
        // Registered before loading, so HybridManager knows the page while it loads; onDestroy
        // undoes this.
        HybridManager.getInstance().registerPage(webPage);
        // A null url leaves a blank view attached and registered; dispatchLoadUrl runs only after
        // loadUrl was issued.
        if (url != null) {
            webPage.loadUrl(url);
            getDelegate().dispatchLoadUrl(webPage, url);
        }
    }

    protected Activity getActivity() {
        return getHostActivity();
    }

    /** True when the url is handled here and the web view is not to load it. */
    protected boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return false;
    }

    /**
     * Each default hook forwards to the delegate group, so an override that skips super stops that
     * dispatch.
     */
    protected void onPageStarted2(WebView webView, String url, Bitmap favicon) {
        getDelegate().dispatchPageStarted(webView, url, favicon);
    }

    protected void onProgressChanged2(WebView webView, int newProgress) {
        getDelegate().dispatchProgressChanged(webView, newProgress);
    }

    protected void onPageLoadComplete(@NonNull WebView webView, String url) {
        getDelegate().dispatchPageFinished(webView, url);
    }

    @Override
    public HybridView getPageLoader() {
        return webPage;
    }

    @Override
    public void onRefresh() {
        if (webPage != null) {
            webPage.reload();
        }
    }

    @Override
    public void onResume() {
        if (webPage != null) {
            webPage.onResume();
        }
    }

    @Override
    public void onPause() {
        if (webPage != null) {
            webPage.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before destroying the view, which mirrors the registerPage call in
        // onContainerReady.
        if (webPage != null) {
            HybridManager.getInstance().unregisterPage(webPage);
            webPage.onDestroy();
        }
    }
}
