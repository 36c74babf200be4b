package com.tencent.rapidapp.business.chat.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.chat.model.ImTestSupport;
import com.tencent.rapidapp.business.main.SplashActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat tab (the friends' list with its head part) over the app's IM: a message pushed by a stranger and the friend-request entry. */
@RunWith(RobolectricTestRunner.class)
public class AppConversationFragmentTest {

    private static View openChatTab() {
        ImTestSupport.INSTANCE.startChatService(null);
        Intent tab = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://conversation_list"));
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, tab).setup().get();
        ImTestSupport.INSTANCE.idle();
        return activity.getWindow().getDecorView();
    }

    @Test
    public void aStrangersPushedMessageShowsUnderTheStrangerEntry() throws Exception {
        View page = openChatTab();

        ImTestSupport.INSTANCE.push("20002", "hello from a stranger", 1000);
        SplashActivityTest.waitUntilShows(page, "hello from a stranger");
        assertTrue(SplashActivityTest.shows(page, "陌生人消息"));
        assertTrue(SplashActivityTest.shows(page, "hello from a stranger"));
    }

    @Test
    public void theFriendRequestEntryOpensTheInbox() {
        View page = openChatTab();

        View entry = SplashActivityTest.find(page, "新的好友");
        while (!entry.isClickable()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("pelsavan://friend_request", opened.getDataString());
    }
}
