/*
 * Makes Glide fetch GlideUrl models as InputStreams through OkHttp, and picks Glide's log level
 * from the app's debuggable flag. Each factory made with the no-argument constructor shares one
 * lazily built client. Every build call wraps that client in a new OkHttpUrlLoader, and teardown
 * leaves the client open. LoggingResponseBody wraps a response body so that each read logs the
 * running byte count with the request URL, and intercept rebuilds a response around that wrapper.
 */
package com.tencent.timeline.feeds.view.listvideo.target;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.AppGlideModule;

import com.tencent.melonteam.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

@GlideModule
public class HttpGlideModule extends AppGlideModule {

    private static final String TAG = "Glide.HttpGlideModule";
    private static final boolean VERBOSE = false;

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // replace drops Glide's default loaders for this model and data pair, so every GlideUrl
        // stream load goes through this factory.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpLoaderFactory());
    }

    // 打印Glide log
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Verbose Glide logging when the app is debuggable, info level otherwise.
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        builder.setLogLevel(debuggable ? Log.VERBOSE : Log.INFO);
    }

    /**
     * 自定义ModelLoader工厂，使用共享的OkHttp客户端
     */
    public static class OkHttpLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

        private static volatile Call.Factory sharedClient;

        /**
         * Double-checked locking: the volatile field lets later callers skip the lock. The second
         * null check inside the lock stops two threads racing on the first call from building two
         * clients.
         */
        private static Call.Factory getSharedClient() {
            if (sharedClient == null) {
                synchronized (OkHttpUrlLoader.Factory.class) {
                    if (sharedClient == null) {
                        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(OkHttpLoaderFactory::log);
                        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
                        sharedClient = new OkHttpClient.Builder()
                                .b(20, TimeUnit.SECONDS)
                                .c(20, TimeUnit.SECONDS)
                                .build();
                    }
                }
            }
            return sharedClient;
        }

        /**
         * Sends each log line to Logger at error level under TAG.
         */
        private static void log(String message) {
            Logger.error(TAG, message);
        }

        /**
         * Proceeds with the request unchanged and returns a copy of the response whose body counts
         * bytes as they are read. newBuilder keeps the original headers and status.
         */
        private static Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            Response.Builder builder = response.newBuilder();
            builder.body(new LoggingResponseBody(request.url(), response.body()));
            return builder.build();
        }

        private final Call.Factory client;
        public OkHttpLoaderFactory() {
            // Passes the shared client to the other constructor, so default-built factories share
            // one client and its connection pool.
            this(getSharedClient());
        }

        public OkHttpLoaderFactory(@NonNull Call.Factory client) {
            this.client = client;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(client);
        }

        @Override
        public void teardown() {
            // Do nothing, this instance doesn't own the client.
        }
    }

    private static class LoggingResponseBody extends ResponseBody {
        private final HttpUrl url;
        private final ResponseBody delegate;
        private BufferedSource cachedSource;

        LoggingResponseBody(HttpUrl url, ResponseBody body) {
            this.url = url;
            this.delegate = body;
        }


        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() {
            return delegate.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The source is built once and cached. Repeated source() calls then return the same
            // buffer, and the delegate's stream is wrapped, and its bytes counted, only once.
            if (cachedSource == null) {
                cachedSource = Okio.buffer(wrapSource(delegate.source()));
            }
            return cachedSource;
        }

        private Source wrapSource(Source sourceWrap) {
            return new ForwardingSource(sourceWrap) {

                long totalBytes = 0;
                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    long contentLength = delegate.contentLength();
                    // At end of stream read returns -1 and the count is set to the declared
                    // length. For example, reads of 8192 and 1808 bytes on a 10000-byte body log
                    // 8192, 10000 and then 10000 again. When the length is unknown, the last log
                    // shows -1.
                    if (bytesRead == -1) {
                        totalBytes = contentLength;
                    } else {
                        totalBytes += bytesRead;
                    }
                    Logger.info(TAG, "read byte:" + totalBytes + " url:" + url);
                    return bytesRead;
                }
            };
        }
    }
}
