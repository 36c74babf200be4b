/*
 * Covers publishing from TimelinePublishActivity with a picked picture. openWithAPicture installs
 * providers, signs in, reads the account extra through the login helper, writes a 4 by 4 PNG into
 * the cache directory, and builds the page from makeIntent. It then answers the picker the page
 * starts with an ImageItem pointing at that file. The first test makes UploadServer return a fixed
 * URL and WnsServer capture the AddFeed request; it types text, clicks 发布, and decodes the
 * captured request to check the picture URL and the text. The second test makes the upload block
 * on a latch, clicks 发布, and checks that the uploading dialog closes when the activity is
 * destroyed. Its finally block releases the latch. The @After hook resets both servers' handlers.
 */
package com.tencent.rapidapp.business.timeline.publish.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.tencent.melonteam.framework.login.LoginModuleHelper;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;
import com.tencent.upload.uinterface.UploadServer;
import com.tencent.wns.client.WnsServer;

import app.start.Deadline;
import app.start.StartApp;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;

import app.ioc.ServiceLocator;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;
import welratro.AddFeedReq;
import welratro.AddFeedRsp;

/**
 * Publishing a moment from the publish page as a user does: the picture that the picker answers is uploaded, and
 * AddFeed goes to the server with the uploaded picture and the typed text; the dialog that a pending upload shows
 * closes with its page.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelinePublishActivityTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
        UploadServer.setHandler(null);
    }

    @Test
    public void publishingAPictureSendsAddFeedWithTheUploadedPicture() throws Exception {
        UploadServer.setHandler((task, content) -> "https://pictures.example/moment.png");
        // The handler runs off the test thread, and the queue hands the request bytes across. A
        // capacity of one holds the single expected AddFeed.
        BlockingQueue<byte[]> sent = new ArrayBlockingQueue<>(1);
        WnsServer.setHandler("VoiceChat.AddFeed", request -> {
            sent.add(request);
            // The reply carries a feed id so the page can see the publish succeed.
            return new AddFeedRsp("feed-9").encode();
        });

        TimelinePublishActivity activity = openWithAPicture(false).get();
        // The text is set straight on the binding's edit field, then the looper is idled so text
        // watchers run before 发布 is clicked.
        activity.mBinding.contentEdit.setText("sunset");
        shadowOf(Looper.getMainLooper()).idle();
        View publish = SplashActivityTest.find(activity.getWindow().getDecorView(), "发布");
        publish.performClick();
        byte[] request = null;
        // Each round advances the main looper by 100 ms of simulated time, polls the queue, then
        // sleeps 50 ms of real time so the upload and request threads can move on. The loop ends
        // at the first request or at the Deadline; on timeout request stays null and assertNotNull
        // fails.
        for (Deadline deadline = new Deadline(); deadline.ahead() && request == null; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            request = sent.poll();
            Thread.sleep(50);
        }

        assertNotNull(request);
        // The captured bytes are the request body that the page encoded, decoded back with the
        // AddFeedReq Wire adapter.
        AddFeedReq addFeed = AddFeedReq.ADAPTER.decode(request);
        assertEquals("https://pictures.example/moment.png", addFeed.pictureContent.picture.get(0).fileIdUrl);
        assertEquals("sunset", addFeed.pictureContent.text);
    }

    @Test
    public void theUploadsDialogClosesWithItsDestroyedPage() throws Exception {
        CountDownLatch hold = new CountDownLatch(1); // the upload stays pending
        UploadServer.setHandler((task, content) -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return null;
        });
        ActivityController<TimelinePublishActivity> page = openWithAPicture(true);
        try {
            SplashActivityTest.find(page.get().getWindow().getDecorView(), "发布").performClick();
            Dialog uploading = ShadowDialog.getLatestDialog();
            // The dialog is showing right after the click, while the upload is still blocked on
            // the latch.
            assertTrue(uploading.isShowing());

            page.pause().stop().destroy(); // as a rotation does, the view model living on

            assertFalse(uploading.isShowing());
        } finally {
            // Releasing the latch in finally lets the blocked handler thread return even when an
            // assertion above fails.
            hold.countDown();
        }
    }

    /** Signs in and opens the publish page, whose picker answers with a picture. */
    private static ActivityController<TimelinePublishActivity> openWithAPicture(boolean syncPublish) throws Exception {
        // Providers must be installed before sign-in, and sign-in before the account extra is
        // read, since the read looks up the signed-in account.
        StartApp.installProviders(RuntimeEnvironment.getApplication());
        GuestProfilePageTest.signInWithFreshProfiles();
        // the login page's checks keep the account's flags (its extra), which an upload's token carries
        new LoginModuleHelper(new LoginModuleProvider().getLoginModule()).getAccountExtra(
                ((IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule")).getLoginLogic().getAccountInfo(), true);
        // A real PNG is written so picture.length() gives the file's actual size to the ImageItem.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "moment.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityController<TimelinePublishActivity> page = Robolectric.buildActivity(TimelinePublishActivity.class,
                TimelinePublishActivity.makeIntent(syncPublish)).setup();
        // The page starts the picker during setup. That started intent is the request that
        // receiveResult answers below.
        Intent picker = shadowOf(page.get()).getNextStartedActivity();
        ArrayList<MediaItem> picked = new ArrayList<>();
        ImageItem image = new ImageItem(picture.getPath(), "moment.png", 0L, 0, picture.length(), 1, "cache");
        image.width = 4; // as the picker reads them from the media store
        image.height = 4;
        picked.add(image);
        // receiveResult delivers onActivityResult for the matching started intent, with RESULT_OK
        // and the picked list under "select_result".
        shadowOf(page.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("select_result", picked));
        return page;
    }
}
