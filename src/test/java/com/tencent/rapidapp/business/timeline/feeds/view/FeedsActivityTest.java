/*
 * Checks the layout of a user's moments list. With two moments answered by GetFeedList and no
 * further page, the adapter holds three items, and the last is a FooterViewHolder. It must sit
 * right under the last moment and be shorter than half the list. The test signs in, registers the
 * handler, calls FeedsActivity.startFeedList, and builds the activity from the intent that call
 * started, so the extras are exactly the ones startFeedList puts. After "sunset" shows, it scrolls
 * to the end and idles so the footer gets laid out. The @After hook clears the WNS handlers.
 */
package com.tencent.rapidapp.business.timeline.feeds.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.rapidapp.business.timeline.feeds.FeedsFragment;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;
import com.tencent.wns.client.WnsServer;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.Picture;
import cyvetro.CommonUserInfo;
import page_info.PageInfo;
import welratro.FeedContentType;
import welratro.FeedInfo;
import welratro.FeedPictureContent;
import welratro.GetFeedListRsp;

/** A user's moments page (the profile's 查看更多动态): the moments that GetFeedList answers, then the list's footer, a row high. */
@RunWith(RobolectricTestRunner.class)
public class FeedsActivityTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
    }

    @Test
    public void theFooterFollowsTheMomentsARowHigh() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        WnsServer.setHandler("VoiceChat.GetFeedList", request -> GetFeedListRsp.ADAPTER.encode(new GetFeedListRsp.Builder()
                .feedInfos(Arrays.asList(moment("feed-1", "sunset"), moment("feed-2", "morning")))
                .pageInfo(new PageInfo.Builder().hasMore(false).offset("2").build()).build()));
        // The started intent is recorded on the application's shadow and taken back with
        // getNextStartedActivity below; uid "10001" matches the owner of the moments the handler
        // answers.
        FeedsActivity.startFeedList(RuntimeEnvironment.getApplication(), "10001", FeedsFragment.class.getCanonicalName(), 0);

        Activity activity = Robolectric.buildActivity(FeedsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        SplashActivityTest.waitUntilShows(activity.getWindow().getDecorView(), "sunset");
        RecyclerView list = activity.findViewById(R.id.list_feeds);
        // This scrolls to the last adapter position, which is the footer, and then idles the main
        // looper so RecyclerView lays out the rows. After that, the last child is the footer and
        // the one before it is the second moment.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View footer = list.getChildAt(list.getChildCount() - 1);
        View lastMoment = list.getChildAt(list.getChildCount() - 2);

        // Two moments plus one footer make 3.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(list.getChildViewHolder(footer) instanceof FeedAdapter.FooterViewHolder);
        // Equal edges mean there is no gap between the last moment and the footer. The height
        // bounds check that the footer is a single row high rather than stretched to fill the
        // list.
        assertEquals(lastMoment.getBottom(), footer.getTop());
        assertTrue(footer.getHeight() > 0 && footer.getHeight() < list.getHeight() / 2);
    }

    private static FeedInfo moment(String id, String text) {
        return new FeedInfo.Builder().id(id).contentType(FeedContentType.PictureContent).createTime(1700000000L)
                .userInfo(new CommonUserInfo.Builder().uid("10001").nickname("Mei").build())
                .pictureContent(new FeedPictureContent.Builder().text(text)
                        .picture(Collections.singletonList(new Picture.Builder().fileIdUrl("file:///" + id + ".jpg").build())).build())
                .build();
    }
}
