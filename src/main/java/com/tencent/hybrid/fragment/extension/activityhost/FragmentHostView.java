/*
 * Extends the plugin context built from an Activity with the hybrid group and the host Fragment it
 * belongs to; both stay null until their setters run.
 */
package com.tencent.hybrid.fragment.extension.activityhost;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.web.plugin.PluginContext;

import com.tencent.hybrid.fragment.HybridDelegateGroup;

/**
 * 持有所属Fragment的插件上下文
 */

public class FragmentHostView extends PluginContext {
    private HybridDelegateGroup fragment;
    private Fragment hostFragment;

    public FragmentHostView(Activity activity) {
        super(activity);
    }

    public void setHybridView(HybridDelegateGroup fragment) {
        this.fragment = fragment;
    }

    public void setFragment(Fragment hostFragment) {
        this.hostFragment = hostFragment;
    }

    /**
     * Returns what setHybridView stored, not the Fragment passed to setFragment.
     */
    public HybridDelegateGroup getFragment() {
        return fragment;
    }

}
