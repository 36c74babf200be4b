/*
 * Tests FeedsViewModel on its own, without a page. Each test registers a GetFeedList handler on
 * WnsServer, creates a view model for one uid with the Default scene, and collects what its feed
 * list LiveData emits. Before each test, the app context is set and a new communication module is
 * registered so requests can reach the handler; after each test, the handlers are cleared. One
 * case answers with page info and checks that the moment comes back as an ImageFeedItem with its
 * id and text. The other answers without page info and checks that the moment is still listed.
 */
package com.tencent.rapidapp.business.timeline.feeds.viewmodel;

import com.tencent.melonteam.communication.login.QqLoginTest;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.dynamic.model.FeedItem;
import com.tencent.rapidapp.business.dynamic.model.ImageFeedItem;
import com.tencent.wns.client.WnsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cyvetro.CommonUserInfo;
import page_info.PageInfo;
import welratro.FeedContentType;
import welratro.FeedInfo;
import welratro.FeedPictureContent;
import welratro.GetFeedListRsp;
import welratro.GetFeedListSceneType;

import app.start.Deadline;

/** A user's moments on their profile: the moments that the server's GetFeedList answers are kept in the feed cache and listed. */
@RunWith(RobolectricTestRunner.class)
public class FeedsViewModelTest {

    @Before
    public void registerCommunicationModule() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.setAppContext(app);
        QqLoginTest.newCommunicationModule();
    }

    @After
    public void clearServer() {
        WnsServer.clearHandlers();
    }

    @Test
    public void theMomentsTheServerAnswersAreListed() throws InterruptedException {
        // A PictureContent moment with an empty picture list and createTime 1 is the smallest
        // reply. The cast below expects such a moment to come back as an ImageFeedItem.
        FeedInfo feed = new FeedInfo.Builder().id("feed-1").contentType(FeedContentType.PictureContent).createTime(1L)
                .userInfo(new CommonUserInfo.Builder().uid("20002").nickname("Mei").build())
                .pictureContent(new FeedPictureContent.Builder().text("sunset").picture(Collections.emptyList()).build())
                .build();
        WnsServer.setHandler("VoiceChat.GetFeedList", request -> GetFeedListRsp.ADAPTER.encode(new GetFeedListRsp.Builder()
                .feedInfos(Collections.singletonList(feed)).pageInfo(new PageInfo.Builder().hasMore(false).offset("1").build()).build()));

        // The uid passed here matches the moment's owner in the reply.
        List<FeedItem> shown = momentsShown("20002");

        assertEquals(1, shown.size());
        ImageFeedItem item = (ImageFeedItem) shown.get(0);
        assertEquals("feed-1", item.getId());
        assertEquals("sunset", item.getText());
    }

    @Test
    public void theMomentsAreListedWhenTheReplyHasNoPageInfo() throws InterruptedException {
        FeedInfo feed = new FeedInfo.Builder().id("feed-2").contentType(FeedContentType.PictureContent).createTime(1L)
                .userInfo(new CommonUserInfo.Builder().uid("20003").nickname("Lan").build())
                .pictureContent(new FeedPictureContent.Builder().text("dawn").picture(Collections.emptyList()).build())
                .build();
        // pageInfo is left unset, so the decoded Wire reply carries a null page info. The view
        // model has to list the moments without it.
        WnsServer.setHandler("VoiceChat.GetFeedList", request -> GetFeedListRsp.ADAPTER.encode(new GetFeedListRsp.Builder()
                .feedInfos(Collections.singletonList(feed)).build()));

        List<FeedItem> shown = momentsShown("20003");

        assertEquals(1, shown.size());
        assertEquals("feed-2", shown.get(0).getId());
    }

    /** The moments that the user's list shows once the first reply is in, or after the deadline. */
    private static List<FeedItem> momentsShown(String uid) throws InterruptedException {
        // The view model is created directly with the application, not through a
        // ViewModelProvider, so nothing clears it when the test ends.
        FeedsViewModel viewModel = new FeedsViewModel(RuntimeEnvironment.getApplication(), uid, GetFeedListSceneType.Default);
        List<FeedItem> shown = new ArrayList<>();
        // observeForever needs no lifecycle owner, and the observer stays registered for the rest
        // of the test. Each emission replaces the whole contents, so the list returned is the
        // latest emission.
        viewModel.getFeedList().observeForever(list -> {
            shown.clear();
            shown.addAll(list);
        });
        // The loop ends at the first non-empty emission; an empty emission before the reply keeps
        // it going. If the Deadline passes first, the list may still be empty, and the caller's
        // size assertion reports that.
        for (Deadline deadline = new Deadline(); deadline.ahead() && shown.isEmpty(); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shown;
    }
}
