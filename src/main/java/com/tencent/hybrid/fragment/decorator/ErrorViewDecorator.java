/*
 * Creates an error view inside the hybrid container once the container is ready, and exposes it
 * through ErrorViewProvider. Load errors from the WebView are mapped to a small error type and
 * passed to showError. Fragment lifecycle calls and state restoration are forwarded to the view.
 * Every forwarder checks that the view exists, so a call that arrives before onContainerReady does
 * nothing.
 */
package com.tencent.hybrid.fragment.decorator;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.hybrid.fragment.HybridFragmentCallback;
import com.tencent.hybrid.fragment.HybridViewContainer;
import com.tencent.hybrid.fragment.extension.errorview.DefaultErrorView;
import com.tencent.hybrid.fragment.extension.errorview.ErrorView;
import com.tencent.smtt.sdk.WebView;
import hybrid.core.HybridLog;

public class ErrorViewDecorator extends BaseDecorator implements HybridFragmentCallback.ErrorViewProvider {
    /**
     * Intent extra key for the error view type, 0 when absent; the default createErrorView ignores
     * the type.
     */
    public static final String errorViewTypeKey = "error_view_type";
    private static String tag = "ErrorViewDecorator";
    private ErrorView errorView;

    @Override
    public void onContainerReady(@NonNull HybridViewContainer container, String url) {
        int errorType = 0;
        Intent intent = getHostIntent();
        if (intent != null) {
            errorType = intent.getIntExtra(errorViewTypeKey, 0);
        }
        errorView = createErrorView(errorType);
        if (errorView != null) {
            // The view receives the callback's delegate and is bound to the container and host
            // intent, which is null without a host fragment.
            errorView.setFragment(getDelegate());
            errorView.bind(container, getHostIntent());
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // Codes other than the two mapped below keep -1; for example, errorCode -6 gives type 1
        // and -8 gives type 2.
        int errorType = -1;
        HybridLog.logDebug(tag, "on error view show, error code: " + errorType);
        switch (errorCode) {
            case -6: // WebViewClient.ERROR_CONNECT
                errorType = 1;
                break;
            case -8: // WebViewClient.ERROR_TIMEOUT
                errorType = 2;
                break;
        }
        if (errorView != null) {
            errorView.showError(errorType);
        }
    }

    @Override
    public ErrorView getErrorView() {
        return errorView;
    }

    @Override
    public void onDestroy() {
        if (errorView != null) {
            errorView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        if (errorView != null) {
            errorView.onPause();
        }
    }

    @Override
    public void onResume() {
        if (errorView != null) {
            errorView.onResume();
        }
    }

    @Override
    public void onStart() {
        if (errorView != null) {
            errorView.onStart();
        }
    }

    @Override
    public void onStop() {
        if (errorView != null) {
            errorView.onStop();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (errorView != null) {
            errorView.onCreate();
        }
    }

    /**
     * Override hook for another view or none; the type argument is unused here, and a null result
     * turns off all error handling.
     */
    protected ErrorView createErrorView(int type) {
        return new DefaultErrorView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (errorView != null) {
            // savedInstanceState is null on a first creation and is passed on as is.
            errorView.restoreState(savedInstanceState);
        }
    }
}
