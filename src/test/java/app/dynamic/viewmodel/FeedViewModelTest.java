/*
 * Serves the batch feed request from an in-process handler, then loads two view models by id and
 * waits on the main looper until each one sets its visibility flag. The handler's reply holds only
 * "feed-1", so loading "feed-2" takes the path of an id the reply lacks. Setup gives the app
 * context to AppGlobals and builds the communication module before each test. clearHandlers
 * afterwards keeps the handler from reaching other tests.
 */
package app.dynamic.viewmodel;

import com.tencent.melonteam.communication.login.QqLoginTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.dynamic.model.ImageFeedItem;
import com.tencent.wns.client.WnsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import cyvetro.CommonUserInfo;
import welratro.BatchGetFeedRsp;
import welratro.FeedContentType;
import welratro.FeedInfo;
import welratro.FeedPictureContent;

import app.start.Deadline;

/** A moment's detail page asks the server for the moment by its id: one it answers is shown, one it no longer has is hidden. */
@RunWith(RobolectricTestRunner.class)
public class FeedViewModelTest {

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
    public void aMomentTheServerAnswersIsShownAndOneItNoLongerHasIsHidden() throws InterruptedException {
        // The content type is picture and pictureContent is set, and the test expects such a
        // moment to come out as an ImageFeedItem carrying its text and the author's uid.
        FeedInfo feed = new FeedInfo.Builder().id("feed-1").contentType(FeedContentType.PictureContent).createTime(1L)
                .userInfo(new CommonUserInfo.Builder().uid("20002").nickname("Mei").build())
                .pictureContent(new FeedPictureContent.Builder().text("sunset").picture(Collections.emptyList()).build())
                .build();
        // The handler ignores the request and always answers with a map that holds only "feed-1".
        // A request for "feed-2" therefore finds no entry in the reply.
        WnsServer.setHandler("VoiceChat.BatchGetFeed", request ->
                BatchGetFeedRsp.ADAPTER.encode(new BatchGetFeedRsp(Collections.singletonMap("feed-1", feed))));

        FeedViewModel shown = load("feed-1");
        ImageFeedItem item = (ImageFeedItem) shown.getFeedData().getValue();
        assertEquals("sunset", item.getText());
        assertEquals("20002", item.getUid());
        assertFalse(shown.getVisibleData().getValue());

        FeedViewModel deleted = load("feed-2");
        assertEquals(null, deleted.getFeedData().getValue());
        assertTrue(deleted.getVisibleData().getValue());
    }

    /**
     * Waits until visibleData is no longer null, or until the Deadline's ten seconds are over. It
     * does not assert, so a timeout shows up as failures in the caller's checks.
     */
    private static FeedViewModel load(String feedId) throws InterruptedException {
        FeedViewModel viewModel = new FeedViewModel(RuntimeEnvironment.getApplication(), feedId);
        viewModel.loadFeed();
        // Each round sleeps 20 ms of real time so that work on other threads can go on, then
        // drains the main looper so the values posted there are set.
        for (Deadline deadline = new Deadline(); deadline.ahead() && viewModel.getVisibleData().getValue() == null; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewModel;
    }
}
