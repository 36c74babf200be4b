// Stand-in for the Mirana feedback and log SDK's settings, built by MiranaManager. The logger adapter that the
// app gives becomes the log.Logger behind the app's log.LogManager.
package app.cookie;

import java.util.List;

import app.modules.feedback.core.log.LoggerAdapter;
import log.LogConfig;
import log.Logger;

public class SdkConfig {
    public final String appId;
    public final String appVersion;
    public final LogConfig logConfig;
    public final Logger logger;
    /** The tag of the color (raised) log level that a server may set; none here. */
    public final String colorTag = "";
    /** Whether HTTP connections get the SDK's extra configuration (app/webview/upload/ConnectionUtils). */
    public final boolean shouldConfigureConnection = false;

    private SdkConfig(Builder builder) {
        appId = builder.appId;
        appVersion = builder.appVersion;
        logConfig = new LogConfig();
        logConfig.setEnabled(builder.debug);
        logConfig.setLevel(builder.logLevel);
        logger = builder.logger == null ? null : new AdapterLogger(builder.logger);
    }

    public static class Builder {
        private String appId;
        private String appVersion;
        private boolean debug;
        private int logLevel;
        private LoggerAdapter logger;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /** There is no test server here. */
        public Builder setTestServer(boolean testServer) {
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        /** The app's logger keeps its own files. */
        public Builder setLogKeepDays(int days) {
            return this;
        }

        public Builder setLogger(LoggerAdapter logger) {
            this.logger = logger;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }

    /** The app's logger adapter as the log.Logger that LogManager calls. */
    private static class AdapterLogger implements Logger {
        private final LoggerAdapter adapter;
        private boolean enabled;

        AdapterLogger(LoggerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public List<String> listFiles(String day, int offset, int limit) {
            return adapter.getLogFiles(day, offset, limit);
        }

        @Override
        public void flush() {
        }

        @Override
        public void setLevel(int level) {
            adapter.setLogLevel(level);
        }

        @Override
        public void log(String tag, int level, String message) {
            adapter.log(tag, level, message);
        }

        @Override
        public void log(String tag, int level, String message, Throwable throwable) {
            adapter.log(tag, level, message, throwable);
        }

        @Override
        public void configure(LogConfig logConfig) {
            enabled = logConfig.getEnabled();
            adapter.initialize(logConfig);
        }

        @Override
        public void clear() {
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }
    }
}
