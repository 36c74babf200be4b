/*
 * Opens the friend requests route in ContainerActivity after signing in with fresh profiles, and
 * drives it through WnsServer handlers for the apply list, the apply details and the user info.
 * The avatar test waits until the requester's nickname shows and climbs to the row that is a
 * direct child of the RecyclerView. It then finds the first CircleNeoImageView inside that row and
 * reads its uri field by reflection, comparing it with the avatar sent in the user info reply. The
 * two load-state tests first empty the friend request table on a separate thread, then open the
 * page, fetch the FriendRequestViewModel from the first fragment, and poll its load state. One
 * answers a request whose details list is empty; the other answers no update and no requests. The
 * @After hook clears the handlers.
 */
package com.tencent.rapidapp.business.user.friendrequest.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.notify.model.LoadState;
import app.start.Deadline;

import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.userframework.model.network.UserRequestRemote;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequestDatabase;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;
import com.tencent.wns.client.WnsServer;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import cyvetro.CommonUserInfo;
import cyvetro.GetUserInfoListRsp;
import welletor.ApplyData;
import welletor.ApplyFriendModel;
import welletor.BatchGetApplyDetailRsp;
import welletor.GetApplyFriendListRsp;
import welletor.GiftDetail;

import friend.request.ui.FriendRequestViewModel;

/**
 * The friend requests page (pelsavan://friend_request): a request's row shows the requester with their avatar;
 * a request whose details bring no gift ends the page's load, and so does an empty list with no request to complete.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestFragmentTest {
    /**
     * The avatar URL that the user info reply carries. Both sides go through Uri.parse, so the
     * assertion compares Uri values.
     */
    private static final String AVATAR = "http://127.0.0.1/avatar-20002.jpg";

    @After
    public void clear() {
        WnsServer.clearHandlers();
    }

    @Test
    public void aRequestsRowLoadsTheRequestersAvatar() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        // One unconfirmed request from uid 20002. The details and user info handlers below answer
        // for the same uid, so the row can be filled in.
        WnsServer.setHandler("VoiceChat.GetApplyFriendList", request -> GetApplyFriendListRsp.ADAPTER.encode(
                new GetApplyFriendListRsp.Builder().sequence("1").hasUpdate(true).applyFriendModelList(Collections.singletonList(
                        new ApplyFriendModel(ApplyFriendModel.ApplyStatus.StatusUnconfirmed, "20002", 1700000000L))).build()));
        // The details carry the apply text and a gift priced 0.
        WnsServer.setHandler("VoiceChat.BatchGetApplyDetail", request -> BatchGetApplyDetailRsp.ADAPTER.encode(
                new BatchGetApplyDetailRsp.Builder().applyDataList(Collections.singletonList(new ApplyData.Builder().uid("20002")
                        .applyText("你好").giftDetail(new GiftDetail.Builder().giftId(1).giftPrice(0).giftTitle("玫瑰").build()).build())).build()));
        // The user info reply supplies the nickname "小林" that the test waits for, together with
        // the avatar.
        WnsServer.setHandler(UserRequestRemote.CMD_GET_USER_INFO_LIST, request -> GetUserInfoListRsp.ADAPTER.encode(
                new GetUserInfoListRsp(Collections.singletonList(new CommonUserInfo.Builder().uid("20002").nickname("小林")
                        .avator(AVATAR).country("中国").province("广东").city("深圳").build()))));

        Activity activity = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("pelsavan://friend_request"))).setup().get();
        View page = activity.getWindow().getDecorView();
        SplashActivityTest.waitUntilShows(page, "小林");
        View row = SplashActivityTest.find(page, "小林");
        // The walk climbs until the view's parent is the RecyclerView, so row ends as the item's
        // root view, which holds the avatar.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }

        // The assertion depends on the private field in CircleNeoImageView being named "uri".
        assertEquals(Uri.parse(AVATAR), ReflectionHelpers.getField(avatarOf((ViewGroup) row), "uri"));
    }

    @Test
    public void aRequestWhoseDetailsBringNoGiftEndsTheLoad() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        // deleteAll runs on its own thread because Room by default rejects queries on the main
        // thread. join makes sure the table is empty before the page opens.
        Thread clear = new Thread(FriendRequestDatabase.getInstance().getFriendRequestDao()::deleteAll);
        clear.start(); // no request with a gift yet, off the main thread as Room asks
        clear.join();
        WnsServer.setHandler("VoiceChat.GetApplyFriendList", request -> GetApplyFriendListRsp.ADAPTER.encode(
                new GetApplyFriendListRsp.Builder().sequence("1").hasUpdate(true).applyFriendModelList(Collections.singletonList(
                        new ApplyFriendModel(ApplyFriendModel.ApplyStatus.StatusUnconfirmed, "20003", 1700000000L))).build()));
        // The details reply has no apply data, so the listed request gets no gift details.
        WnsServer.setHandler("VoiceChat.BatchGetApplyDetail", request ->
                BatchGetApplyDetailRsp.ADAPTER.encode(new BatchGetApplyDetailRsp.Builder().build()));

        assertSame(LoadState.SUCCESS, pageLoadStateOnceEnded());
    }

    @Test
    public void anEmptyListWithNoRequestToCompleteEndsTheLoad() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        Thread clear = new Thread(FriendRequestDatabase.getInstance().getFriendRequestDao()::deleteAll);
        clear.start(); // no stored request, so none lacks a gift
        clear.join();
        // hasUpdate is false and the apply list is left empty.
        WnsServer.setHandler("VoiceChat.GetApplyFriendList", request -> GetApplyFriendListRsp.ADAPTER.encode(
                new GetApplyFriendListRsp.Builder().sequence("1").hasUpdate(false).build()));

        assertSame(LoadState.SUCCESS, pageLoadStateOnceEnded());
    }

    /** Opens the page and runs it until its boundary load state is SUCCESS or ten seconds are over. */
    private static LoadState pageLoadStateOnceEnded() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("pelsavan://friend_request"))).setup().get();
        // The first fragment of the support manager is the hosted page. ViewModelProviders.of
        // scopes the view model to that fragment, so this is the same instance the page gets
        // through the same owner.
        LiveData<LoadState> state = ViewModelProviders.of(activity.getSupportFragmentManager().getFragments().get(0))
                .get(FriendRequestViewModel.class).getLoadState();
        // Each round advances 200 ms of simulated time and then sleeps 20 ms of real time. On
        // timeout the last value is returned as it stands, so assertSame shows which state the
        // page stopped in.
        for (Deadline deadline = new Deadline(); deadline.ahead() && state.getValue() != LoadState.SUCCESS; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        return state.getValue();
    }

    /**
     * Searches the children in order, recursing into groups, and returns the first
     * CircleNeoImageView it meets, or null when the subtree has none.
     */
    private static CircleNeoImageView avatarOf(ViewGroup row) {
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (child instanceof CircleNeoImageView) {
                return (CircleNeoImageView) child;
            }
            if (child instanceof ViewGroup && avatarOf((ViewGroup) child) != null) {
                return avatarOf((ViewGroup) child);
            }
        }
        return null;
    }
}
