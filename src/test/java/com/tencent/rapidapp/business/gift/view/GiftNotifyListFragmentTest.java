/*
 * Signs in, opens the gift_notify route in ContainerActivity and finds the page's views by their
 * text. The first test registers no GetPraiseList handler, so the first page gets no answer and
 * the page falls back to its empty text. The second test answers one praise item with hasMore
 * false and counts the requests. It taps the row holding that item's text, then steps the looper
 * for about a second to check that only one request was made.
 */
package com.tencent.rapidapp.business.gift.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;
import com.tencent.wns.client.WnsServer;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import gift.GetPraiseListRsp;
import page_info.PageInfo;

/** The gift notices (pelsavan://gift_notify): a first page that the server does not answer leaves the list empty, and the page says so;
 * a last page shows its notices, one without an action too, and no further page is asked. */
@RunWith(RobolectricTestRunner.class)
public class GiftNotifyListFragmentTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
    }

    @Test
    public void aFailedFirstPageShowsTheEmptyView() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();

        // The decor view is kept so that the whole window is searched, not only the fragment.
        View page = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("pelsavan://gift_notify"))).setup().get().getWindow().getDecorView();
        SplashActivityTest.waitUntilShows(page, "还没有收到礼物");

        // Checks the text again in case the wait ended at its deadline without it.
        assertTrue(SplashActivityTest.shows(page, "还没有收到礼物"));
    }

    @Test
    public void aLastPageShowsItsNoticeWithoutActionAndAsksForNoMore() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        int[] requests = new int[1];
        WnsServer.setHandler("VoiceChat.GetPraiseList", request -> {
            requests[0]++;
            return GetPraiseListRsp.ADAPTER.encode(new GetPraiseListRsp.Builder().praiseItems(Collections.singletonList(
                    new GetPraiseListRsp.PraiseListItem.Builder().billno("1").praiserUid("20002").createTime(1700000000000L).text("赞了你的任务").build()))
                    .pageInfo(new PageInfo.Builder().hasMore(false).build()).build());
        });

        View page = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("pelsavan://gift_notify"))).setup().get().getWindow().getDecorView();
        SplashActivityTest.waitUntilShows(page, "赞了你的任务");
        View row = SplashActivityTest.find(page, "赞了你的任务");
        // The text view itself may not be clickable, so the walk climbs through its parents to the
        // first one with a click listener. It assumes that some ancestor has one.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Ten rounds of 100 ms of looper time plus 100 ms of real sleep give any further page
        // request time to reach the handler.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }

        // Exactly one request was made, the first page, with no follow-up after hasMore false.
        assertEquals(1, requests[0]);
    }
}
