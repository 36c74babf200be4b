/*
 * Calls Group.inviteMembers for group G1 with two uids, while the InviteIntoGroup handler records
 * the raw request and answers one Success result. The callback puts either the response or an
 * error string into a one-slot queue. The test polls that queue for up to ten seconds, then
 * decodes the recorded request and checks the gid, the uid list and the first result's uid.
 */
package com.tencent.rapidapp.business.group;

import static org.junit.Assert.assertEquals;

import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.wns.client.WnsServer;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.im.Callback;
import group_info.GroupInfo;
import group_info.InviteIntoGroupReq;
import group_info.InviteIntoGroupRsp;

/** A group's commands to the group server over WNS. */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class GroupTest {

    @After
    public void clearServer() {
        WnsServer.clearHandlers();
    }

    /** Inviting members sends the group's id with their uids, and hands on the server's results. */
    @Test
    public void invitingMembersSendsTheirUidsAndHandsOnTheResults() throws Exception {
        // A fresh communication module is the only setup, and no sign-in happens before the
        // command is sent.
        QqLoginTest.newCommunicationModule();
        List<byte[]> requests = new CopyOnWriteArrayList<>();
        WnsServer.setHandler("VoiceChat.InviteIntoGroup", request -> {
            requests.add(request);
            return InviteIntoGroupRsp.ADAPTER.encode(new InviteIntoGroupRsp(List.of(new InviteIntoGroupRsp.InviteIntoGroupResultItem(
                    "20002", InviteIntoGroupRsp.InviteIntoGroupResultCode.Success))));
        });
        // Capacity is one, so a second callback would make add throw.
        BlockingQueue<Object> answers = new ArrayBlockingQueue<>(1);

        new Group(new GroupInfo.Builder().gid("G1").createTimestamp(1700000000L).build())
                .inviteMembers(List.of("20002", "20003"), new Callback<Object>() {
                    @Override
                    public void onSuccess(Object rsp) {
                        answers.add(rsp);
                    }

                    @Override
                    public void onFailed(int error, String msg) {
                        // A failure is also queued, as a string, so the wait ends at once, and the
                        // cast to InviteIntoGroupRsp below then fails.
                        answers.add(error + " " + msg);
                    }
                });

        // A timeout gives null, which makes the last assertion throw.
        Object answer = answers.poll(10, TimeUnit.SECONDS);
        // The request is decoded only after the answer arrives, by which time the handler has
        // recorded it.
        InviteIntoGroupReq sent = InviteIntoGroupReq.ADAPTER.decode(requests.get(0));
        assertEquals("G1", sent.gid);
        assertEquals(List.of("20002", "20003"), sent.uids);
        assertEquals("20002", ((InviteIntoGroupRsp) answer).results.get(0).uid);
    }
}
