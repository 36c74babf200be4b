// Stand-in for the Hippy SDK (Tencent; no registry serves it): what the app gives the engine: its packages, core bundle and global configs.
package com.tencent.mtt.hippy;

import android.app.Application;

import com.tencent.mtt.hippy.bridge.bundleloader.HippyBundleLoader;

import java.util.List;

public abstract class HippyEngineHost {
    protected final Application mApplication;

    public HippyEngineHost(Application application) {
        mApplication = application;
    }

    public HippyEngineManager createHippyEngineManager() {
        return new HippyEngineManager(this);
    }

    protected HippyBundleLoader getCoreBundleLoader() {
        return null;
    }

    public HippyGlobalConfigs getHippyGlobalConfigs() {
        return new HippyGlobalConfigs.Builder().setApplication(mApplication).build();
    }

    protected abstract List<HippyPackage> getPackages();

    List<HippyPackage> packages() {
        return getPackages();
    }
}
