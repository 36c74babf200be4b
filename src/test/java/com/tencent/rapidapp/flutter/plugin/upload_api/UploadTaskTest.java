/*
 * Runs a real upload task end to end under Robolectric. The service locator is loaded from
 * definitions.xml, the communication module gets its config, a two-byte file is written to the
 * cache directory, and UploadServer's handler answers every upload with a fixed url. The test
 * starts the task made by UploadTaskFactory and polls, pumping the main looper, until the success
 * callback has queued the url. UploadServer's handler is static, so it is cleared after each test.
 */
package com.tencent.rapidapp.flutter.plugin.upload_api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.melonteam.communication.RACommunicationModule;
import com.tencent.melonteam.idl.communication.RACommunicationConfig;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.upload.uinterface.UploadServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import app.ioc.ServiceLocator;
import app.ioc.context.XmlBeanContext;
import app.start.Deadline;
import app.upload.UploadCallback;

/** The Flutter upload plugin's job: its task goes through the app's task manager to the upload server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UploadTaskTest {

    @After
    public void clearServer() {
        UploadServer.setHandler(null);
    }

    @Test
    public void startedJobRunsThroughTheTaskManagerAndReportsTheUrl() throws Exception {
        AppGlobals.setAppContext(RuntimeEnvironment.getApplication());
        ServiceLocator.setDelegate(new XmlBeanContext("definitions.xml"));
        RACommunicationModule module = ServiceLocator.lookup("IRACommunicationModule");
        module.setConfig(new RACommunicationConfig(1000567L, "qua", "1.0", "", false));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(file.toPath(), new byte[]{5, 6});
        UploadServer.setHandler((task, content) -> "https://files.example/clip.mp4");
        // With a capacity of one, only the first success fits; a second add would throw
        // IllegalStateException inside the callback.
        BlockingQueue<String> urls = new ArrayBlockingQueue<>(1);

        app.upload.UploadTask job = new UploadTaskFactory().createTask(file.getPath(), new UploadCallback() {
            @Override
            public void onError(app.upload.UploadTask task, int errorCode) {
            }

            @Override
            public void onSuccess(app.upload.UploadTask task, String url) {
                urls.add(url);
            }

            @Override
            public void onProgress(app.upload.UploadTask task, int progress) {
            }
        });
        job.start();
        // The task manager starts the task on its dispatcher thread; listeners hear on the main looper.
        for (Deadline deadline = new Deadline(); deadline.ahead() && urls.isEmpty(); ) {
            Thread.sleep(10);
            // Idling runs the listener calls posted to the main looper. Without it onSuccess never
            // runs, and the loop would only end at the deadline.
            shadowOf(Looper.getMainLooper()).idle();
        }

        // poll gives null if the deadline passed first, so a timeout fails here as a mismatch
        // rather than hanging.
        assertEquals("https://files.example/clip.mp4", urls.poll());
    }
}
