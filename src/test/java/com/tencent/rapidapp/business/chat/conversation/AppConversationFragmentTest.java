package com.tencent.rapidapp.business.chat.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.hms.internal.protocol.GetSessionListRsp;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.chat.model.ImTestSupport;
import com.tencent.rapidapp.business.like.LikeRepository;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.wns.client.WnsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;
import okio.ByteString;

import app.start.Deadline;

/**
 * The chat tab (the friends' list with its head part) over the app's IM: its first load, a message pushed by a stranger,
 * a new match after a resume, the friend-request entry and a link with an empty friend type.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConversationFragmentTest {

    @After
    public void clearServer() {
        WnsServer.clearHandlers();
    }

    private static View openChatTab() {
        ImTestSupport.INSTANCE.startChatService(null);
        return showChatTab();
    }

    private static View showChatTab() {
        Intent tab = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://conversation_list"));
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, tab).setup().get();
        ImTestSupport.INSTANCE.idle();
        return activity.getWindow().getDecorView();
    }

    /**
     * The sessions that the IM's server lists at its start show on the tab's first load: the friend's, and the stranger's
     * under 陌生人消息 with its unread count.
     */
    @Test
    public void theFirstLoadListsTheFriendAndTheStranger() throws Exception {
        WnsServer.setHandler("hms.GetSessionList", request -> GetSessionListRsp.ADAPTER.encode(new GetSessionListRsp(Arrays.asList(
                ImTestSupport.INSTANCE.listedSession("P10001_20002", "20002", 100, "周末去爬山吗"),
                ImTestSupport.INSTANCE.listedSession("P10001_20003", "20003", 0, "你好呀")), Collections.emptyList(), ByteString.EMPTY)));
        // the IM's start, then its session list, as the start step InitIMSdk asks for it
        ImTestSupport.INSTANCE.startChatService(null).getConversationManager()
                .refreshConversationList(ImTestSupport.INSTANCE.callback(synced -> Unit.INSTANCE));
        ImTestSupport.INSTANCE.idle();
        View page = showChatTab();

        SplashActivityTest.waitUntilShows(page, "你好呀");
        assertTrue(SplashActivityTest.shows(page, "陌生人消息"));
        assertEquals("1", unreadCountOf(page, "陌生人消息")); // the stranger's one unread message
        // the friend's row follows the group entries, below the head part
        RecyclerView list = page.findViewById(R.id.conversation_list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        SplashActivityTest.waitUntilShows(page, "周末去爬山吗");
        assertTrue(SplashActivityTest.shows(page, "周末去爬山吗"));
    }

    /** The unread count that the row showing the name shows, once it shows one (ten seconds at most; "" if none). */
    private static String unreadCountOf(View page, String name) throws InterruptedException {
        for (Deadline deadline = new Deadline(); deadline.ahead(); ) {
            View row = SplashActivityTest.find(page, name);
            while (row != null && row.findViewById(R.id.unread_num) == null && row.getParent() instanceof View) {
                row = (View) row.getParent();
            }
            TextView count = row == null ? null : row.findViewById(R.id.unread_num);
            if (count != null && count.getVisibility() == View.VISIBLE) {
                return count.getText().toString();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        return "";
    }

    @Test
    public void aStrangersPushedMessageShowsUnderTheStrangerEntry() throws Exception {
        View page = openChatTab();

        ImTestSupport.INSTANCE.push("20002", "hello from a stranger", 1000);
        SplashActivityTest.waitUntilShows(page, "hello from a stranger");
        assertTrue(SplashActivityTest.shows(page, "陌生人消息"));
        assertTrue(SplashActivityTest.shows(page, "hello from a stranger"));
    }

    /** After the tab resumes, a new match that the like list hears of still shows under 新的配对. */
    @Test
    public void aNewMatchShowsUnderNewMatchesAfterTheTabResumes() {
        ImTestSupport.INSTANCE.startChatService(null);
        Intent tab = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://conversation_list"));
        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class, tab).setup();
        controller.pause().resume();
        ImTestSupport.INSTANCE.idle();
        RecyclerView likes = controller.get().findViewById(R.id.like_list);
        try {
            LikeRepository.getInstance().insertNewBothLikeItem("20009", System.currentTimeMillis());
            ImTestSupport.INSTANCE.idle();
            assertEquals(1, likes.getAdapter().getItemCount());
        } finally {
            LikeRepository.getInstance().deleteLikeItem("20009");
            controller.pause().stop().destroy();
        }
    }

    /** A link whose friend_type is empty still opens the tab, with its default type. */
    @Test
    public void aLinkWithAnEmptyFriendTypeStillOpensTheTab() {
        ImTestSupport.INSTANCE.startChatService(null);
        Intent tab = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://conversation_list?friend_type="));
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, tab).setup().get();
        ImTestSupport.INSTANCE.idle();

        assertTrue(SplashActivityTest.shows(activity.getWindow().getDecorView(), "新的好友"));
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
