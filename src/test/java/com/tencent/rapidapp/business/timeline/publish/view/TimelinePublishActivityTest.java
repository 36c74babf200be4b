package com.tencent.rapidapp.business.timeline.publish.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import app.ioc.ServiceLocator;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;
import welratro.AddFeedReq;
import welratro.AddFeedRsp;

/**
 * Publishing a moment from the publish page as a user does: the picture that the picker answers is uploaded, and
 * AddFeed goes to the server with the uploaded picture and the typed text.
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
        StartApp.installProviders(RuntimeEnvironment.getApplication());
        GuestProfilePageTest.signInWithFreshProfiles();
        // the login page's checks keep the account's flags (its extra), which an upload's token carries
        new LoginModuleHelper(new LoginModuleProvider().getLoginModule()).getAccountExtra(
                ((IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule")).getLoginLogic().getAccountInfo(), true);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "moment.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UploadServer.setHandler((task, content) -> "https://pictures.example/moment.png");
        BlockingQueue<byte[]> sent = new ArrayBlockingQueue<>(1);
        WnsServer.setHandler("VoiceChat.AddFeed", request -> {
            sent.add(request);
            return new AddFeedRsp("feed-9").encode();
        });

        TimelinePublishActivity activity = Robolectric.buildActivity(TimelinePublishActivity.class,
                TimelinePublishActivity.makeIntent(false)).setup().get();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        ArrayList<MediaItem> picked = new ArrayList<>();
        ImageItem image = new ImageItem(picture.getPath(), "moment.png", 0L, 0, picture.length(), 1, "cache");
        image.width = 4; // as the picker reads them from the media store
        image.height = 4;
        picked.add(image);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("select_result", picked));
        activity.mBinding.contentEdit.setText("sunset");
        shadowOf(Looper.getMainLooper()).idle();
        View publish = SplashActivityTest.find(activity.getWindow().getDecorView(), "发布");
        publish.performClick();
        byte[] request = null;
        for (Deadline deadline = new Deadline(); deadline.ahead() && request == null; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            request = sent.poll();
            Thread.sleep(50);
        }

        assertNotNull(request);
        AddFeedReq addFeed = AddFeedReq.ADAPTER.decode(request);
        assertEquals("https://pictures.example/moment.png", addFeed.pictureContent.picture.get(0).fileIdUrl);
        assertEquals("sunset", addFeed.pictureContent.text);
    }
}
