package com.tencent.rapidapp.business.match.main.ui.matchsuccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.rapidapp.business.match.main.BetterMatchFragmentTest;
import com.tencent.wns.client.WnsServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cyvetro.QuestionInfo;
import cyvetro.ReviewStatus;
import pelsaria.GetMatchGreetTextRsp;

import app.start.Deadline;

/**
 * A like on the discovery tab that the server answers as mutual opens the both-liked page for the
 * person liked, which greets her by name with the greeting that GetMatchGreetText answers.
 */
@RunWith(RobolectricTestRunner.class)
public class LikeEachOtherFragmentTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
    }

    @Test
    public void aMutualLikeOpensTheBothLikedPageGreetingTheOtherByName() throws Exception {
        WnsServer.setHandler("VoiceChat.GetMatchGreetText", request -> new GetMatchGreetTextRsp.Builder()
                .greetTextList(Collections.singletonList("小美，周末一起去爬山吗？")).build().encode());
        View page = likeAndOpenTheBothLikedPage(BetterMatchFragmentTest.openDiscoveryTab(true, new ArrayList<>()));
        SplashActivityTest.waitUntilShows(page, "小美，周末一起去爬山吗？");

        assertTrue(SplashActivityTest.shows(page, "小美，周末一起去爬山吗？"));
    }

    /** She (a woman) set a question that waits for the man she liked to answer: the page shows it as that variant. */
    @Test
    public void aWomanWithAQuestionSeesItWaitForHisAnswer() throws Exception {
        QuestionInfo question = new QuestionInfo.Builder().question_id(1).question_text("你最喜欢哪部电影？")
                .status(ReviewStatus.Success).build();
        View page = likeAndOpenTheBothLikedPage(BetterMatchFragmentTest.openDiscoveryTab(true, new ArrayList<>(), 2, question));
        SplashActivityTest.waitUntilShows(page, "你最喜欢哪部电影？");

        assertTrue(SplashActivityTest.shows(page, "对方即将接受你的考验"));
    }

    /** A tap on 喜欢 that the server answers as mutual starts the both-liked page for 小美 (20001); opens it. */
    private static View likeAndOpenTheBothLikedPage(Activity home) throws Exception {
        View tab = home.getWindow().getDecorView();
        tab.findViewById(R.id.confirmButton).performClick();
        Intent bothLiked = null;
        for (Deadline deadline = new Deadline(); deadline.ahead() && bothLiked == null; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && started.getData() != null && "match_both_like".equals(started.getData().getHost())) {
                bothLiked = started;
            }
        }
        assertEquals("20001", bothLiked.getData().getQueryParameter("likeUid"));
        return Robolectric.buildActivity(ContainerActivity.class, bothLiked).setup().get().getWindow().getDecorView();
    }
}
