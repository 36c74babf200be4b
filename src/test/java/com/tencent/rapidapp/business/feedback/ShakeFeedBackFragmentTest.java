package com.tencent.rapidapp.business.feedback;

import static com.tencent.rapidapp.business.main.SplashActivityTest.shows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.communication.RACommunicationModule;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.idl.communication.RACommunicationConfig;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.upload.uinterface.UploadServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import app.ioc.ServiceLocator;
import app.ioc.context.XmlBeanContext;

/**
 * The shake feedback page, opened by the route that a shake starts with its screenshot: a described
 * problem sent uploads the screenshot to the upload server stand-in, then offers the feedback for sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class ShakeFeedBackFragmentTest {

    @After
    public void clearServer() {
        UploadServer.setHandler(null);
    }

    @Test
    public void sentFeedbackUploadsTheScreenshotAndOffersTheShare() throws Exception {
        AppGlobals.setAppContext(RuntimeEnvironment.getApplication());
        ServiceLocator.setDelegate(new XmlBeanContext("definitions.xml"));
        RACommunicationModule module = ServiceLocator.lookup("IRACommunicationModule");
        module.setConfig(new RACommunicationConfig(1000567L, "qua", "1.0", "", false));
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "1700000000000.png");
        Files.write(shot.toPath(), new byte[]{7, 8, 9});
        BlockingQueue<byte[]> stored = new ArrayBlockingQueue<>(1);
        UploadServer.setHandler((task, content) -> {
            stored.add(content);
            return "https://files.example/shot.png";
        });

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, new Intent(Intent.ACTION_MAIN,
                Uri.parse("pelsavan://shake_feedback?pic_path=" + shot.getAbsolutePath()))).setup().get();
        EditText contact = activity.findViewById(R.id.rtx);
        contact.setText("qq 10001");
        activity.findViewById(R.id.btn_more).performClick();
        // Without a description nothing is sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stored.isEmpty());

        EditText description = activity.findViewById(R.id.feed_back_info);
        description.setText("the match page stays blank");
        // A tap within 500 ms of the last one is taken as a double tap.
        Thread.sleep(600);
        activity.findViewById(R.id.btn_more).performClick();
        // The upload finishes on the upload thread and tells the page on the main looper.
        Dialog share = null;
        for (int i = 0; i < 500 && share == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest.isShowing() && shows(latest.getWindow().getDecorView(), "分享到")) {
                share = latest;
            }
        }
        assertArrayEquals(new byte[]{7, 8, 9}, stored.poll());
        assertTrue(share != null);
    }
}
