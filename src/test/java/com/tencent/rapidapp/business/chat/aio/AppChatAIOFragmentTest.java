package com.tencent.rapidapp.business.chat.aio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.rapidapp.business.main.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.util2.ThreadPools;

/** After the splash's preload, a chat's uri (as the conversation list and pushes open it) shows the one-to-one chat page with its input. */
@RunWith(RobolectricTestRunner.class)
public class AppChatAIOFragmentTest {

    @Test
    public void aChatUriOpensTheChatPageWithItsInput() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        for (int round = 0; round < 5; round++) {
            shadowOf(ThreadPools.INSTANCE.getPreloadHandler().getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        Intent chat = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://chat_c2c?sessionId=c2c_20002&from=3"));
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, chat).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(activity.getFragment() instanceof AppChatAIOFragment);
        assertFalse(activity.isFinishing());
        assertNotNull(activity.findViewById(com.tencent.lovelyvoice.R.id.layout_input).getParent());
    }
}
