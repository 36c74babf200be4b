// Stand-in for WeBank's HTTP library (com.webank.mbank.wehttp.WeOkHttp): an HTTP client on OkHttp, set up
// through its config.
package com.webank.mbank.wehttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class WeOkHttp {
    private final Config config = new Config();

    public Config config() {
        return config;
    }

    public BaseReq post(String url) {
        return new BaseReq(url, "POST");
    }

    public static class Config {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        private WeLog.Level logLevel = WeLog.Level.NONE;

        /** Connect, read and write timeouts in seconds. */
        public Config timeout(long connect, long read, long write) {
            builder.connectTimeout(connect, TimeUnit.SECONDS).readTimeout(read, TimeUnit.SECONDS)
                    .writeTimeout(write, TimeUnit.SECONDS);
            return this;
        }

        public Config log(WeLog.Level level) {
            logLevel = level;
            return this;
        }
    }
}
