/*
 * Builds an AudioPlayerHandler on a FlutterNativeView's plugin registrar, subscribes a sink that
 * appends each success event to the events list, and sends changeState calls whose results are
 * ignored. Each event is compared as a map of a playing flag and the caller's userData. One test
 * registers a 1500 ms clip with ShadowMediaPlayer and advances the main looper past its end; the
 * other points at a file that was never created.
 */
package com.tencent.rapidapp.flutter.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.FlutterNativeView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Flutter's audio player channel plays a clip through the app's player and streams its start and end. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerHandlerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * One list per test instance, so each test starts empty; only success events land here, while
     * errors and end of stream are dropped.
     */
    private final List<Object> events = new ArrayList<>();

    private AudioPlayerHandler listeningHandler() {
        FlutterNativeView engine = new FlutterNativeView(RuntimeEnvironment.getApplication());
        AudioPlayerHandler handler = new AudioPlayerHandler(engine.getPluginRegistry().registrarFor("audio"));
        // Listening before any changeState call lets the sink catch the first event the call
        // sends.
        handler.onListen("stateChange", new EventChannel.EventSink() {
            @Override
            public void success(Object event) {
                events.add(event);
            }

            @Override
            public void error(String code, String message, Object details) {
            }

            @Override
            public void endOfStream() {
            }
        });
        return handler;
    }

    private static void changeState(AudioPlayerHandler handler, String url, String userData) {
        Map<String, Object> args = new HashMap<>();
        // The id is fixed, so both tests drive the same player id; url and userData come from the
        // caller.
        args.put("id", "AudioPlayer001");
        args.put("url", url);
        args.put("userData", userData);
        handler.onMethodCall(new MethodCall("changeState", args), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
            }

            @Override
            public void error(String code, String message, Object details) {
            }

            @Override
            public void notImplemented() {
            }
        });
    }

    /**
     * Builds the shape the events are compared against with Map.equals, so key names and value
     * types must match exactly, a Boolean and not a string.
     */
    private static Map<String, Object> state(boolean playing, String userData) {
        Map<String, Object> map = new HashMap<>();
        map.put("state", playing);
        map.put("userData", userData);
        return map;
    }

    @Test
    public void aClipPlaysToItsEnd() throws IOException {
        File clip = folder.newFile("voice.m4a");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            // A small non-empty body makes the file exist; the playback length comes from the
            // media info registered below, not from these bytes.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // MediaInfo(1500, 0) gives the clip a 1500 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(1500, 0));
        AudioPlayerHandler handler = listeningHandler();

        changeState(handler, clip.getPath(), "voice-1");
        // This check runs before the looper is idled, so the start event must be sent during the
        // call itself.
        assertEquals(List.of(state(true, "voice-1")), events);

        // Advancing 2000 ms passes the 1500 ms duration, so completion runs and a stopped event
        // with the same userData follows the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(List.of(state(true, "voice-1"), state(false, "voice-1")), events);
    }

    @Test
    public void aClipThatCannotBeOpenedEndsAtOnce() {
        AudioPlayerHandler handler = listeningHandler();

        // No file is created at this path; the expected list holds only a stopped event and no
        // start event.
        changeState(handler, new File(folder.getRoot(), "missing.m4a").getPath(), "voice-2");

        assertEquals(List.of(state(false, "voice-2")), events);
    }
}
