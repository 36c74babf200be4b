/*
 * Drives the cover flow through four activities by hand, because Robolectric records started
 * intents without launching them; each intent is read from a shadow and built. A 600x900 PNG is
 * picked and cropped, the crop result is returned to the cover page, and the upload page that page
 * starts is built. The UploadServer handler puts the received bytes in a one-slot queue, and the
 * test compares them with the cropped file.
 */
package com.tencent.melonteam.ui.loginui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.richmedia.mediapicker.view.activity.ImageCropActivity;
import com.tencent.melonteam.richmedia.mediapicker.view.activity.MediaPickerActivity;
import com.tencent.upload.uinterface.UploadServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import app.mediapicker.loader.model.ImageItem;
import app.start.Deadline;

/**
 * The sign-in's cover page: a picture picked and cropped (the crop page's 完成) comes back to the page, which uploads
 * the cropped file through the upload page to the upload server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CoverUploadTest {

    @After
    public void clearServer() {
        // The handler is static, so it is cleared so that later tests do not send uploads into
        // this test's queue.
        UploadServer.setHandler(null);
    }

    @Test
    public void theCroppedCoverReachesTheUploadServer() throws Exception {
        QqLoginTest.newCommunicationModule();
        // With capacity 1, a second upload before the poll makes add throw, which shows up as an
        // upload error in that test.
        BlockingQueue<byte[]> stored = new ArrayBlockingQueue<>(1);
        UploadServer.setHandler((task, content) -> {
            stored.add(content);
            return "https://files.example/cover.jpg";
        });
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 600x900 PNG, so the crop page has an actual image to decode and crop.
            Bitmap.createBitmap(600, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FragmentActivity page = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.makeStartFragmentIntent(AppUploadCoverFragment.class, new Bundle())).setup().get();
        AppUploadCoverFragment cover = (AppUploadCoverFragment) page.getSupportFragmentManager().getFragments().get(0);

        cover.pickImageOrVideo();
        Intent pick = shadowOf(page).getNextStartedActivity();
        // Only create() is run, because startCrop is called directly and needs no visible picker.
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, pick).create().get();
        picker.startCrop(new ImageItem(picture.getPath(), "cover.png", 0, 1, picture.length(), 1, "cache"), true);
        Activity crop = Robolectric.buildActivity(ImageCropActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        crop.findViewById(R.id.done).performClick();
        // The crop is saved asynchronously; the loop waits until the crop page finishes, which is
        // when its result intent is set.
        for (Deadline deadline = new Deadline(); deadline.ahead() && !crop.isFinishing(); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent cropped = shadowOf(crop).getResultIntent();
        // The crop page's result is returned to the cover page as the answer to the pick request.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, cropped);
        Intent upload = shadowOf(page).getNextStartedActivity();
        assertEquals("upload", upload.getData().getHost());
        // Building this page starts the upload, which reaches the UploadServer handler and fills
        // the queue.
        Robolectric.buildActivity(ContainerActivity.class, upload).setup();
        for (Deadline deadline = new Deadline(); deadline.ahead() && stored.isEmpty(); ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The cropped file's path is read from the first ImageItem in the crop result's
        // "select_result" list.
        String cropPath = ((ImageItem) ((ArrayList<?>) cropped.getSerializableExtra("select_result")).get(0)).cropPath;
        assertEquals(cropPath, upload.getData().getQueryParameter("path"));
        assertArrayEquals(Files.readAllBytes(new File(cropPath).toPath()), stored.poll());
    }
}
