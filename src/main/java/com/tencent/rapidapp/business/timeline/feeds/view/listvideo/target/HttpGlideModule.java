/*
 * Configures Glide for the app: it sets Glide's log level to INFO and routes
 * GlideUrl-to-InputStream loads through an OkHttp-backed loader. The loader factory gives each
 * OkHttpUrlLoader it builds the same client; factories made with the no-argument constructor all
 * share one lazily built OkHttpClient with 20-second connect and read timeouts. A response body
 * wrapper counts bytes as they are read and logs the running total with the request URL. That
 * wrapper is attached by a chain step that rebuilds the response.
 */
package com.tencent.rapidapp.business.timeline.feeds.view.listvideo.target;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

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

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import app.log.Logger;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

@GlideModule
public class HttpGlideModule extends AppGlideModule {

    private static final String TAG = "Glide.HttpGlideModule";

    private static final boolean DEBUG = false;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Glide's own logging then reports INFO and above.
        builder.setLogLevel(Log.INFO);
    }

    /**
     * Wraps a response body so each read through its source is counted and logged; content type
     * and length pass through from the wrapped body unchanged.
     */
    private static class ProgressResponseBody extends ResponseBody {

        private final HttpUrl request;
        private final ResponseBody responseBody;
        /**
         * Built on the first source() call and reused after that, so all callers share one buffer
         * and one running count.
         */
        private BufferedSource bufferedSource;


        ProgressResponseBody(HttpUrl request, ResponseBody responseBody) {
            this.request = request;
            this.responseBody = responseBody;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (bufferedSource == null) {
                // Wrapping happens only once; a second wrap would restart the count and split the
                // reads across two buffers.
                bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source wrapSource(Source source) {
            return new ForwardingSource(source) {
                // Running byte total for this one body only.
                long totalRead = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // The declared length can be -1 when the server sent no length, in which case
                    // the final logged total is -1.
                    long fullLength = responseBody.contentLength();
                    // At end of stream the total snaps to the declared length: reads of 8192, then
                    // 8192, then -1 on a 16384-byte body log 8192, 16384 and 16384.
                    if (bytesRead == -1) { // this source is exhausted
                        totalRead = fullLength;
                    } else {
                        totalRead += bytesRead;
                    }
                    // Logs on every read, including the final one that returns -1.
                    Logger.infoRaw(TAG, "read byte:" + totalRead + " url:" + request);
                    return bytesRead;
                }
            };
        }
    }


    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Replace rather than append, so the loaders registered earlier for this model and data
        // pair are dropped and network fetches for GlideUrl go through OkHttp.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpGlideLoaderFactory());
    }


    public static class OkHttpGlideLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final Call.Factory client;
        /**
         * Volatile so that the double-checked lazy build in createDefaultClient makes a fully
         * built client visible to other threads.
         */
        private static volatile Call.Factory sharedClient;

        public OkHttpGlideLoaderFactory() {
            this(createDefaultClient());
        }

        private static Call.Factory createDefaultClient() {
            // The unlocked check skips the lock once the client exists; the locked check stops two
            // racing threads from each building a client.
            if (sharedClient == null) {
                synchronized (OkHttpUrlLoader.Factory.class) {
                    if (sharedClient == null) {
                        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(s -> {
                            Logger.errorRaw(TAG, s);
                        });
                        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
                        sharedClient = new OkHttpClient.Builder()
                                .connectTimeout(20, TimeUnit.SECONDS)
                                .readTimeout(20, TimeUnit.SECONDS)
                                .build();
                    }
                }
            }
            return sharedClient;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Every loader this factory builds is handed the same client instance.
            return new OkHttpUrlLoader(client);
        }


        public OkHttpGlideLoaderFactory(@NonNull Call.Factory client) {
            this.client = client;
        }

        @Override
        public void teardown() {
            // Do nothing, this instance doesn't own the client.
        }

        /**
         * Runs the rest of the chain, then rebuilds the response with its body wrapped so reads
         * are counted and logged under the request URL; status and headers carry over through
         * newBuilder.
         */
        private static Response proceedWithProgress(Interceptor.Chain chain)
                throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            return response.newBuilder()
                    .body(new ProgressResponseBody(request.url(), response.body()))
                    .build();
        }
    }
}
