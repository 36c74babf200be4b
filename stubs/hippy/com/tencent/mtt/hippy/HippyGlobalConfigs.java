// Stand-in for the Hippy SDK (Tencent; no registry serves it): the adapters the app hands the engine.
package com.tencent.mtt.hippy;

import android.content.Context;

import com.tencent.mtt.hippy.adapter.exception.HippyExceptionHandlerAdapter;
import com.tencent.mtt.hippy.adapter.http.HippyHttpAdapter;
import com.tencent.mtt.hippy.adapter.image.HippyImageLoaderAdapter;
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorAdapter;
import com.tencent.mtt.hippy.adapter.soloader.HippySoLoaderAdapter;

public class HippyGlobalConfigs {
    private final Builder b;

    HippyGlobalConfigs(Builder b) {
        this.b = b;
    }

    public Context getContext() {
        return b.application;
    }

    public HippyImageLoaderAdapter getImageLoaderAdapter() {
        return b.imageLoader;
    }

    public HippyExceptionHandlerAdapter getExceptionHandler() {
        return b.exceptionHandler;
    }

    public static class Builder {
        Context application;
        HippyHttpAdapter http;
        HippyImageLoaderAdapter imageLoader;
        HippyEngineMonitorAdapter monitor;
        HippyExceptionHandlerAdapter exceptionHandler;
        HippySoLoaderAdapter soLoader;

        public Builder setApplication(Context application) {
            this.application = application;
            return this;
        }

        public Builder setHttpAdapter(HippyHttpAdapter adapter) {
            this.http = adapter;
            return this;
        }

        public Builder setImageLoaderAdapter(HippyImageLoaderAdapter adapter) {
            this.imageLoader = adapter;
            return this;
        }

        public Builder setEngineMonitorAdapter(HippyEngineMonitorAdapter adapter) {
            this.monitor = adapter;
            return this;
        }

        public Builder setExceptionHandler(HippyExceptionHandlerAdapter adapter) {
            this.exceptionHandler = adapter;
            return this;
        }

        public Builder setSoLoaderAdapter(HippySoLoaderAdapter adapter) {
            this.soLoader = adapter;
            return this;
        }

        /**
         * Adapters that were never set stay null here and nothing is checked, whereas Hippy's own
         * build fills in default adapters for those left unset.
         */
        public HippyGlobalConfigs build() {
            return new HippyGlobalConfigs(this);
        }
    }
}
