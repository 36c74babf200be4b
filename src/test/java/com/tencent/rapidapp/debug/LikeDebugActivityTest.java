/*
 * Signs in, installs a WnsServer handler for VoiceChat.OpLike that decodes and records each
 * request, then drives two screens: the like page, whose button starts the sheet for a result, and
 * a ContainerActivity built from that recorded intent, whose send button issues the request. The
 * loop polls until a request arrives, and clear() drops the static handlers afterwards.
 */
package com.tencent.rapidapp.debug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;
import com.tencent.wns.client.WnsServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelsaria.OpLikeReq;
import pelsaria.OpLikeRsp;

import app.start.Deadline;

/** The like test page: 超级喜欢 TA opens the super-like sheet for the typed uid, and its 发送 sends OpLike SuperLike to that uid. */
@RunWith(RobolectricTestRunner.class)
public class LikeDebugActivityTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
    }

    @Test
    public void superLikeSendsOpLikeToTheTypedUid() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        List<OpLikeReq> sent = new ArrayList<>();
        WnsServer.setHandler("VoiceChat.OpLike", request -> {
            try {
                sent.add(OpLikeReq.ADAPTER.decode(request));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // The reply sets isBothLike to false and is encoded to bytes as the command's answer.
            return new OpLikeRsp.Builder().isBothLike(false).build().encode();
        });
        LikeDebugActivity page = Robolectric.buildActivity(LikeDebugActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.like_uid)).setText("20002");
        SplashActivityTest.find(page.getWindow().getDecorView(), "超级喜欢 TA").performClick();

        // Robolectric does not launch the requested activity, so the test builds the sheet itself
        // from the intent recorded by startActivityForResult; if no such call was recorded,
        // reading .intent throws.
        ContainerActivity sheet = Robolectric.buildActivity(ContainerActivity.class,
                shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SplashActivityTest.find(sheet.getWindow().getDecorView(), "发送").performClick();
        for (Deadline deadline = new Deadline(); deadline.ahead() && sent.isEmpty(); ) {
            // Each round advances the main looper clock by 200 ms so delayed steps of the send
            // run, then sleeps 20 ms for work on other threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }

        assertEquals(1, sent.size());
        // The uid arrives as the typed string, and the op type must be SuperLike.
        assertEquals("20002", sent.get(0).uid);
        assertEquals(OpLikeReq.OpType.SuperLike, sent.get(0).opType);
    }
}
