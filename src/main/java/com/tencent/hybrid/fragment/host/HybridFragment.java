/*
 * Host fragment that resolves its launch intent, picks a decorator delegate from it, builds the
 * view container and then tells the decorators that the container is ready. onCreate reads the
 * intent and config type and attaches the delegate before calling super. onCreateView builds the
 * container once and reuses it. onActivityCreated reads the URL, the timing extras and the display
 * flags, then dispatches container ready, so decorators see the url and config only from that
 * point. Decorators reach the intent, URL, config and tracer through the public getters.
 */
package com.tencent.hybrid.fragment.host;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.hybrid.fragment.BrowserConfig;
import com.tencent.hybrid.fragment.DelegateManager;
import com.tencent.hybrid.fragment.HybridViewContainer;
import com.tencent.hybrid.fragment.config.DecoratorClassProvider;
import hybrid.core.HybridLog;
import hybrid.core.HybridManager;
import app.web.perf.PerfTracer;

public class HybridFragment extends com.tencent.hybrid.fragment.HybridFragment {
    public static final String logTag = "HybridFragment";
    /**
     * Overwritten flag by flag from intent extras in applyConfig; left as constructed when there
     * is no intent.
     */
    private BrowserConfig config = new BrowserConfig();
    private Intent intent;
    private String url;
    private HybridViewContainer container;
    private PerfTracer performanceRecorder;

    /**
     * Resolution order: an Intent parcelable under the "intent" argument key, else a new Intent
     * carrying all arguments as extras, else the activity's intent. The result is null only when
     * there are no arguments and no activity.
     */
    private Intent parseIntent() {
        Bundle args = getArguments();
        Intent intent = null;
        if (args != null) {
            intent = args.getParcelable("intent");
            if (intent == null) {
                intent = new Intent();
                intent.putExtras(args);
            }
        }
        if (intent == null) {
            Activity activity = getActivity();
            if (activity != null) {
                intent = activity.getIntent();
            }
        }
        return intent;
    }

    private void recordTimings() {
        if (intent == null) {
            return;
        }
        // A missing extra (0) falls back to now. pageClickTime uses the uptime clock and is also
        // reset when it lies in the future; for example, an extra of 5000 at uptime 3000 becomes
        // 3000. The two web* times use the wall clock, so only same-clock pairs can be compared.
        long pageClickTime = intent.getLongExtra("pageClickTime", 0);
        if (pageClickTime == 0 || pageClickTime > SystemClock.uptimeMillis()) {
            pageClickTime = SystemClock.uptimeMillis();
        }
        long webPageClickTime = intent.getLongExtra("webPageClickTime", 0);
        if (webPageClickTime == 0) {
            webPageClickTime = System.currentTimeMillis();
        }
        // Normally present, because onCreate writes both creation stamps into this same intent
        // before this method runs.
        long webViewActivityOnCreateTime = intent.getLongExtra("webViewActivityOnCreateTime", 0);
        if (webViewActivityOnCreateTime == 0) {
            webViewActivityOnCreateTime = SystemClock.uptimeMillis();
        }
        long webActivityCreateTime = intent.getLongExtra("webActivityCreateTime", 0);
        if (webActivityCreateTime == 0) {
            webActivityCreateTime = System.currentTimeMillis();
        }
        if (performanceRecorder != null) {
            performanceRecorder.putTime("pageClickTime", pageClickTime);
            performanceRecorder.putTime("webPageClickTime", webPageClickTime);
            performanceRecorder.putTime("webViewActivityOnCreateTime", webViewActivityOnCreateTime);
            performanceRecorder.putTime("webActivityCreateTime", webActivityCreateTime);
        }
        // Logs uptime from click to fragment creation; for example, a click at 1000 and a creation
        // at 1350 logs 350. With no click extra, pageClickTime is taken after the creation stamp,
        // so the value comes out zero or negative.
        HybridLog.logDebug(logTag, "time: " + (webViewActivityOnCreateTime - pageClickTime));
    }

    private void applyConfig() {
        if (intent != null) {

            // Each flag is false when its extra is missing.
            config.fullScreen = intent.getBooleanExtra("isFullScreen", false);
            config.transparentTitle = intent.getBooleanExtra("isTransparentTitle", false);
            config.transparentTitleClickable = intent.getBooleanExtra("isTransparentTitleAndClickable", false);
            config.statusBarLight = intent.getBooleanExtra("isStatusBarLight", false);
            config.uiInStatusBar = intent.getBooleanExtra("isUiInStatusBar", false);
            config.portraitOnly = intent.getBooleanExtra("isPortraitOnly", false);
            config.landscapeOnly = intent.getBooleanExtra("isLandScapeOnly", false);
            config.screenUnspecified = intent.getBooleanExtra("isScreenUnSpecified", false);
        }
    }

    protected void setupHybrid(Bundle savedInstanceState) {
        // The tracer is assigned before recordTimings so the timing extras can be stored in it.
        performanceRecorder = HybridManager.getInstance().getPrefetchStore().createTracer();
        if (intent != null) {
            // url stays null when there is no "url" extra; BaseDecorator.getUrl passes that null
            // through unchanged.
            url = intent.getStringExtra("url");
            recordTimings();
            applyConfig();
        }
    }

    public Intent getIntent() {
        return intent;
    }

    public HybridViewContainer getContainer() {
        return container;
    }

    public PerfTracer getPerformanceRecorder() {
        return performanceRecorder;
    }

    public BrowserConfig getConfig() {
        return config;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup has to come before the dispatch so decorators see the parsed url, config and
        // tracer in onContainerReady; onPageReady runs after the dispatch returns.
        setupHybrid(savedInstanceState);
        getDelegate().dispatchContainerReady(container, url);
        onPageReady();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        intent = parseIntent();
        // Written into the shared intent, so recordTimings later reads these stamps instead of
        // falling back to now.
        intent.putExtra("webViewActivityOnCreateTime", SystemClock.uptimeMillis());
        intent.putExtra("webActivityCreateTime", System.currentTimeMillis());
        int configType = intent.getIntExtra(DecoratorClassProvider.configTypeKey, 0);
        // The config type defaults to 0 when the extra is absent and chooses which delegate
        // DelegateManager creates; the delegate is attached before super.onCreate runs.
        attachDelegate(DelegateManager.getInstance().createDelegate(configType));
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The container is kept when the view is created again, so views the decorators attached
        // to it remain; ensureInitialized still runs on every call.
        if (this.container == null) {
            this.container = new HybridViewContainer(getContext());
            this.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        this.container.ensureInitialized();
        return this.container;
    }

    /**
     * Subclass hook called at the end of onActivityCreated, after container ready has been
     * dispatched; empty here.
     */
    protected void onPageReady() {

    }
}
