/*
 * Sets or clears only the light-status-bar flag on the host activity's decor view once the
 * container is ready, keeping every other system UI flag as it was.
 */
package com.tencent.hybrid.fragment.decorator;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.tencent.hybrid.fragment.BrowserConfig;
import com.tencent.hybrid.fragment.HybridViewContainer;
import com.tencent.hybrid.fragment.host.HybridFragment;

/** Applies the page's status bar setting (BrowserConfig.statusBarLight) to the host window. */
public class StatusBarDecorator extends BaseDecorator {
    @Override
    public void onContainerReady(@NonNull HybridViewContainer container, String url) {
        HybridFragment fragment = getHybridFragment();
        Activity activity = getHostActivity();
        // Without a fragment there is no config, and without an activity there is no window, so
        // the call does nothing.
        if (fragment == null || activity == null) {
            return;
        }
        BrowserConfig config = fragment.getConfig();
        View decor = activity.getWindow().getDecorView();
        // Read-modify-write, so flags that were set earlier, such as layout or fullscreen ones,
        // survive the change.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(config.statusBarLight
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
