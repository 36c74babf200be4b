/*
 * Attaches a progress bar to the hybrid container and drives it from WebView page events: shown
 * when a page starts, updated on each progress report and hidden when the page finishes. The bar
 * type comes from an int intent extra, and createProgressBar is the subclass hook. Lifecycle and
 * state restoration are forwarded to the bar, and every call is ignored until the bar exists.
 */
package com.tencent.hybrid.fragment.decorator;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.tencent.hybrid.fragment.HybridFragmentCallback;
import com.tencent.hybrid.fragment.HybridViewContainer;
import com.tencent.hybrid.fragment.extension.progressbar.DefaultProgressBar;
import com.tencent.hybrid.fragment.extension.progressbar.ProgressBar;
import com.tencent.smtt.sdk.WebView;
import hybrid.core.HybridLog;

public class ProgressBarDecorator extends BaseDecorator implements HybridFragmentCallback.ProgressBarProvider {
    /**
     * Intent extra key for the bar type, 0 when absent or when there is no host intent; the
     * default factory ignores it.
     */
    public static final String progressBarTypeKey = "progress_bar_type";
    private static String tag = "ProgressBarDecorator";
    protected ProgressBar progressBar;

    @Override
    public void onContainerReady(@NonNull HybridViewContainer container, String url) {
        int progressBarType = 0;
        Intent intent = getHostIntent();
        if (intent != null) {
            progressBarType = intent.getIntExtra(progressBarTypeKey, 0);
        }
        progressBar = createProgressBar(progressBarType);
        if (progressBar != null) {
            // The bar receives the delegate and is attached with the host intent, which is null
            // without a host fragment.
            progressBar.setFragment(getDelegate());
            progressBar.attach(container, getHostIntent());
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        HybridLog.logDebug(tag, "progress: " + newProgress);
        if (progressBar != null) {
            // The value is passed through unchanged; WebView reports progress as 0 to 100.
            progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        HybridLog.logDebug(tag, "progress loading start");
        if (progressBar != null) {
            // Runs on every page start, including later navigations in the same view, so the bar
            // reappears for each load.
            progressBar.show();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        HybridLog.logDebug(tag, "progress loading finish");
        if (progressBar != null) {
            // Hidden once a page finishes; the next onPageStarted shows it again.
            progressBar.hide();
        }
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public void onDestroy() {
        if (progressBar != null) {
            progressBar.onDestroy();
        }
    }

    @Override
    public void onPause() {
        if (progressBar != null) {
            progressBar.onPause();
        }
    }

    @Override
    public void onResume() {
        if (progressBar != null) {
            progressBar.onResume();
        }
    }

    @Override
    public void onStart() {
        if (progressBar != null) {
            progressBar.onStart();
        }
    }

    @Override
    public void onStop() {
        if (progressBar != null) {
            progressBar.onStop();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (progressBar != null) {
            progressBar.onCreate();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (progressBar != null) {
            // savedInstanceState is null on a first creation and reaches the bar as is.
            progressBar.restoreState(savedInstanceState);
        }
    }

    /**
     * Override hook for another bar or none; a null result turns off all progress handling.
     */
    protected ProgressBar createProgressBar(int type) {
        return new DefaultProgressBar();
    }
}
