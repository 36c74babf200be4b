/*
 * Holds the mutable settings that QGClient hands to QGRuntimeContext when it builds a runtime.
 * Fields are public and assigned directly, and a copy constructor duplicates them one by one.
 */
package com.tencent.qg.sdk.client;

import java.util.concurrent.ScheduledExecutorService;

public class QGConfig {
    /**
     * QGClient.loadJs prepends this to relative script paths by plain concatenation, so it should
     * end with a separator.
     */
    public String businessPath;
    public boolean useRemoteEngine = false;
    /**
     * 是否共用上下文
     */
    public boolean mShareContext = false;
    public boolean useJavascriptV8 = false;
    /**
     * 外部提供的线程池
     */
    public ScheduledExecutorService externalExecutorService = null;
    /**
     * qg用于承载Hippy的运行时配置
     */
    public PluginConfig_HippyRuntime hippyRuntime;

    /**
     * 复制一份配置
     */
    public QGConfig(QGConfig src) {
        this.businessPath = src.businessPath;
        this.useRemoteEngine = src.useRemoteEngine;
        this.mShareContext = src.mShareContext;
        this.useJavascriptV8 = src.useJavascriptV8;
        this.externalExecutorService = src.externalExecutorService;
        // Reassigning fields on the copy leaves src untouched, but both configs reference the same
        // executor service and Hippy runtime objects.
        this.hippyRuntime = src.hippyRuntime;
    }

    /**
     * The remaining flags keep their defaults: false for the booleans, null for the executor and
     * hippyRuntime.
     */
    public QGConfig(String businessPath) {
        this.businessPath = businessPath;
    }

    /**
     * Its fields are final, so an instance is fixed once built and can be shared between configs
     * copied from one another.
     */
    static public class PluginConfig_HippyRuntime {
        public final ScheduledExecutorService executor;
        public final long runtimeId;
        public final String libraryPath;
        public PluginConfig_HippyRuntime(ScheduledExecutorService executor, long runtimeId, String libPath) {
            this.executor = executor;
            this.runtimeId = runtimeId;
            this.libraryPath = libPath;
        }
    }
}
