/*
 * Signs in, preloads the cache, starts the chat service and serves party G1. It then stores one
 * interest red point with count 1 for G1 and watches G1's cached red points. Opening the party
 * chat by its route should reset that count, and the loop steps the main looper until the first
 * entry's count reaches zero or the deadline passes.
 */
package com.tencent.rapidapp.business.chat.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.chat.model.ImTestSupport;
import com.tencent.rapidapp.application.init.InitCache;
import com.tencent.rapidapp.base.redpoint.RedPointBadgeManager;
import com.tencent.rapidapp.base.redpoint.RedPointEntity;
import com.tencent.rapidapp.business.party.PartyImServer;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;
import com.tencent.wns.client.WnsServer;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import seldavio.GroupID;

import app.start.Deadline;

/** Opening a party's chat clears the party's interest red point (the count that the interest push stored). */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class PartyChatRedPointTest {

    /**
     * Removes the command handlers this test registered, so a later test starts without them.
     */
    @After
    public void clear() {
        WnsServer.clearHandlers();
    }

    @Test
    public void openingThePartyChatClearsItsInterestRedPoint() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        new InitCache(RuntimeEnvironment.getApplication()).doStep(); // as the splash's preload does
        ImTestSupport.INSTANCE.startChatService(null);
        PartyImServer.serve("G1", "周末桌游", "20002", "10001", "20002");
        // The red point's group key is the numeric value of the PartyInteresting group id, as a
        // string.
        String group = String.valueOf(GroupID.PartyInteresting.getValue());
        // Count 1 gives the chat something to clear, and session G1 is the same id that the chat
        // route below opens.
        RedPointBadgeManager.getInstance().putRedPoint(new RedPointEntity("10001", "G1", group, 1, "", "", 0));
        LiveData<List<RedPointEntity>> points = RedPointBadgeManager.getInstance().getCachedRedPoints("G1");
        // An observer keeps the LiveData active, so that getValue follows the store instead of
        // staying at its first value.
        points.observeForever(list -> { });

        Robolectric.buildActivity(ContainerActivity.class, new Intent(Intent.ACTION_MAIN,
                Uri.parse("pelsavan://chat_group_party?sessionId=G1"))).setup();
        // A null or empty list counts as not done yet. Each turn runs main-looper tasks due within
        // the next 100 ms, then sleeps 20 ms so background work can post more.
        for (Deadline deadline = new Deadline(); deadline.ahead() && (points.getValue() == null || points.getValue().isEmpty()
                || points.getValue().get(0).count > 0); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        // If the deadline passed with no entries, get(0) throws instead of failing the assertion.
        assertEquals(0, points.getValue().get(0).count);
    }
}
