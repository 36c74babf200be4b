package com.tencent.rapidapp.business.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chat.ChatUtils;

/** A Huawei push click (ChatUtils.buildHmsPushIntent) reaches home, whose JumpHandler opens the pushed session's chat. */
@RunWith(RobolectricTestRunner.class)
public class JumpHandlerTest {

    @Test
    public void aPushClickOpensThePartyChatFromHome() {
        Context app = RuntimeEnvironment.getApplication();
        Intent click = ChatUtils.INSTANCE.buildHmsPushIntent("G_party_7");
        ResolveInfo target = app.getPackageManager().resolveActivity(click, 0);
        assertEquals(HomeActivity.class.getName(), target.activityInfo.name);

        Robolectric.buildActivity(HomeActivity.class, click).create();

        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("pelsavan://chat_group_party?sessionId=G_party_7&from=4&offline=1", chat.getDataString());
    }
}
