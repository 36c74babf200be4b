/*
 * Checks that a comment push, received while no activity is resumed, raises exactly one
 * notification with the commenter's nickname in the title and the comment in the text, and that
 * tapping it opens the comment list route. The test builds a CommentInfo and Base64-encodes its
 * Wire bytes under "busibuff" in a utf-8 UniAttribute. It passes the encoded packet to
 * CommentNotifyPushReceiver, then polls the notification manager's shadow, because the
 * notification can be posted after onPushReceived returns. The @After hook removes WNS handlers
 * and the QQ auth result so they don't carry over into later tests in the same JVM.
 */
package com.tencent.rapidapp.business.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.qq.jce.wup.UniAttribute;
import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;
import com.tencent.tauth.Tencent;
import com.tencent.wns.client.WnsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

import cyvetro.CommonUserInfo;
import welratro.CommentInfo;

import app.start.Deadline;

/** A comment push while the app is in the background tells the signed-in user who commented. */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class CommentNotifyPushReceiverTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
        Tencent.setAuthResult(null, null);
    }

    @Test
    public void commentPushInTheBackgroundShowsWhoCommented() throws Exception {
        // Repositories and databases that an earlier test of this sandbox made hold that test's users.
        GuestProfilePageTest.signInWithFreshProfiles();
        Context app = RuntimeEnvironment.getApplication();
        // In the background: no activity resumed.
        Field current = AppGlobals.class.getDeclaredField("currentActivity");
        current.setAccessible(true);
        current.set(null, null);

        CommentInfo comment = new CommentInfo.Builder().id("c1").feedId("f1").text("好看")
                .userInfo(new CommonUserInfo.Builder().uid("20002").nickname("小雨").build()).build();
        UniAttribute push = new UniAttribute();
        push.setEncodeName("utf-8");
        // The receiver has to undo both layers here: the Base64 text (DEFAULT flag, which adds
        // line breaks) and then the Wire encoding of the CommentInfo.
        push.put("busibuff", Base64.encodeToString(CommentInfo.ADAPTER.encode(comment), Base64.DEFAULT));
        new CommentNotifyPushReceiver().onPushReceived(1000567008L, push.encode());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each round sleeps 20 ms so work off the main thread can run, then drains the main
        // looper. The loop stops at the first posted notification or when the Deadline passes; on
        // timeout the list stays empty and the size check below fails.
        for (Deadline deadline = new Deadline(); deadline.ahead() && shadowOf(manager).getAllNotifications().isEmpty(); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("小雨评论了你", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("好看", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        // The notification's content PendingIntent keeps the Intent it wraps on its shadow, so the
        // route it opens can be read without firing it.
        Intent opened = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals("pelsavan://comment_list", opened.getDataString());
    }
}
