/*
 * Configures Glide's disk cache and view tag id, and offers a shared OkHttpUrlLoader whose client
 * reports download progress for each URL. The interceptor on that client wraps every response body
 * in ProgressResponseBody, and each read passes the running byte total to one ProgressDispatcher.
 * The dispatcher looks up the callback registered for that URL through addListener. It drops
 * updates that stay within the callback's percent step and posts the rest to the main thread. When
 * a download completes, the dispatcher removes that URL's entries.
 */
package com.tencent.timeline.feeds.view.listvideo.target;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.target.ViewTarget;

import com.tencent.timeline.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VideoListGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Glide stores its request on a view under this id, leaving the view's plain tag free for
        // the app. Glide rejects this call once it has already tagged a view, so it must run
        // first.
        ViewTarget.setTagId(R.id.glide_loader);
        // Disk cache of 1024*1024*250 = 262,144,000 bytes in the app's external cache directory,
        // which the factory obtains from this getter.
        builder.setDiskCache(new DiskLruCacheFactory(new DiskLruCacheFactory.CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                return context.getExternalCacheDir();
            }
        }, 1024 * 1024 * 250));
    }

    /**
     * getPercentThreshold is the step, in percent, between dispatched updates; 0 delivers every
     * update.
     */
    public interface ProgressCallback {
        void onProgress(long currentByte, long totalByte);
        float getPercentThreshold();
    }

    /**
     * One dispatcher instance serves every response through this client, routing by URL through
     * its static maps.
     */
    private static OkHttpClient client = new OkHttpClient.Builder()
            .b(createInterceptor(new ProgressDispatcher()))
            .build();

    private static OkHttpUrlLoader loader = new OkHttpUrlLoader(client);

    public static OkHttpUrlLoader getLoader() {
        return loader;
    }

    private static Interceptor createInterceptor(final ProgressListener listener) {
        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                Response response = chain.proceed(request);
                Response.Builder builder = response.newBuilder();
                builder.body(new ProgressResponseBody(
                        request.url(), response.body(), listener));
                return builder.build();
            }
        };
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // This registers a default OkHttpUrlLoader.Factory, so only requests made with getLoader's
        // loader pass through the progress client.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory());
    }

    public static void removeListener(String url) {
        ProgressDispatcher.clear(url);
    }

    /**
     * The key must equal the request URL's toString form, because update looks callbacks up by
     * that string. A second call for the same URL replaces the earlier callback.
     */
    public static void addListener(String url, ProgressCallback progressCallback) {
        ProgressDispatcher.addListener(url, progressCallback);
    }

    private interface ProgressListener {
        void update(HttpUrl url, long bytesRead, long contentLength);
    }

    private static class ProgressDispatcher implements ProgressListener {

        /**
         * Synchronized wrappers, because updates arrive on the thread reading the body while
         * listeners may be added or removed from other threads.
         */
        private static final Map<String, ProgressCallback>
                listeners = Collections.synchronizedMap(new HashMap<String, ProgressCallback>());

        /**
         * Last dispatched percent bucket per URL, used to drop updates that fall in the same
         * bucket.
         */
        private static final Map<String, Long>
                lastPercents = Collections.synchronizedMap(new HashMap<String, Long>());

        static void clear(String url) {
            listeners.remove(url);
            lastPercents.remove(url);
        }

        static void addListener(String url, ProgressCallback
                progressCallback) {
            listeners.put(url, progressCallback);
        }

        /**
         * Posting to the main looper makes onProgress run on the UI thread, with bytesRead and
         * contentLength captured as finals.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void update(HttpUrl url, final long bytesRead, final long contentLength) {
            String key = url.toString();
            final ProgressCallback callback = listeners.get(key);
            if (callback == null) {
                return;
            }

            // When the body is complete, the URL's entries are removed before this final update is
            // posted, so the end-of-stream read that follows finds no callback. An unknown length
            // of -1 also passes this test, which ends updates after the first read.
            if (contentLength <= bytesRead) {
                clear(key);
            }

            if (shouldDispatch(key, bytesRead, contentLength, callback.getPercentThreshold())) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onProgress(bytesRead, contentLength);
                    }
                });
            }
        }

        private boolean shouldDispatch(String key, long currentProgress, long totalProgress, float threshold) {
            if (threshold == 0 || currentProgress == 0 || totalProgress == currentProgress)    // threshold没设置，或第一帧/最后一帧，不作过滤
                return true;
            // Progress is bucketed by the threshold. With threshold 5 on a 10000-byte body, 3000
            // bytes gives 30 / 5 = bucket 6. Then 3200 gives 6.4, truncated to 6, and is dropped,
            // while 3500 gives bucket 7 and is dispatched.
            long currentPercent = (long) ((currentProgress * 100f) / totalProgress / threshold);
            Long lastPercent = lastPercents.get(key);
            if (lastPercent != null && currentPercent == lastPercent) {     // 进度没有够大的偏移
                return false;
            }
            lastPercents.put(key, currentPercent);
            return true;
        }
    }

    /**
     * Counts bytes the same way as LoggingResponseBody, but each read hands the running total and
     * declared length to the listener.
     */
    private static class ProgressResponseBody extends ResponseBody {

        private final HttpUrl url;
        private final ResponseBody delegate;
        private final ProgressListener listener;
        private BufferedSource cachedSource;

        ProgressResponseBody(HttpUrl url, ResponseBody body, ProgressListener listener) {
            this.url = url;
            this.delegate = body;
            this.listener = listener;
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
            if (cachedSource == null) {
                cachedSource = Okio.buffer(wrapSource(delegate.source()));
            }
            return cachedSource;
        }

        private Source wrapSource(Source source) {
            return new ForwardingSource(source) {
                long totalBytes = 0;
                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    final long contentLength = delegate.contentLength();
                    // At end of stream the total is set to the declared length, so the last call
                    // reports bytes read equal to the length.
                    if (bytesRead == -1) {
                        totalBytes = contentLength;
                    } else {
                        totalBytes += bytesRead;
                    }
                    listener.update(url, totalBytes, contentLength);
                    return bytesRead;
                }
            };
        }
    }

}
