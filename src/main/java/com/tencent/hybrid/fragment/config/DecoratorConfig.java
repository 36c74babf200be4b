/*
 * Extends the shared hybrid context with a decorator class provider. The Builder collects
 * environment, user, device, logger, prefetch and task-runner settings through the parent
 * builder's setters, and the provider through its own setter. build() then copies all of them into
 * a new DecoratorConfig. The overridden setters only delegate and return this typed as the parent
 * builder, so setClassProvider has to come first in a chain, or be reached through a cast.
 */
package com.tencent.hybrid.fragment.config;

import app.web.api.DeviceInfo;
import app.web.api.IdProvider;
import app.web.api.Logger;
import app.web.api.TaskExecutor;
import app.web.api.UserSession;
import hybrid.core.HybridContext;
import hybrid.core.prefetch.PrefetchStore;

public class DecoratorConfig extends HybridContext {
    /**
     * Null unless setClassProvider was called on the Builder before build().
     */
    private DecoratorClassProvider classProvider;

    public DecoratorClassProvider getClassProvider() {
        return classProvider;
    }

    public static class Builder extends HybridContext.Builder {
        DecoratorClassProvider classProvider;

        /**
         * Returns the concrete Builder, so it can start a chain; after any parent-typed setter the
         * chain can no longer reach this method without a cast.
         */
        public Builder setClassProvider(DecoratorClassProvider provider) {
            classProvider = provider;
            return this;
        }

        @Override
        public HybridContext.Builder setConfig(DeviceInfo config) {
            super.setConfig(config);
            return this;
        }

        @Override
        public HybridContext.Builder setUserInfo(UserSession userInfo) {
            super.setUserInfo(userInfo);
            return this;
        }

        @Override
        public HybridContext.Builder setDeviceInfo(IdProvider deviceInfo) {
            super.setDeviceInfo(deviceInfo);
            return this;
        }

        @Override
        public HybridContext.Builder setLogger(Logger logger) {
            super.setLogger(logger);
            return this;
        }

        @Override
        public HybridContext.Builder setPrefetchStore(PrefetchStore prefetchStore) {
            super.setPrefetchStore(prefetchStore);
            return this;
        }

        @Override
        public HybridContext.Builder setTaskRunner(TaskExecutor taskRunner) {
            super.setTaskRunner(taskRunner);
            return this;
        }

        @Override
        public HybridContext build() {
            // Values are copied by reference, so the built config shares these objects with the
            // builder; the parent's config field lands in envConfig.
            DecoratorConfig config = new DecoratorConfig();
            config.envConfig = this.config;
            config.userInfo = userInfo;
            config.logger = logger;
            config.deviceInfo = deviceInfo;
            config.taskRunner = taskRunner;
            config.prefetchStore = prefetchStore;
            config.classProvider = classProvider;
            return config;
        }
    }
}
