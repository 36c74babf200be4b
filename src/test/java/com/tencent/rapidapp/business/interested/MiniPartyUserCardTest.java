/*
 * Opens the mini card route in ContainerActivity with uid 20002 and party G1, and answers the
 * profile-card and interest commands from registered handlers. The first test waits for the
 * interest button and taps it, then decodes the captured OpPartyInterest request to check the
 * party and the uid. It then taps the relabelled button and inspects the fragment class and args
 * of the next started activity. The second test answers without partyUserInterest and checks that
 * the member and the interest button still show. findText walks the view tree and waitFor polls
 * with the main looper, and both tests use them.
 */
package com.tencent.rapidapp.business.interested;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.chat.model.ImTestSupport;
import com.tencent.rapidapp.business.user.profile.guests.BsnssProfileNotMeFragment;
import com.tencent.wns.client.WnsServer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.CacheManager;
import app.start.Deadline;
import cyvetro.CommonUserInfo;
import sybevo.GetMiniProfileCardRsp;
import sybevo.OpPartyInterestReq;
import sybevo.OpPartyInterestRsp;
import sybevo.PartyUserInterest;

/**
 * A party member's mini card, opened by its pelsavan:// route, shows the member that
 * VoiceChat.GetMiniProfileCard answers; its bottom button sends the viewer's interest in that
 * member within the party (VoiceChat.OpPartyInterest). The member was interested already, so the
 * button then reads 查看资料 and opens the member's profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class MiniPartyUserCardTest {

    /**
     * AndroidX makes its view model factory once a process, with the Application it is first given; the card's model
     * starts the profile from that Application. Each test here runs as a process of its own, with its own.
     */
    @Before
    public void freshModelFactory() throws Exception {
        // Clearing the cached factory by reflection makes the next ViewModelProvider call build a
        // new one with this test's Application.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    @After
    public void clearServer() {
        WnsServer.clearHandlers();
    }

    @Test
    public void cardShowsTheMemberAndItsButtonSendsInterestThenOpensTheProfile() throws Exception {
        ImTestSupport.INSTANCE.startChatService(null);
        // Both the chat service and the cache are started before the route opens, so the card's
        // loading finds them ready.
        CacheManager.getInstance().init(RuntimeEnvironment.getApplication());
        // With the interest status SlaveInterest, the card first shows the 感兴趣 button.
        WnsServer.setHandler("VoiceChat.GetMiniProfileCard", request -> GetMiniProfileCardRsp.ADAPTER.encode(
                new GetMiniProfileCardRsp.Builder()
                        .userInfo(new CommonUserInfo.Builder().uid("20002").nickname("小林").build())
                        .partyUserInterest(new PartyUserInterest.Builder().uid("20002")
                                .interestStatus(PartyUserInterest.InterestStatus.SlaveInterest).build())
                        .build()));
        // The handler can run off the test thread, so requests go into a list that can be read
        // while another thread adds to it.
        List<byte[]> interests = new CopyOnWriteArrayList<>();
        WnsServer.setHandler("VoiceChat.OpPartyInterest", request -> {
            interests.add(request);
            // The reply moves the status to BothInterest, and after it the test expects the button
            // to read 查看资料.
            return OpPartyInterestRsp.ADAPTER.encode(new OpPartyInterestRsp.Builder().partyUserInterest(new PartyUserInterest
                    .Builder().uid("20002").interestStatus(PartyUserInterest.InterestStatus.BothInterest).build()).build());
        });

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, new Intent(Intent.ACTION_MAIN,
                Uri.parse("pelsavan://mini_user_card?uid=20002&partyId=G1&from=party_member"))).setup().get();
        // The fragment's root view is searched by text, so no view ids are needed.
        View card = activity.getFragment().getView();
        // waitFor returns the view once it is found, and fails the test if the deadline passes
        // first.
        TextView button = waitFor(() -> findText(card, "感兴趣"));
        assertTrue(findText(card, "小林") != null);

        button.performClick();
        // Waits until the handler has captured at least one request.
        waitFor(() -> interests.isEmpty() ? null : interests.get(0));

        OpPartyInterestReq sent = OpPartyInterestReq.ADAPTER.decode(interests.get(0));
        assertEquals("G1", sent.partyId);
        assertEquals("20002", sent.uid);

        waitFor(() -> findText(card, "查看资料")).performClick();
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BsnssProfileNotMeFragment.class.getName(), profile.getStringExtra("fragment_class"));
        assertEquals("20002", profile.getBundleExtra("fragment_args").getString("uid"));
    }

    /** A member that nobody has shown interest in yet: the reply carries no partyUserInterest. */
    @Test
    public void cardOfAMemberWithoutInterestShowsTheMember() throws Exception {
        ImTestSupport.INSTANCE.startChatService(null);
        CacheManager.getInstance().init(RuntimeEnvironment.getApplication());
        WnsServer.setHandler("VoiceChat.GetMiniProfileCard", request -> GetMiniProfileCardRsp.ADAPTER.encode(
                new GetMiniProfileCardRsp.Builder()
                        .userInfo(new CommonUserInfo.Builder().uid("20002").nickname("小林").build()).build()));

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, new Intent(Intent.ACTION_MAIN,
                Uri.parse("pelsavan://mini_user_card?uid=20002&partyId=G1&from=party_member"))).setup().get();
        View card = activity.getFragment().getView();
        // Both waits assert, so if either text is missing at the deadline the test fails.
        waitFor(() -> findText(card, "小林"));
        waitFor(() -> findText(card, "感兴趣"));
    }

    /**
     * Searches depth-first, children in index order, and returns the first TextView whose text
     * equals the string exactly, or null. contentEquals compares characters against the
     * CharSequence, so styled text also matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Each round checks first, then sleeps 20 ms and runs the posted main-looper tasks. The
     * supplier is called again for the assertion and for the result, so it has to keep giving a
     * non-null answer once it has found one.
     */
    private static <T> T waitFor(Supplier<T> found) throws InterruptedException {
        for (Deadline deadline = new Deadline(); deadline.ahead() && found.get() == null; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(found.get() != null);
        return found.get();
    }
}
