/*
 * Drives the voice and picture mission result pages through ContainerActivity opened on their
 * uris. answer signs in, runs InitCache and registers WnsServer handlers that return one mission
 * m1 and one result r1 of the given submit type, for uid 42 in session s1. open then starts the
 * page and waits for a text that only shows once those answers are in. The voice test adds a
 * JudgeSubmit handler that throws, taps the like area and polls for a dialog. The picture test
 * runs a loopback HttpServer to see which address the preview fetches.
 */
package com.tencent.melonteam.ui.missionui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sun.net.httpserver.HttpServer;

import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.rapidapp.application.init.InitCache;
import com.tencent.rapidapp.business.dynamic.adapter.DynamicViewModelTest;
import com.tencent.rapidapp.business.imagepreviewer.ImagePreviewerFragment;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.wns.client.WnsServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.mission.card.binding.MissionAudioResultFragmentBinding;
import app.start.Deadline;
import midedex.GetMissionInfoRsp;
import midedex.GetMissionResultRsp;
import midedex.Mission;
import midedex.MissionResult;
import midedex.MissionSubmit;
import midedex.MissionType;
import midedex.SubmitCondition;
import midedex.SubmitType;

/**
 * A party member's mission result, opened as the chat's mission result row opens it
 * (pelsavan://mission_audio_result, pelsavan://mission_image_result): the mission and the result
 * come through the WNS stand-in. The voice page shows the mission and the clip's length, and a like
 * that the server refuses for want of balance opens the recharge dialog; the picture page shows the
 * picture and my likes.
 */
@RunWith(RobolectricTestRunner.class)
public class MissionResultPagesTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
    }

    /** Signs in and answers the mission and the result (a voice clip or a picture, with the likes of 10001). */
    private static void answer(SubmitType type, int likes) throws InterruptedException {
        DynamicViewModelTest.signIn();
        new InitCache(RuntimeEnvironment.getApplication()).doStep(); // as the app's start does
        // ownerUid 7 matches creator=7 in both uris, and the single submit condition takes the
        // test's type.
        Mission mission = new Mission.Builder().missionId("m1").ownerUid("7").description("唱一首歌")
                .missionType(MissionType.Karaoke).reward(30).number(1)
                .submitCondition(Collections.singletonList(new SubmitCondition.Builder().submitType(type).build()))
                .build();
        WnsServer.setHandler("VoiceChat.GetMissionInfo", request -> GetMissionInfoRsp.ADAPTER.encode(
                new GetMissionInfoRsp.Builder().mission(mission).build()));
        // uid 42 and session s1 match the uris' uid and sessionId. voiceDuration 12000 ms shows as
        // 12'' (12000 / 1000 = 12), and the likes map keyed by 10001 gives the count the picture
        // page shows.
        MissionResult result = new MissionResult.Builder().resultId("r1").uid("42").sessionID("s1")
                .submitList(Collections.singletonList(new MissionSubmit.Builder().submitType(type)
                        .voiceDuration(12000).contentUrls(Collections.singletonList("http://127.0.0.1/a.m4a")).build()))
                .appreciate(Collections.singletonMap("10001", likes))
                .build();
        WnsServer.setHandler("VoiceChat.GetMissionResult", request -> GetMissionResultRsp.ADAPTER.encode(
                new GetMissionResultRsp.Builder().missionResult(Collections.singletonList(result)).build()));
    }

    /** Opens the page as the chat's mission result row does and lets the answers arrive until the text shows. */
    private static ContainerActivity open(String uri, String text) throws InterruptedException {
        // No fragment class extra is set here: the intent carries only ACTION_MAIN and the uri.
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(Intent.ACTION_MAIN, Uri.parse(uri))).setup().get();
        View page = activity.getWindow().getDecorView();
        SplashActivityTest.waitUntilShows(page, text);
        return activity;
    }

    @Test
    public void theResultPageShowsTheMissionAndALikeWithoutBalanceAsksForARecharge() throws Exception {
        answer(SubmitType.Audio, 0);
        // The handler throws WnsServer.BizError instead of returning bytes, so the like request
        // gets that error code back rather than a reply.
        WnsServer.setHandler("VoiceChat.JudgeSubmit", request -> {
            throw new WnsServer.BizError(-13110, "balance");
        });

        ContainerActivity activity = open("pelsavan://mission_audio_result?missionId=m1&uid=42&sessionId=s1&creator=7", "12''");
        View page = activity.getWindow().getDecorView();
        assertTrue(SplashActivityTest.shows(page, "唱一首歌"));
        assertTrue(SplashActivityTest.shows(page, "语音任务"));
        assertTrue(SplashActivityTest.shows(page, "12''"));

        // The like control is reached as bottomLayout through the data binding on the fragment's
        // root view.
        MissionAudioResultFragmentBinding binding = DataBindingUtil.getBinding(activity.getFragment().getView());
        binding.bottomLayout.performClick();
        Dialog dialog = null;
        // Moves the main looper 200 ms per round, sleeps 50 ms and reads Robolectric's latest
        // dialog, until one appears or the Deadline ends.
        for (Deadline deadline = new Deadline(); deadline.ahead() && dialog == null; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            dialog = ShadowDialog.getLatestDialog();
        }
        // The null check comes first so a missing dialog fails the assert instead of throwing.
        assertTrue(dialog != null && SplashActivityTest.shows(dialog.getWindow().getDecorView(), "当前余额不足是否去充值？"));
    }

    /** The preview asks for the picture's address alone, which the row's uri carries before the result's ids. */
    @Test
    public void thePictureResultPageShowsThePictureAndMyLikes() throws Exception {
        answer(SubmitType.Picture, 3);
        // A CopyOnWriteArrayList, as the server's handler adds from its own thread while the test
        // reads.
        List<String> asked = new CopyOnWriteArrayList<>();
        // Port 0 lets the system choose a free port, read back later through getAddress(); backlog
        // 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            // Answers 404 with length -1, which in the JDK server means a response with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            ContainerActivity activity = open("pelsavan://mission_image_result?image_uri=http://127.0.0.1:"
                    + server.getAddress().getPort() + "/logo&missionId=m1&uid=42"
                    + "&sessionId=s1&creator=7&resultUid=42&showAllEntry=true&resultId=r1", "3");

            assertTrue(SplashActivityTest.shows(activity.getWindow().getDecorView(), "3"));
            assertTrue(SplashActivityTest.shows(activity.getWindow().getDecorView(), "查看全部")); // a party's result
            assertTrue(activity.getFragment().getChildFragmentManager().getFragments().get(0) instanceof ImagePreviewerFragment);
            for (Deadline deadline = new Deadline(); deadline.ahead() && asked.isEmpty(); ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            // getRequestURI() holds the path and any query, so the equality fails if the preview
            // sent the result's ids along with /logo.
            assertEquals("/logo", asked.get(0));
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }
}
