package com.tencent.melonteam.modulehelper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.tencent.melonteam.communication.RACommunicationModule;
import com.tencent.melonteam.idl.transfer.download.IRADownloadTask;
import com.tencent.melonteam.idl.transfer.download.IRADownloader;
import com.tencent.melonteam.idl.communication.RACommunicationConfig;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.upload.uinterface.UploadServer;
import com.tencent.upload.utils.Const;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import app.ioc.ServiceLocator;
import app.ioc.context.XmlBeanContext;
import app.start.Deadline;

/** A single file upload through the app's uploader, the upload SDK and its server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TransferModuleHelperTest {
    private final BlockingQueue<Object> results = new ArrayBlockingQueue<>(2);
    private File file;

    @Before
    public void setUp() throws Exception {
        AppGlobals.setAppContext(RuntimeEnvironment.getApplication());
        ServiceLocator.setDelegate(new XmlBeanContext("definitions.xml"));
        RACommunicationModule module = ServiceLocator.lookup("IRACommunicationModule");
        module.setConfig(new RACommunicationConfig(1000567L, "qua", "1.0", "", false));
        file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
    }

    @After
    public void clearServer() {
        UploadServer.setHandler(null);
    }

    private Object upload() throws Exception {
        TransferModuleHelper.uploadSingleFile(file.getPath(), new TransferModuleHelper.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                results.add(url);
            }

            @Override
            public void onError(int eCode) {
                results.add(eCode);
            }
        });
        // The task finishes on the upload thread and tells its listener on the main looper.
        for (Deadline deadline = new Deadline(); deadline.ahead() && results.isEmpty(); ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results.poll();
    }

    @Test
    public void uploadFinishesWithTheUrlThatTheServerGives() throws Exception {
        BlockingQueue<byte[]> stored = new ArrayBlockingQueue<>(1);
        UploadServer.setHandler((task, content) -> {
            stored.add(content);
            return "https://files.example/photo.jpg";
        });

        assertEquals("https://files.example/photo.jpg", upload());
        assertArrayEquals(new byte[]{1, 2, 3, 4}, stored.poll());
    }

    @Test
    public void uploadFailsWithoutAServer() throws Exception {
        assertEquals(Const.UploadRetCode.SERVER_UNREACHABLE.getCode(), upload());
    }

    /** The players take a video's id from its url's file name, when a url has expired; a slash in the query stays out. */
    @Test
    public void aVideoIdIsTheFileNameAlsoWithASlashInTheQuery() {
        assertEquals("abc", TransferModuleHelper.getFileNameWithoutExtension("https://videos.example/v/abc.mp4?sign=a/b"));
    }

    /** A download task, as the app's downloader makes it, keeps its file's local path apart from the address it fetches. */
    @Test
    public void aDownloadTaskSavesToItsLocalPath() {
        Robolectric.setupContentProvider(OkDownloadProvider.class);  // as a phone creates the manifest's provider
        IRADownloader downloader = ServiceLocator.lookup("IRAHttpDownloader");
        IRADownloadTask task = downloader.createTask("https://files.example/a.mp3", file.getPath(), null);
        assertEquals(file.getPath(), task.getSavePath());
        assertEquals("https://files.example/a.mp3", task.getUrl());
    }
}
