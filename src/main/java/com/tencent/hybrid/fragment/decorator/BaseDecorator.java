/*
 * Base for fragment decorators, giving subclasses null-tolerant access to the host fragment's
 * activity, intent, performance tracer and URL. Each accessor goes through the narrowed
 * getHybridFragment and yields null, or an empty string for the URL, when the callback is not
 * attached to a host HybridFragment.
 */
package com.tencent.hybrid.fragment.decorator;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tencent.hybrid.fragment.HybridFragmentCallback;
import com.tencent.hybrid.fragment.host.HybridFragment;
import app.web.perf.PerfTracer;

public class BaseDecorator extends HybridFragmentCallback {

    protected Activity getHostActivity() {
        Fragment mainFragment = getHybridFragment();
        if (mainFragment != null) {
            return mainFragment.getActivity();
        }
        return null;
    }

    protected Intent getHostIntent() {
        HybridFragment mainFragment = getHybridFragment();
        if (mainFragment != null) {
            return mainFragment.getIntent();
        }
        return null;
    }

    protected PerfTracer getPerformanceRecorder() {
        HybridFragment mainFragment = getHybridFragment();
        if (mainFragment != null) {
            return mainFragment.getPerformanceRecorder();
        }
        return null;
    }

    protected String getUrl() {
        HybridFragment mainFragment = getHybridFragment();
        if (mainFragment != null) {
            // This can still be null when the host has not read a url yet; only a missing host
            // maps to the empty string.
            return mainFragment.getUrl();
        }
        return "";
    }

    @Override
    protected HybridFragment getHybridFragment() {
        Fragment fragment = super.getHybridFragment();
        if (fragment instanceof HybridFragment) {
            return (HybridFragment) fragment;
        }
        return null;
    }
}
