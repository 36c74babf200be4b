/*
 * Hosts SuperLikeWordFragment in a ContainerActivity through makeStartFragmentIntent, with
 * arguments built by WordArgsBuilder. The first test installs a WNS handler for the wording check
 * that records each request and answers with an empty response. It then polls the view model's
 * resultCode until it becomes 1, and checks the recorded request and the activity's result. The
 * second test drives the activity through pause, stop, start and resume and checks that the input
 * keeps its text. WnsServer handlers are set through static calls, so clearHandlers runs after
 * each test to keep one test's handler out of the next.
 */
package com.tencent.rapidapp.business.match.main.ui.superlike;

import com.tencent.melonteam.communication.login.QqLoginTest;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.prefs.Prefs;
import app.start.Deadline;
import app.ui.binding.SuperLikeWordBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.wns.client.WnsServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pelsaria.CheckSuperLikeWordingReq;
import pelsaria.CheckSuperLikeWordingRsp;

/** The super-like word sheet: the typed word goes to the server's wording check over WNS, and once it passes the sheet returns it to its caller. */
@RunWith(RobolectricTestRunner.class)
public class SuperLikeWordFragmentTest {

    @After
    public void clearServer() {
        WnsServer.clearHandlers();
    }

    @Test
    public void acceptedWordGoesBackToTheCaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.setAppContext(app);
        Prefs.init(app); // as the start's InitCommonUtils does
        // Only this test sets up the communication module, as it is the one that sends a request.
        QqLoginTest.newCommunicationModule();
        // A thread-safe list lets the handler add from whatever thread WnsServer calls it on,
        // while the test thread reads it afterwards.
        List<byte[]> checks = new CopyOnWriteArrayList<>();
        WnsServer.setHandler("VoiceChat.CheckSuperLikeWording", request -> {
            checks.add(request);
            // An empty built response counts as a passed check here: after it the test expects
            // resultCode 1 and RESULT_OK.
            return CheckSuperLikeWordingRsp.ADAPTER.encode(new CheckSuperLikeWordingRsp.Builder().build());
        });

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.makeStartFragmentIntent(SuperLikeWordFragment.class,
                        SuperLikeWordFragment.WordArgsBuilder.create().setToUid("20239")
                                .setAvatarUrl("https://example.com/a.jpg").getBundle())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container_layout);
        SuperLikeWordBinding binding = DataBindingUtil.getBinding(page.requireView());
        assertEquals("https://example.com/a.jpg", binding.getViewModel().imageUrl.getValue());

        binding.wordInput.setText("你好呀");
        binding.submitButton.performClick();
        // The loop ends as soon as resultCode is 1 or the deadline passes. Each round sleeps 20 ms
        // so work off the main thread can move on, then idles the main looper so posted results
        // reach the view model. On timeout the assertions below fail rather than the test hanging.
        for (Deadline deadline = new Deadline(); deadline.ahead() && binding.getViewModel().resultCode.getValue() != 1; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The first recorded request, decoded with the request adapter, must carry the typed word
        // as its wording.
        assertEquals("你好呀", CheckSuperLikeWordingReq.ADAPTER.decode(checks.get(0)).wording);
        // The fragment hands the word back through the activity result, under the super_like_word
        // extra.
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("你好呀", result.getStringExtra("super_like_word"));
    }

    @Test
    public void typedWordOutlastsAPause() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.setAppContext(app);
        Prefs.init(app);
        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.makeStartFragmentIntent(SuperLikeWordFragment.class,
                        SuperLikeWordFragment.WordArgsBuilder.create().setToUid("20240").getBundle())).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = controller.get().getSupportFragmentManager().findFragmentById(R.id.container_layout);
        SuperLikeWordBinding binding = DataBindingUtil.getBinding(page.requireView());

        binding.wordInput.setText("周末见");
        // The controller moves the same activity instance through these callbacks without
        // recreating it. The check is therefore on the input keeping its text across pause and
        // stop, not across a recreation.
        controller.pause().stop().start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("周末见", binding.wordInput.getText().toString());
    }
}
