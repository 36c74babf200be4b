/*
 * Checks that MissionConfigRepositoryImpl gets both mission lists from one
 * VoiceChat.GetBasicMissionConfig request, and that a second repository instance reads them from
 * the cache. Setup runs in order: app context, then the communication module, then the cache
 * manager initialised with the application. Replies arrive off the main thread, so await polls a
 * LiveData while draining the main looper. awaitCached waits for the cache entry to appear before
 * the second repository is built.
 */
package com.tencent.melonteam.framework.mission.model;

import com.tencent.melonteam.communication.login.QqLoginTest;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.wns.client.WnsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.cache.CacheManager;
import app.start.Deadline;
import midedex.GetBasicMissionConfigRsp;
import midedex.MissionConfig;

/** The mission picker's configs: one request gives the one-to-one and the party lists; within the hour they come from the cache. */
@RunWith(RobolectricTestRunner.class)
public class MissionConfigRepositoryTest {

    @Before
    public void registerCommunicationModule() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.setAppContext(app);
        QqLoginTest.newCommunicationModule();
        CacheManager.getInstance().init(app);
    }

    @After
    public void clearServer() {
        WnsServer.clearHandlers();
    }

    @Test
    public void oneRequestGivesBothListsAndTheCacheAnswersTheNextPicker() throws InterruptedException {
        // An AtomicInteger, because the handler runs on the client's thread rather than the test
        // thread.
        AtomicInteger requests = new AtomicInteger();
        WnsServer.setHandler("VoiceChat.GetBasicMissionConfig", request -> {
            requests.incrementAndGet();
            // One reply carries both lists, with one entry in each.
            return GetBasicMissionConfigRsp.ADAPTER.encode(new GetBasicMissionConfigRsp.Builder()
                    .basicConfigList(Collections.singletonList(new MissionConfig.Builder().name("真心话").desc("说出你的初恋").build()))
                    .groupConfigList(Collections.singletonList(new MissionConfig.Builder().name("大冒险").desc("唱一首歌").build()))
                    .build());
        });

        MissionConfigRepositoryImpl first = new MissionConfigRepositoryImpl();
        List<MissionConfig> basic = await(first.observeMissionConfigs());
        // Waits for the cache write, so that the cache rather than a second request answers the
        // later repository.
        awaitCached();
        // Comes from the same instance that made the first request, so no new request is expected.
        List<MissionConfig> group = await(first.observeGroupMissionConfigs());
        assertEquals("说出你的初恋", basic.get(0).desc);
        assertEquals("唱一首歌", group.get(0).desc);

        // A fresh repository holds no lists in memory; a request count of 1 shows this list came
        // from the cache.
        List<MissionConfig> again = await(new MissionConfigRepositoryImpl().observeMissionConfigs());
        assertEquals("说出你的初恋", again.get(0).desc);
        assertEquals(1, requests.get());
    }

    /** The reply is cached on the client's thread just after its lists are posted. */
    private static void awaitCached() throws InterruptedException {
        // The cache is looked up by the signed-in uid, then the file "mission_config", then the
        // entry "GetBasicMissionConfig".
        String uid = new LoginModuleProvider().getLoginModule().getUid();
        // Polls every 20 ms until the entry exists or the Deadline passes. On time-out it returns
        // quietly and the later assertions fail instead.
        for (Deadline deadline = new Deadline(); deadline.ahead() && CacheManager.getInstance().getVersionFileCache(uid, "mission_config").get("GetBasicMissionConfig") == null; ) {
            Thread.sleep(20);
        }
    }

    /** The server stand-in answers on the client's thread; its reply is posted to the main looper. */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // Sleeps before idling so the reply has time to be posted. On time-out it returns null,
        // and the caller's get(0) then throws.
        for (Deadline deadline = new Deadline(); deadline.ahead() && data.getValue() == null; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }
}
