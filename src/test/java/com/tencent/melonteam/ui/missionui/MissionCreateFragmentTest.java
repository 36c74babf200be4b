/*
 * Drives the party mission picker through ContainerActivity opened on a mission_create uri, with
 * WnsServer handlers answering its requests. Each test signs in, runs InitCache and registers a
 * GetBasicMissionConfig answer built from MissionConfig objects. It then opens the page and waits
 * until a mission description shows. The first test taps the second tab; the second taps the
 * publish button and captures the raw PublishMission request to decode it. clear drops every
 * handler after each test so none carries into the next.
 */
package com.tencent.melonteam.ui.missionui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.rapidapp.application.init.InitCache;
import com.tencent.rapidapp.business.dynamic.adapter.DynamicViewModelTest;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.wns.client.WnsServer;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.start.Deadline;

import midedex.GetBasicMissionConfigRsp;
import midedex.MissionConfig;
import midedex.MissionType;
import midedex.PublishMissionReq;
import midedex.PublishMissionRsp;
import midedex.SubmitType;

/**
 * The party's mission picker (pelsavan://mission_create, as the party chat opens it) shows the categories that
 * GetBasicMissionConfig answers as tabs across the page; a tap on the second tab shows its mission's card.
 */
@RunWith(RobolectricTestRunner.class)
public class MissionCreateFragmentTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
    }

    @Test
    public void theSecondCategoryShowsItsMission() throws Exception {
        DynamicViewModelTest.signIn();
        new InitCache(RuntimeEnvironment.getApplication()).doStep(); // as the splash's preload does
        // The second config's name is the label of the second tab found below, and its desc is the
        // text awaited after the tap.
        List<MissionConfig> missions = Arrays.asList(
                new MissionConfig.Builder().name("真心话").desc("说出你最难忘的一次旅行").missionType(MissionType.Honest)
                        .submitType(SubmitType.Audio).price(20).build(),
                new MissionConfig.Builder().name("大冒险").desc("拍一张你窗外的风景").missionType(MissionType.Brave)
                        .submitType(SubmitType.Picture).price(30).build());
        // The same two missions fill both lists, so the page shows them whichever list it reads
        // for this party uri.
        WnsServer.setHandler("VoiceChat.GetBasicMissionConfig", request -> GetBasicMissionConfigRsp.ADAPTER.encode(
                new GetBasicMissionConfigRsp.Builder().basicConfigList(missions).groupConfigList(missions).build()));

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, new Intent(Intent.ACTION_MAIN,
                Uri.parse("pelsavan://mission_create?sessionID=G1&is_group=true&member_count=3"))).setup().get();
        View page = activity.getWindow().getDecorView();
        SplashActivityTest.waitUntilShows(page, "说出你最难忘的一次旅行");
        // The tab is found by its label text; a width above zero shows it was laid out, and the
        // click that follows goes to the label's parent view.
        View secondTab = SplashActivityTest.find(page, "大冒险");
        assertTrue(secondTab.getWidth() > 0);

        ((View) secondTab.getParent()).performClick();
        SplashActivityTest.waitUntilShows(page, "拍一张你窗外的风景");

        assertTrue(SplashActivityTest.shows(page, "拍一张你窗外的风景"));
    }

    /** A party mission with no count of its own starts at the party's size less the publisher, and that count publishes. */
    @Test
    public void theDefaultCountOfAPartyMissionPublishes() throws Exception {
        DynamicViewModelTest.signIn();
        new InitCache(RuntimeEnvironment.getApplication()).doStep();
        // No number is set on this config, so the page has to pick the count itself.
        List<MissionConfig> missions = Collections.singletonList(new MissionConfig.Builder().name("才艺")
                .desc("唱一首你最喜欢的歌").missionType(MissionType.Karaoke).submitType(SubmitType.Audio).price(10).build());
        WnsServer.setHandler("VoiceChat.GetBasicMissionConfig", request -> GetBasicMissionConfigRsp.ADAPTER.encode(
                new GetBasicMissionConfigRsp.Builder().groupConfigList(missions).build()));
        // An AtomicReference carries the request bytes from the handler to the polling loop below,
        // whatever thread the handler runs on.
        AtomicReference<byte[]> published = new AtomicReference<>();
        WnsServer.setHandler("VoiceChat.PublishMission", request -> {
            published.set(request);
            return PublishMissionRsp.ADAPTER.encode(new PublishMissionRsp.Builder().build());
        });

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, new Intent(Intent.ACTION_MAIN,
                Uri.parse("pelsavan://mission_create?sessionID=G1&is_group=true&member_count=3"))).setup().get();
        View page = activity.getWindow().getDecorView();
        SplashActivityTest.waitUntilShows(page, "唱一首你最喜欢的歌");
        SplashActivityTest.find(page, "发起任务").performClick();
        // Moves the main looper 100 ms per round and sleeps 100 ms until the request is captured
        // or the Deadline ends.
        for (Deadline deadline = new Deadline(); deadline.ahead() && published.get() == null; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        // member_count=3 in the uri, less the publisher, gives 3 - 1 = 2, read from the decoded
        // request's number field.
        assertEquals(Integer.valueOf(2), PublishMissionReq.ADAPTER.decode(published.get()).number);
    }
}
