/*
 * Checks the notification that a match-list push shows while no activity is current. AppGlobals'
 * private currentActivity is cleared through reflection. A UniAttribute carrying title, content
 * and uri is encoded and handed to the receiver. The notification manager's shadow must then hold
 * exactly one notification with that title, and its content intent must carry the uri.
 */
package com.tencent.rapidapp.business.match.main.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.qq.jce.wup.UniAttribute;
import com.tencent.melonteam.util.app.AppGlobals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/** A match-list push while no page is open shows a notification that opens the push's pelsavan uri. */
@RunWith(RobolectricTestRunner.class)
public class MatchListRefreshPushReceiverTest {

    @Test
    public void pushInTheBackgroundShowsANotificationOpeningItsUri() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppGlobals.setAppContext(app);
        // In the background: no activity resumed (an earlier test's activity may still be held).
        Field current = AppGlobals.class.getDeclaredField("currentActivity");
        current.setAccessible(true);
        // The field is static, so null serves as the target.
        current.set(null, null);
        UniAttribute push = new UniAttribute();
        push.setEncodeName("utf-8");
        push.put("title", "新的推荐");
        push.put("content", "来看看");
        push.put("schemaUrlAnd", "pelsavan://tab_main?tab=discovery");

        new MatchListRefreshPushReceiver().onPushReceived(1000567025L, push.encode());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("新的推荐", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The saved intent is what the pending intent would start; its data must be the push's
        // schemaUrlAnd value.
        Intent opened = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals("pelsavan://tab_main?tab=discovery", opened.getDataString());
    }
}
