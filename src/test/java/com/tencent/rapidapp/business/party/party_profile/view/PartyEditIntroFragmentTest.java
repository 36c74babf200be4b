/*
 * Runs under QqLoginTest.App, starts the chat service through ImTestSupport, and installs two WNS
 * handlers. GetGroupInfos answers one party group, G1, whose party element carries the intro;
 * UpdateGroupInfo records each request and answers with an empty response. The page is opened from
 * an ACTION_MAIN intent carrying its route as data. The test waits for the intro to load, clicks
 * the edit button before and after setting new text, and then waits for the activity to finish.
 * waitFor polls against a deadline and asserts the condition at the end.
 */
package com.tencent.rapidapp.business.party.party_profile.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.chat.model.ImTestSupport;
import com.tencent.wns.client.WnsServer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import group_info.GetGroupInfosRsp;
import group_info.GroupBuffer;
import group_info.GroupInfo;
import group_info.GroupType;
import group_info.UpdateGroupInfoReq;
import group_info.UpdateGroupInfoRsp;

import app.start.Deadline;

/**
 * The party intro page, opened by its pelsavan:// route for the party's admin, shows the intro the
 * server holds (GetGroupInfos over WNS); an edit is sent as the party's new intro (UpdateGroupInfo)
 * and the page closes when the server accepts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class PartyEditIntroFragmentTest {

    @After
    public void clearServer() {
        WnsServer.clearHandlers();
    }

    @Test
    public void adminEditsTheIntroAndThePageClosesOnceSaved() throws Exception {
        // The chat service is started before any handler is set or the page opens.
        ImTestSupport.INSTANCE.startChatService(null);
        // The group buffer nests as type Party, then an element, then a party element with the
        // intro and the member limit. The gid G1 matches the route's sessionId.
        WnsServer.setHandler("VoiceChat.GetGroupInfos", request -> GetGroupInfosRsp.ADAPTER.encode(
                new GetGroupInfosRsp.Builder().groupInfos(Collections.singletonList(new GroupInfo.Builder()
                        .gid("G1").name("周末桌游").owner("10001").createTimestamp(1700000000L)
                        .groupBuffer(new GroupBuffer.Builder().groupType(GroupType.Party)
                                .element(new GroupBuffer.GroupBufferElement.Builder()
                                        .party(new GroupBuffer.GroupBufferElement.PartyElement.Builder()
                                                .introduce("周六下午三点").memeberLimit(6).build())
                                        .build())
                                .build())
                        .build())).build()));
        List<byte[]> updates = new CopyOnWriteArrayList<>();
        WnsServer.setHandler("VoiceChat.UpdateGroupInfo", request -> {
            updates.add(request);
            return UpdateGroupInfoRsp.ADAPTER.encode(new UpdateGroupInfoRsp.Builder().build());
        });

        // isAdmin=true in the route opens the page for the party's admin; sessionId names the
        // group that the handler answers.
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, new Intent(Intent.ACTION_MAIN,
                Uri.parse("pelsavan://party_edit_intro?sessionId=G1&isAdmin=true"))).setup().get();
        EditText intro = activity.findViewById(R.id.group_intro_text);
        // The field holds the server's intro once the group info has loaded.
        waitFor(() -> "周六下午三点".contentEquals(intro.getText()));

        // The same button is clicked before the new text is set and again after it; the request
        // recorded below shows that the second click sends the edit.
        activity.findViewById(R.id.fragment_intro_edit_btn).performClick();
        intro.setText("周日上午十点");
        activity.findViewById(R.id.fragment_intro_edit_btn).performClick();
        // The page finishes only after the server's answer to the update, so waiting for
        // isFinishing also waits for the request.
        waitFor(activity::isFinishing);

        // The first recorded update must name the group and carry the new intro under
        // updateGroupInfo.updateParty.
        UpdateGroupInfoReq sent = UpdateGroupInfoReq.ADAPTER.decode(updates.get(0));
        assertEquals("G1", sent.gid);
        assertEquals("周日上午十点", sent.updateGroupInfo.updateParty.introduce);
        assertTrue(activity.isFinishing());
    }

    /**
     * Polls every 20 ms, idling the main looper each round, until the condition holds or the
     * deadline passes. The closing assertTrue fails the test at once if the condition never held,
     * instead of letting later steps run on a page that never reached it.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (Deadline deadline = new Deadline(); deadline.ahead() && !condition.getAsBoolean(); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
