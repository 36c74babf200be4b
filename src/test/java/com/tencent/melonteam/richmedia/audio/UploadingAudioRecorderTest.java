/*
 * Feeds Robolectric's ShadowAudioRecord a fake microphone, records with UploadingAudioRecorder
 * into a temporary file, then checks the callback's path and duration and the file's first bytes.
 * The listener runs on the main looper and writes into one-slot arrays, and the test thread polls
 * them until a Deadline passes. The order of calls matters: the listener and output path are set
 * before prepareBuffer, the test sleeps 400 ms, then calls initBaseDirectory and waits for
 * onEncodeAudioCaptured.
 */
package com.tencent.melonteam.richmedia.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.melonteam.util.app.AppGlobals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import app.start.Deadline;

/** The voice recorder, as the record views drive it, records the microphone into its file and reports the end. */
@RunWith(RobolectricTestRunner.class)
public class UploadingAudioRecorderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearMicrophone() {
        // The source is static in ShadowAudioRecord, so without this a later test would still read
        // this tone.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recordsIntoTheFileAndReportsTheEnd() throws Exception {
        AppGlobals.setAppContext(RuntimeEnvironment.getApplication());
        // The microphone gives a steady tone, in real time.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    // Even bytes get 0x10 and odd bytes 0x20, counted from each read's offset, so
                    // a frame's first two data bytes are 0x10 then 0x20 as long as reads have even
                    // sizes.
                    data[offset + i] = (byte) (i % 2 == 0 ? 0x10 : 0x20);
                }
                try {
                    // Paces reads like live 16-bit mono audio at 2 bytes per sample; if
                    // sampleRate16k is 16000, a 640-byte read sleeps 640*1000/32000 = 20 ms.
                    Thread.sleep(size * 1000L / (2 * AudioConfig.sampleRate16k));
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that the catch cleared, so the reading thread
                    // can still see it.
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        File file = new File(folder.getRoot(), "take.silk");
        // One-element arrays let the anonymous listener store results that the test thread reads
        // after the wait loop.
        final String[] captured = new String[1];
        final long[] duration = new long[1];
        UploadingAudioRecorder recorder = new UploadingAudioRecorder();
        recorder.setListener(new AudioRecorder.AudioRecordListener() {
            @Override public void onAudioInit() {}
            @Override public void onAudioUnInit() {}
            @Override public void onAudioCaptured(String absolutePath) {}
            @Override public void onAudioFrames(byte[] buffer, int offset, int length) {}
            @Override public void onAudioError(int errCode) {}

            @Override
            public void onEncodeAudioCaptured(String encodedFilePath, long recordDuration) {
                captured[0] = encodedFilePath;
                duration[0] = recordDuration;
            }
        });
        recorder.setEncodedFilePath(file.getPath());

        recorder.prepareBuffer();
        Thread.sleep(400);
        recorder.initBaseDirectory();
        // Idling the main looper runs the posted callbacks; the loop ends when the path arrives or
        // the deadline passes.
        for (Deadline deadline = new Deadline(); deadline.ahead() && captured[0] == null; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(file.getPath(), captured[0]);
        assertTrue(duration[0] >= 200);
        byte[] bytes = Files.readAllBytes(file.toPath());
        assertArrayEquals("#!SILK_V3".getBytes("US-ASCII"), Arrays.copyOf(bytes, 9));
        // Then 20 ms frames of the tone, each after its length (640 bytes at 16 kHz).
        assertEquals(640, (bytes[9] & 0xff) | (bytes[10] << 8));
        assertEquals(0x10, bytes[11]);
        assertEquals(0x20, bytes[12]);
        // Each frame takes 2 length bytes plus 640 data bytes, or 642, so this needs more than
        // five 20 ms frames, that is over 100 ms of audio.
        assertTrue(bytes.length > 9 + 5 * 642);
    }
}
