package com.tencent.rapidapp.business.feedback;

import static com.tencent.rapidapp.business.main.SplashActivityTest.shows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.communication.RACommunicationModule;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.idl.communication.RACommunicationConfig;
import com.tencent.upload.uinterface.UploadServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import app.ioc.ServiceLocator;
import app.ioc.context.XmlBeanContext;
import app.start.Deadline;

/**
 * The shake feedback job: a shake on a page opens the feedback page with a screenshot of it; a described
 * problem sent uploads the screenshot to the upload server stand-in, then offers the feedback for sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class ShakeFeedBackFragmentTest {

    @After
    public void clearServer() {
        UploadServer.setHandler(null);
    }

    @Test
    public void shakeOpensThePageWhoseFeedbackUploadsTheScreenshotAndOffersTheShare() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.setDelegate(new XmlBeanContext("definitions.xml"));
        RACommunicationModule module = ServiceLocator.lookup("IRACommunicationModule");
        module.setConfig(new RACommunicationConfig(1000567L, "qua", "1.0", "", false));
        BlockingQueue<byte[]> stored = new ArrayBlockingQueue<>(1);
        UploadServer.setHandler((task, content) -> {
            stored.add(content);
            return "https://files.example/shot.jpg";
        });

        ContainerActivity settings = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://setting_main"))).setup().get();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        // As home does; off the main thread the listener is dropped and registered at once (a home page of
        // an earlier test may have left one).
        Thread starter = new Thread(() -> {
            ShakeFeedbackHelper.stop(app);
            ShakeFeedbackHelper.start(app);
        });
        starter.start();
        starter.join();
        // Five readings 90 ms apart, swinging 40 on each axis: the first sets the time, the fifth is the shake.
        for (int i = 0; i < 5; i++) {
            float value = i % 2 == 0 ? 20 : -20;
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer,
                    new float[]{value, value, value}).build());
            Thread.sleep(90);
        }
        // The screenshot is saved on the file thread, which then opens the page.
        Intent opened = null;
        for (Deadline deadline = new Deadline(); deadline.ahead() && opened == null; ) {
            Thread.sleep(10);
            opened = shadowOf(settings).getNextStartedActivity();
        }
        assertEquals("shake_feedback", opened.getData().getHost());
        File shot = new File(opened.getData().getQueryParameter("pic_path"));
        byte[] screenshot = Files.readAllBytes(shot.toPath());
        assertTrue(screenshot.length > 0);

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, opened).setup().get();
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
        for (Deadline deadline = new Deadline(); deadline.ahead() && share == null; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest.isShowing() && shows(latest.getWindow().getDecorView(), "分享到")) {
                share = latest;
            }
        }
        assertArrayEquals(screenshot, stored.poll());
        assertTrue(share != null);
    }
}
