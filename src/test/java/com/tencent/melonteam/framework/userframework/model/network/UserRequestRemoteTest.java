/*
 * Tests user loading against CMD_GET_USER_INFO_LIST and CMD_GET_USER_INFO handlers, running under
 * the QqLoginTest application. The list test installs only the list handler and still expects one
 * user with a super-like count of 0. The gender test needs no server: it merges a served entity
 * into a stored one. The profile test drives UserRepository, whose LiveData is filled after the
 * reply, so it polls the value while draining the main looper.
 */
package com.tencent.melonteam.framework.userframework.model.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.wns.client.WnsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import cyvetro.CommonUserInfo;
import cyvetro.GetUserInfoListRsp;
import cyvetro.GetUserInfoRsp;

import app.start.Deadline;

/**
 * A user list request, whose super-like counts request fails: its onError callback still hands the users on; and the
 * profile tab's user (PersonalProfileViewModel.userInfo): the signed-in user's name comes from the server's reply; and a
 * served user without gender.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class UserRequestRemoteTest {

    @Before
    public void registerCommunicationModule() {
        AppGlobals.setAppContext(RuntimeEnvironment.getApplication());
        QqLoginTest.newCommunicationModule();
    }

    @After
    public void clearServer() {
        WnsServer.clearHandlers();
    }

    @Test
    public void usersArriveWhenTheSuperLikeRequestFails() throws Exception {
        // Only the list command gets a handler; the super-like counts request is left without one.
        WnsServer.setHandler(UserRequestRemote.CMD_GET_USER_INFO_LIST, request -> GetUserInfoListRsp.ADAPTER.encode(
                new GetUserInfoListRsp(Collections.singletonList(new CommonUserInfo.Builder().uid("42").nickname("Mei").build()))));
        // Capacity is 1, so a second callback would make add throw IllegalStateException.
        BlockingQueue<List<UserEntity>> results = new ArrayBlockingQueue<>(1);

        UserRequestRemote.getUserInfoList(Collections.singletonList("42"), new ResultCallback<List<UserEntity>>() {
            @Override
            public void onResult(long code, String msg, List<UserEntity> users) {
                results.add(users);
            }
        });

        // Waits up to 5 seconds. A time-out gives null, and the size check then throws.
        List<UserEntity> users = results.poll(5, TimeUnit.SECONDS);
        assertEquals(1, users.size());
        assertEquals("Mei", users.get(0).getNickname());
        // With the counts request failed, the count reads as 0 rather than leaving the users
        // undelivered.
        assertEquals(0, users.get(0).getMasterSuperLikeCount());
    }

    @Test
    public void aServedUserWithoutGenderReadsAsFemaleAndLeavesAStoredGenderAlone() {
        UserEntity served = new UserEntity();
        // The served info sets no gender.
        served.fromCommonUserInfo(new CommonUserInfo.Builder().uid("42").nickname("Mei").build());
        UserEntity stored = new UserEntity();
        stored.setGender(UserEntity.GENDER_MALE);

        // An unset gender still yields a gender text, the one the test name calls female.
        assertEquals("女", served.getGenderText());
        // Merging the served entity must not overwrite the stored male gender with that default.
        stored.updateFrom(served);
        assertEquals("男", stored.getGenderText());
    }

    @Test
    public void theSignedInUsersNameComesFromTheServer() throws Exception {
        WnsServer.setHandler(UserRequestRemote.CMD_GET_USER_INFO, request -> GetUserInfoRsp.ADAPTER.encode(
                new GetUserInfoRsp(new CommonUserInfo.Builder().uid("42").nickname("Mei").build())));
        UserRepository repository = UserRepository.getInstance();
        // Sets the signed-in uid to the one observed below.
        repository.setUid("42");

        LiveData<UserEntity> user = repository.observeUser("42");
        // Keeps the LiveData active so the repository's load can deliver into it.
        user.observeForever(value -> { });
        // Idles before each 50 ms sleep so posted values land, until a value arrives or the
        // Deadline passes.
        for (Deadline deadline = new Deadline(); deadline.ahead() && user.getValue() == null; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertNotNull(user.getValue());
        assertEquals("Mei", user.getValue().getNickname());
    }
}
