/*
 * Runs each extraction as one task on a shared single-thread executor, so requests from several
 * callers queue and run one after another. The returned Future lets a caller cancel, and an
 * interrupt stops the loop before the next frame. The callback runs on the worker thread, not the
 * main thread. A RuntimeException ends the loop and sends one null after any frames already
 * delivered, and the retriever is released in every case.
 */
package com.tencent.melonteam.richmedia.videoclipper.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Takes frameCount frames spread evenly over [startMs, endMs] of a video with Android's
 * MediaMetadataRetriever, on a worker thread, and hands each one (or null where none could be
 * read) to the callback in order.
 */
public class FrameExtractor {

    public interface FrameCallback {
        void onFrameReady(Bitmap frame);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static Future<?> extract(final Context context, final Uri videoUri, final int frameCount,
                                    final long startMs, final long endMs, final FrameCallback callback) {
        return EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(context, videoUri);
                    // Integer division, and a frameCount of zero or less gives no frames and no
                    // division by zero. For example, 0 to 1000 ms with 3 frames gives a step of
                    // 333 and times 0, 333 and 666, so the end time itself is never read.
                    long step = frameCount > 0 ? (endMs - startMs) / frameCount : 0;
                    for (int i = 0; i < frameCount && !Thread.currentThread().isInterrupted(); i++) {
                        // getFrameAtTime takes microseconds.
                        long timeUs = (startMs + i * step) * 1000;
                        // With CLOSEST_SYNC, the frame comes from the nearest sync frame, so close
                        // times can give the same picture.
                        callback.onFrameReady(retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC));
                    }
                } catch (RuntimeException e) {
                    callback.onFrameReady(null);
                } finally {
                    try {
                        // Errors from release are swallowed so that they cannot escape the worker
                        // task.
                        retriever.release();
                    } catch (Exception ignore) {
                    }
                }
            }
        });
    }
}
