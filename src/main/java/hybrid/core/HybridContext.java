/*
 * Bundles the services a host app supplies to the hybrid layer: env config, user session, id
 * provider, logger, task executor and prefetch store. Builder collects them and build copies them
 * into a new context. HybridManager.init then reads them back through the getters.
 */
package hybrid.core;

import app.web.api.DeviceInfo;
import app.web.api.IdProvider;
import app.web.api.Logger;
import app.web.api.TaskExecutor;
import app.web.api.UserSession;
import hybrid.core.prefetch.PrefetchStore;

public class HybridContext {

    protected TaskExecutor taskRunner;

    /**
     * Filled from Builder.config and returned by getConfig.
     */
    protected DeviceInfo envConfig;

    protected UserSession userInfo;

    protected Logger logger;

    /**
     * Holds the IdProvider set through setDeviceInfo; the DeviceInfo instance is kept in
     * envConfig.
     */
    protected IdProvider deviceInfo;

    protected PrefetchStore prefetchStore;

    /**
     * Each setter returns this, so calls chain. Any part never set stays null in the built
     * context, and HybridManager's getters later replace a null config, session, id provider,
     * logger, task runner or prefetch store with a built-in default.
     */
    public static class Builder {

        protected DeviceInfo config;

        protected UserSession userInfo;

        protected IdProvider deviceInfo;

        protected TaskExecutor taskRunner;

        protected Logger logger;

        protected PrefetchStore prefetchStore;

        public Builder setConfig(DeviceInfo config) {
            this.config = config;
            return this;
        }

        public Builder setUserInfo(UserSession userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Builder setDeviceInfo(IdProvider deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        public Builder setLogger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public Builder setPrefetchStore(PrefetchStore prefetchStore) {
            this.prefetchStore = prefetchStore;
            return this;
        }

        public Builder setTaskRunner(TaskExecutor taskRunner) {
            this.taskRunner = taskRunner;
            return this;
        }

        /**
         * Each call creates a fresh context from the builder's current values, so one builder can
         * produce several contexts, and later setter calls do not change contexts already built.
         */
        public HybridContext build() {
            HybridContext context = new HybridContext();
            context.envConfig = this.config;
            context.userInfo = this.userInfo;
            context.logger = this.logger;
            context.deviceInfo = this.deviceInfo;
            context.taskRunner = this.taskRunner;
            context.prefetchStore = this.prefetchStore;
            return context;
        }
    }

    public DeviceInfo getConfig() {
        return envConfig;
    }

    public UserSession getUserInfo() {
        return this.userInfo;
    }

    public IdProvider getDeviceInfo() {
        return deviceInfo;
    }

    public Logger getLogger() {
        return logger;
    }

    public TaskExecutor getTaskRunner() {
        return taskRunner;
    }

    public PrefetchStore getPrefetchStore() {
        return prefetchStore;
    }
}
