/*
 * Signs in through the login module, with the server answering the auth and login commands. It
 * then registers a GetFriendFeedList reply carrying one picture feed, builds the view model, and
 * mirrors its paged feed list into a local list until that list fills or the deadline passes. The
 * assertions check that the feed's id, text and author uid reach a single ImageFeedItem. signIn is
 * public and static so that other tests can reuse the same login sequence.
 */
package com.tencent.rapidapp.business.dynamic.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.melonteam.communication.login.LoginJumpActivity;
import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.IRALoginListener;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginConfig;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.rapidapp.application.init.InitApplicationStep;
import com.tencent.rapidapp.business.dynamic.model.FeedItem;
import com.tencent.rapidapp.business.dynamic.model.ImageFeedItem;
import com.tencent.tauth.Tencent;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.client.WnsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.account.AccountContext;
import app.start.Deadline;
import common.Picture;
import cyvetro.CommonUserInfo;
import page_info.PageInfo;
import welratro.FeedContentType;
import welratro.FeedInfo;
import welratro.FeedPictureContent;
import welratro.GetFriendFeedListRsp;

/** The moments tab's list: a friend's picture feed in the server's GetFriendFeedList reply reaches the view model's paged feed list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class DynamicViewModelTest {

    @After
    public void clear() {
        // Resets both the server handlers and the faked auth result, so the next test's sign-in
        // starts from nothing.
        WnsServer.clearHandlers();
        Tencent.setAuthResult(null, null);
    }

    @Test
    public void aFriendsFeedFromTheServerReachesTheMomentsList() throws InterruptedException {
        signIn();
        // The test later casts the resulting item to ImageFeedItem, so this content type has to be
        // one that the model turns into that class.
        FeedInfo feed = new FeedInfo.Builder().id("feed-1").contentType(FeedContentType.PictureContent).createTime(1L)
                .userInfo(new CommonUserInfo.Builder().uid("20002").nickname("Mei").build())
                .pictureContent(new FeedPictureContent.Builder().text("sunset")
                        .picture(Collections.singletonList(new Picture.Builder().fileIdUrl("file:///sunset.jpg").build())).build())
                .build();
        // hasMore false marks this as the last page, so this single reply is the whole list.
        WnsServer.setHandler("VoiceChat.GetFriendFeedList", request -> GetFriendFeedListRsp.ADAPTER.encode(new GetFriendFeedListRsp.Builder()
                .feedInfos(Collections.singletonList(feed)).pageInfo(new PageInfo.Builder().hasMore(false).build()).build()));

        DynamicViewModel viewModel = new DynamicViewModel(RuntimeEnvironment.getApplication());
        List<FeedItem> shown = new ArrayList<>();
        // Each emission replaces the copy, so shown holds the latest list and never an
        // accumulation of several.
        viewModel.getPagedFeedItems().observeForever(list -> {
            shown.clear();
            shown.addAll(list);
        });
        // Sleeps first so the background request can finish, then runs whatever it posted to the
        // main looper.
        for (Deadline deadline = new Deadline(); deadline.ahead() && shown.isEmpty(); ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, shown.size());
        // The cast fails the test if the feed was mapped to some other item type.
        ImageFeedItem item = (ImageFeedItem) shown.get(0);
        assertEquals("feed-1", item.getId());
        assertEquals("sunset", item.getText());
        assertEquals("20002", item.getUid());
    }

    /** Signs in with QQ, answered by the WNS stand-in, as the splash's login page does. */
    public static void signIn() throws InterruptedException {
        QqLoginTest.newCommunicationModule();
        // The auth step reports this openid and token, which the account JSON below also carries.
        Tencent.setAuthResult("OPENID1", "TOKEN1");
        byte[] account = "{\"uid\":\"10001\",\"uin\":10001,\"openId\":\"OPENID1\",\"a2\":\"A2\"}".getBytes(StandardCharsets.UTF_8);
        // The auth and login commands both answer with the same account JSON.
        WnsServer.setHandler(WnsClient.AUTH_QQ_COMMAND, request -> account);
        WnsServer.setHandler(WnsClient.LOGIN_COMMAND, request -> account);
        InitApplicationStep.INSTANCE.doStep();
        // The listener callbacks are empty, because completion is detected below by polling
        // AccountContext's uid instead.
        new LoginModuleProvider().getLoginModule().login(new RALoginConfig("qqAppId", RALoginType.LOGINTYPE_QQ),
                new IRALoginListener() {
                    @Override
                    public void onLoginSuccess(boolean isAutoLogin, RAAccountInfo accountInfo) {
                    }

                    @Override
                    public void onLoginFailed(boolean isAutoLogin, int errorCode, String errorMessage) {
                    }

                    @Override
                    public void onLoginCancel(boolean isAutoLogin) {
                    }
                });
        // The login starts LoginJumpActivity, and the test runs the started intent through that
        // activity's lifecycle so the login can go on.
        Intent jump = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(LoginJumpActivity.class, jump).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        // Finishes once a non-empty uid is set. On timeout the method still returns, and the
        // caller's later steps fail.
        for (Deadline deadline = new Deadline(); deadline.ahead() && AccountContext.getUid().isEmpty(); ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
