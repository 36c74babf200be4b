/*
 * Each crop is one task on the singleton's single worker thread, so crops queue and run one after
 * another. Calling cancel(true) on the returned Future interrupts that thread, and both the copy
 * loop and the task check for this. The copy goes to a temporary file beside the output, which is
 * renamed only after the copy ends. Each outcome is posted to the main thread as an event number
 * for the listener.
 */
package com.tencent.melonteam.richmedia.videoclipper.clip;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.melonteam.richmedia.video.MediaInfo;
import com.tencent.melonteam.richmedia.videoclipper.util.TempFileCleaner;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Cuts the range [startMs, endMs] out of a video file into an mp4: the tracks' samples are copied
 * through Android's MediaExtractor into a MediaMuxer (no re-encoding), one crop at a time on a
 * worker thread; the listener is called on the main thread.
 */
public class VideoCropper {

    public interface CropListener {
        void onStarted();

        void onCompleted(Uri outputUri);

        void onFailed(Exception e);

        void onProgress(double progress);

        void onCanceled();
    }

    private static final VideoCropper INSTANCE = new VideoCropper();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static VideoCropper getInstance() {
        return INSTANCE;
    }

    /** Crops with the rotation that the media info read from the source. */
    public Future<?> crop(String source, String output, long startMs, long endMs, MediaInfo info,
                          CropListener listener) {
        // A null info crops with rotation 0.
        return crop(source, output, startMs, endMs, info == null ? 0 : info.rotation, listener);
    }

    /** The output gets the given rotation (degrees) as its orientation hint. */
    public Future<?> crop(final String source, final String output, final long startMs, final long endMs,
                          final int rotation, final CropListener listener) {
        return executor.submit(new Runnable() {
            @Override
            public void run() {
                // Events are 0 started, 1 progress, 2 completed, 3 failed, and anything else
                // canceled (4 is used).
                post(listener, 0, null, null);
                // The output name only appears once the copy is whole; a failed or canceled crop
                // leaves no file under it.
                File tmp = new File(output + ".tmp");
                TempFileCleaner.track("", tmp);
                try {
                    remux(source, tmp, startMs, endMs, rotation, listener);
                    // An interrupt ends remux's loop early, but the muxer is still stopped
                    // normally, so the partial copy is deleted here and reported as canceled.
                    if (Thread.currentThread().isInterrupted()) {
                        tmp.delete();
                        post(listener, 4, null, null);
                        return;
                    }
                    File out = new File(output);
                    // A failed rename is thrown, so the catch below deletes the temporary file and
                    // reports a failure.
                    if (!tmp.renameTo(out)) {
                        throw new IllegalStateException("cannot write " + output);
                    }
                    post(listener, 2, Uri.fromFile(out), null);
                } catch (Exception e) {
                    tmp.delete();
                    post(listener, 3, null, e);
                }
            }
        });
    }

    private void remux(String source, File output, long startMs, long endMs, int rotation, CropListener listener)
            throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(source);
            output.getParentFile().mkdirs();
            muxer = new MediaMuxer(output.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] outTracks = new int[trackCount];
            // At least 1 MiB, raised to the largest KEY_MAX_INPUT_SIZE that any track declares, so
            // a sample of that size fits.
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                // Every source track is selected and added; outTracks maps the extractor's track
                // index to the muxer's.
                outTracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            // MediaMuxer takes the orientation hint only before start.
            muxer.setOrientationHint(rotation);
            long startUs = startMs * 1000, endUs = endMs * 1000;
            // Copying begins at the sync sample at or before startMs, so the first frames can be
            // decoded; samples before startUs are then written at time 0.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (!Thread.currentThread().isInterrupted()) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                long time = extractor.getSampleTime();
                // Stops at end of stream (negative size) or at the first sample, of any track,
                // that is past endUs.
                if (info.size < 0 || time > endUs) {
                    break;
                }
                // Times shift so the range begins at 0: with startMs 2000, a sample at 2500000 us
                // is written at 500000, and one at 1500000 us at 0.
                info.presentationTimeUs = Math.max(0, time - startUs);
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(outTracks[extractor.getSampleTrackIndex()], buffer, info);
                // Progress is the elapsed share of the range, kept in [0, 1], and is skipped when
                // endMs is not after startMs, to avoid dividing by zero. Start 2000, end 12000 and
                // a sample at 7000000 us give 0.5.
                if (endUs > startUs) {
                    post(listener, 1, null, null,
                            Math.max(0.0, Math.min(1.0, (time - startUs) * 1.0 / (endUs - startUs))));
                }
                extractor.advance();
            }
            // Reached after the loop, whether it ended or was interrupted; an exception skips it
            // and goes straight to the releases.
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }

    private void post(CropListener listener, int event, Uri uri, Exception e) {
        post(listener, event, uri, e, 0);
    }

    private void post(final CropListener listener, final int event, final Uri uri, final Exception e,
                      final double progress) {
        if (listener == null) {
            return;
        }
        // Events queue on the main looper in the order the worker posts them, so the listener
        // hears started first and the outcome last.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                switch (event) {
                    case 0: listener.onStarted(); break;
                    case 1: listener.onProgress(progress); break;
                    case 2: listener.onCompleted(uri); break;
                    case 3: listener.onFailed(e); break;
                    default: listener.onCanceled(); break;
                }
            }
        });
    }
}
