/*
 * Builds encoded push payloads with UniAttribute and hands them straight to
 * LikePushReceiver.onPushReceived. Setting AppGlobals' private currentActivity by reflection,
 * either to a live activity or to null, picks the foreground or background path. The foreground
 * case is seen through the refresh count of a LikeRepository listener. The background case is seen
 * through the notifications that the shadow NotificationManager recorded, including the uri in the
 * notification's content intent.
 */
package com.tencent.rapidapp.business.like;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.qq.jce.wup.UniAttribute;
import com.tencent.melonteam.util.app.AppGlobals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** A new-match push: the open app's home screen hears of it; in the background a notification opens its uri. */
@RunWith(RobolectricTestRunner.class)
public class LikePushReceiverTest {

    /**
     * Encodes a like-notify push with title, content, a schema route and the uid in busibuff,
     * using UTF-8 so the Chinese texts survive encoding.
     */
    private static byte[] matchPush(String uid) {
        UniAttribute push = new UniAttribute();
        push.setEncodeName("utf-8");
        push.put("sceneid", LikePushReceiver.SCENE_LIKE_NOTIFY);
        push.put("title", "配对成功");
        push.put("content", "你们互相喜欢了");
        push.put("schema", "pelsavan://tab_main?tab=chat");
        push.put("busibuff", uid);
        return push.encode();
    }

    /** In the background a match push without a schema posts no notification, rather than failing. */
    @Test
    public void aBackgroundMatchPushWithoutSchemaPostsNoNotification() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppGlobals.setAppContext(app);
        // currentActivity is private, so it is cleared by reflection, and null puts the receiver
        // on its background path.
        Field current = AppGlobals.class.getDeclaredField("currentActivity");
        current.setAccessible(true);
        current.set(null, null);
        // Built like matchPush, but without content and schema.
        UniAttribute push = new UniAttribute();
        push.setEncodeName("utf-8");
        push.put("sceneid", LikePushReceiver.SCENE_LIKE_NOTIFY);
        push.put("title", "配对成功");
        push.put("busibuff", "20004");

        new LikePushReceiver().onPushReceived(1000567016L, push.encode());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // No notification was posted, and the call above returned without throwing.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void matchPushTellsTheOpenAppAndNotifiesInTheBackground() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppGlobals.setAppContext(app);
        Field current = AppGlobals.class.getDeclaredField("currentActivity");
        current.setAccessible(true);
        // Counts onRefresh calls, and onDataChanged is not checked.
        AtomicInteger refreshed = new AtomicInteger();
        LikeRepository.LikeListener listener = new LikeRepository.LikeListener() {
            @Override
            public void onRefresh() {
                refreshed.incrementAndGet();
            }

            @Override
            public void onDataChanged() {
            }
        };
        // The listener is removed in finally because LikeRepository hands out a shared instance,
        // which would otherwise keep the listener for later tests.
        LikeRepository.getInstance().addListener(listener);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // A set-up activity as currentActivity puts the receiver on its foreground path.
            current.set(null, Robolectric.buildActivity(Activity.class).setup().get());
            new LikePushReceiver().onPushReceived(1000567016L, matchPush("20002"));
            // One refresh and no notification means that in the foreground the push only tells the
            // listeners.
            assertEquals(1, refreshed.get());
            assertEquals(0, shadowOf(manager).getAllNotifications().size());

            current.set(null, null);
            new LikePushReceiver().onPushReceived(1000567016L, matchPush("20003"));
            // The count is still 1, so the background push did not refresh the listener.
            assertEquals(1, refreshed.get());
            List<Notification> shown = shadowOf(manager).getAllNotifications();
            assertEquals(1, shown.size());
            assertEquals("配对成功", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
            // The pending intent's saved intent carries the push's schema as its data uri.
            Intent opened = shadowOf(shown.get(0).contentIntent).getSavedIntent();
            assertEquals("pelsavan://tab_main?tab=chat", opened.getDataString());
        } finally {
            LikeRepository.getInstance().removeListener(listener);
        }
    }
}
