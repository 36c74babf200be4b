// Stand-in for the Hippy SDK (Tencent; no registry serves it): what a page is opened with.
package com.tencent.mtt.hippy;

import android.app.Activity;

import com.tencent.mtt.hippy.bridge.bundleloader.HippyBundleLoader;
import com.tencent.mtt.hippy.common.HippyMap;

public class HippyRootViewParams {
    private final Builder b;

    HippyRootViewParams(Builder b) {
        this.b = b;
    }

    public Activity getActivity() {
        return b.activity;
    }

    public String getName() {
        return b.name;
    }

    public HippyBundleLoader getBundleLoader() {
        return b.bundleLoader;
    }

    public HippyMap getLaunchParams() {
        return b.launchParams;
    }

    public static class Builder {
        HippyBundleLoader bundleLoader;
        Activity activity;
        String name;
        HippyMap launchParams;

        public Builder setBundleLoader(HippyBundleLoader bundleLoader) {
            this.bundleLoader = bundleLoader;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setLaunchParams(HippyMap launchParams) {
            this.launchParams = launchParams;
            return this;
        }

        public HippyRootViewParams build() {
            return new HippyRootViewParams(this);
        }
    }
}
