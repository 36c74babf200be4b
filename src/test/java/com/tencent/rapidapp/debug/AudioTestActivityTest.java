/*
 * Writes a small clip at the path under external storage that the page uploads, installs an
 * UploadServer handler that records each uploaded body as text, taps the upload button and polls
 * until a body arrives. The handler is static, so clear() removes it after the test.
 */
package com.tencent.rapidapp.debug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.upload.uinterface.UploadServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.start.Deadline;

/** The audio debug page (developer page, audio测试): 上传测试 uploads the test clip through TransferTest. */
@RunWith(RobolectricTestRunner.class)
public class AudioTestActivityTest {

    @After
    public void clear() {
        UploadServer.setHandler(null);
    }

    @Test
    public void theUploadTestUploadsTheTestClip() throws Exception {
        File clip = new File(Environment.getExternalStorageDirectory(), "soon/joind.mp3");
        // mkdirs creates the subfolder under external storage, since Files.write does not create
        // missing parent folders.
        clip.getParentFile().mkdirs();
        Files.write(clip.toPath(), "clip".getBytes(StandardCharsets.UTF_8));
        List<String> uploaded = new ArrayList<>();
        // The handler receives the task and the raw bytes, records the bytes as UTF-8 text and
        // returns a URL string as the upload's result.
        UploadServer.setHandler((task, content) -> {
            uploaded.add(new String(content, StandardCharsets.UTF_8));
            return "https://files.example/joind.mp3";
        });

        AudioTestActivity page = Robolectric.buildActivity(AudioTestActivity.class).setup().get();
        SplashActivityTest.find(page.getWindow().getDecorView(), "上传测试").performClick();
        // Each round sleeps 20 ms, then advances the main looper clock by 100 ms so delayed posts
        // also run; the loop stops at the first upload or when the deadline passes.
        for (Deadline deadline = new Deadline(); deadline.ahead() && uploaded.isEmpty(); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        // List.toString gives "[clip]" only when exactly one upload carried the four bytes written
        // above.
        assertEquals("[clip]", uploaded.toString());
    }
}
