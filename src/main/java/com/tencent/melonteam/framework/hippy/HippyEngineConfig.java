/*
 * Gives the Hippy engine host a fixed set of inputs, all supplied at construction: the
 * application, the core bundle description, the package list and the global configs. The engine
 * calls the overridden getters to obtain them. The core bundle loader is rebuilt from
 * coreBundleInfo on each call rather than stored.
 */
package com.tencent.melonteam.framework.hippy;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mtt.hippy.HippyEngineHost;
import com.tencent.mtt.hippy.HippyGlobalConfigs;
import com.tencent.mtt.hippy.HippyPackage;
import com.tencent.mtt.hippy.bridge.bundleloader.HippyBundleLoader;

import java.util.List;

public class HippyEngineConfig extends HippyEngineHost {

    @NonNull
    public final Application application;

    @NonNull
    public final AHippyBundleInfo coreBundleInfo;

    @NonNull
    public final List<HippyPackage> packages;

    @NonNull
    public final HippyGlobalConfigs globalConfigs;

    public HippyEngineConfig(@NonNull Application application,
                             @NonNull AHippyBundleInfo coreBundleInfo,
                             @NonNull List<HippyPackage> packages,
                             @NonNull HippyGlobalConfigs globalConfigs) {
        super(application);
        this.application = application;
        this.coreBundleInfo = coreBundleInfo;
        this.packages = packages;
        this.globalConfigs = globalConfigs;
    }

    @Override
    protected @Nullable
    HippyBundleLoader getCoreBundleLoader() {
        // Creates a new loader object on each call, choosing between assets and file loading by
        // coreBundleInfo.isAssets.
        return AHippyBundleInfo.createBundleLoader(application, coreBundleInfo);
    }

    @Override
    public @NonNull
    HippyGlobalConfigs getHippyGlobalConfigs() {
        return globalConfigs;
    }

    @Override
    @NonNull
    protected List<HippyPackage> getPackages() {
        // Returns the same list object that was passed to the constructor.
        return packages;
    }
}
