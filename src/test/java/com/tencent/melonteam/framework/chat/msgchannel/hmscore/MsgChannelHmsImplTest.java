/*
 * Drives the IM login manager and MsgChannelHmsImpl under Robolectric, answering the network
 * through WnsServer handlers that each test installs per command. Setup creates a communication
 * module before each test, and teardown clears the handlers so one test's replies never reach the
 * next. The helpers chain together: newMessage logs user 10001 in and creates a C2C session, send
 * resends a TextMessage through a new channel, and stored reads back the first entry of that
 * session's message list from the core. Each asynchronous step is followed by idle(), so the
 * callbacks the assertions read have already run.
 */
package com.tencent.melonteam.framework.chat.msgchannel.hmscore;

import com.tencent.melonteam.communication.login.QqLoginTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tencent.hms.HMSCore;
import com.tencent.hms.HMSDisposableCallback;
import com.tencent.hms.HMSResult;
import com.tencent.hms.internal.protocol.Message;
import com.tencent.hms.internal.protocol.MessageElement;
import com.tencent.hms.internal.protocol.SendMessageReq;
import com.tencent.hms.internal.protocol.SendMessageRsp;
import com.tencent.hms.message.HMSMessageStatus;
import com.tencent.hms.message.HMSMessageListLogic;
import com.tencent.hms.message.HMSPlainMessage;
import com.tencent.hms.session.HMSSession;
import com.tencent.melonteam.framework.chat.message.TextMessage;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.chat.model.ImTestSupport;
import com.tencent.melonteam.util.app.AppGlobals;

import com.tencent.wns.client.WnsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chat.callback.MessageCallback;
import app.chat.elem.TextElem;
import app.im.Callback;
import im.CustomDataArray;
import kotlin.Unit;
import okio.ByteString;

/** The app's IM login (HMSSDKManager) and its message channel (MsgChannelHmsImpl) over the IM core. */
@RunWith(RobolectricTestRunner.class)
public class MsgChannelHmsImplTest {
    /**
     * The app id for every login; the first test checks that it reappears in the header of the
     * outgoing send request.
     */
    private static final String APP_ID = "1000567";
    /**
     * JUnit makes a new test instance per test method, so each test gets its own manager. login,
     * newMessage, send and stored all use it, so they see the same current core.
     */
    private final HMSSDKManager manager = new HMSSDKManager();
    /**
     * Login answers in call order: an HMSCore on success or an Integer code on failure. Tests
     * compare these by identity and count them.
     */
    private final List<Object> logins = new ArrayList<>();

    @Before
    public void registerCommunicationModule() {
        // The app context is set before the communication module that the login sends through is
        // created.
        AppGlobals.setAppContext(RuntimeEnvironment.getApplication());
        QqLoginTest.newCommunicationModule();
    }

    private static void idle() {
        // Drains pending asynchronous work so that callbacks queued by login, createSession and
        // send have run before the caller reads their results.
        ImTestSupport.INSTANCE.idle();
    }

    @After
    public void clearServer() {
        WnsServer.clearHandlers();
    }

    private void login(String uid) {
        // Both callback branches append to logins, so its size counts the logins that have been
        // answered, whatever their outcome.
        manager.login(APP_ID, uid, RuntimeEnvironment.getApplication(), null, new Callback<HMSCore>() {
            @Override
            public void onSuccess(HMSCore core) {
                logins.add(core);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                logins.add(errCode);
            }
        });
    }

    /** A C2C session of user 10001 with 20002 and a text message in it, as the chat page makes them. */
    private TextMessage newMessage(String text) {
        login("10001");
        idle();
        // A one-element array lets the lambda store the session. It stays null if creation has not
        // finished by the following idle(), and reading its sid would then throw
        // NullPointerException.
        HMSSession[] session = new HMSSession[1];
        manager.getHMSCore().createSession(HMSSession.Type.C2C, Collections.singletonList("20002"), null, null, null,
                new HMSDisposableCallback<>(result -> {
                    // Casts straight to Success, so a failed creation breaks the test here with
                    // ClassCastException.
                    session[0] = ((HMSResult.Success<HMSSession>) result).getData();
                    return Unit.INSTANCE;
                }));
        idle();
        TextMessage message = new TextMessage(text);
        // The sid ties the message to the session, so send and stored work on the same
        // conversation.
        message.sid = session[0].getSid();
        return message;
    }

    /** Sends through the channel; the answer is the sent message or the error's code and text. */
    private Object send(TextMessage message) {
        // Holds either the IMMessage from onSuccess or a "code text" string from onError. It stays
        // null if neither callback fired before idle() returned.
        Object[] answer = new Object[1];
        // A new channel for each send, over the shared manager and therefore over its logged-in
        // core.
        new MsgChannelHmsImpl(manager).resend(message, new MessageCallback() {
            @Override
            public void onSuccess(IMMessage m) {
                answer[0] = m;
            }

            @Override
            public void onError(int code, String text) {
                // For code 1003 and text "x" this gives "1003 x", which the failure test matches
                // by prefix.
                answer[0] = code + " " + text;
            }
        });
        idle();
        return answer[0];
    }

    private HMSPlainMessage stored(String sid) {
        // Only the first entry is read, and it is cast to HMSPlainMessage. In these tests that
        // entry is the text message just sent.
        HMSMessageListLogic messages = manager.getHMSCore().createMessageListLogic(sid, null, 30, 0, 1000, true, null);
        return (HMSPlainMessage) messages.get(0);
    }

    @Test
    public void c2cMessageGoesOutThroughTheAppsTransferAndTakesTheSequenceOfTheReply() throws Exception {
        TextMessage message = newMessage("hello");
        List<SendMessageReq> requests = new ArrayList<>();
        // Decodes every send request so the test can inspect it. The reply holds one result that
        // echoes the request's client key with sequence 41.
        WnsServer.setHandler("hms.SendMessage", request -> {
            SendMessageReq req;
            try {
                req = SendMessageReq.ADAPTER.decode(request);
            } catch (IOException e) {
                // A request that cannot be decoded fails the test instead of reaching the channel.
                throw new AssertionError(e);
            }
            requests.add(req);
            return SendMessageRsp.ADAPTER.encode(new SendMessageRsp(Collections.singletonList(new SendMessageRsp.MessageResult(
                    41L, req.getMessageStructs().get(0).getMessage().getClientKey(), null, null, 5000L, null, 0, ByteString.EMPTY)),
                    ByteString.EMPTY));
        });

        // The success callback must hand back the very same TextMessage instance.
        assertSame(message, send(message));

        // Reads the first struct of the first request, since the test expects exactly one send.
        Message sent = requests.get(0).getMessageStructs().get(0).getMessage();
        assertEquals(APP_ID, requests.get(0).getHmsHeader().getAppid());
        assertEquals(message.sid, sent.getSessionID());
        assertEquals("10001", sent.getSender().getUid());
        TextElem text = new TextElem();
        // The element's payload decodes as a CustomDataArray. The first entry's elem_data is fed
        // to a TextElem to recover the text that was sent.
        text.setExtra(CustomDataArray.ADAPTER.decode(((MessageElement.Element.Payload) sent.getElement().getElement())
                .getPayload().toByteArray()).data_list.get(0).elem_data.toByteArray());
        assertEquals("hello", text.getText());
        // The reply's sequence 41 ends up on the message's last-message record.
        assertEquals(41, message.getLastMessage().seq);
        HMSPlainMessage stored = stored(message.sid);
        // The same client key appears on the app message, the wire request and the stored record,
        // which shows they are one entry.
        assertEquals(message.getLastMessage().locator.getKey(), stored.getIndex().getClientKey());
        assertEquals(sent.getClientKey(), stored.getIndex().getClientKey());
        // The stored record takes the server's sequence and is marked SUCCESS.
        assertEquals(Long.valueOf(41), stored.getIndex().getSequence());
        assertEquals(HMSMessageStatus.SUCCESS, stored.getStatus());
    }

    @Test
    public void refusedSendsReachTheCallbackAsErrorsAndLeaveTheMessageFailed() {
        TextMessage message = newMessage("hello");
        // A normal reply whose only result carries code 1003 and no sequence, so the service
        // refuses this one message.
        WnsServer.setHandler("hms.SendMessage", request -> SendMessageRsp.ADAPTER.encode(new SendMessageRsp(
                Collections.singletonList(new SendMessageRsp.MessageResult(null, null, null, null, null, null, 1003, ByteString.EMPTY)),
                ByteString.EMPTY)));
        // The per-message code 1003 arrives as the code argument of onError.
        assertTrue(String.valueOf(send(message)).startsWith("1003 "));
        assertEquals(HMSMessageStatus.SEND_FAILED, stored(message.sid).getStatus());

        // The second failure path: the handler throws a business error, so the send fails at the
        // request level rather than through a per-message code.
        WnsServer.setHandler("hms.SendMessage", request -> {
            throw new WnsServer.BizError(-501, "busy");
        });
        // A second message in the same session. stored still reads whichever entry the list puts
        // first.
        TextMessage again = new TextMessage("again");
        again.sid = message.sid;
        assertTrue(String.valueOf(send(again)).startsWith("-501 "));
        assertEquals(HMSMessageStatus.SEND_FAILED, stored(message.sid).getStatus());
    }

    @Test
    public void loginWhileOneRunsGetsItsCoreAndOnlyAnotherUidStartsANewOne() {
        // Two logins for the same uid before idling; the second one joins the first.
        login("10001");
        login("10001");
        idle();
        assertEquals(2, logins.size());
        // Both queued callbacks get the same core instance.
        assertSame(logins.get(0), logins.get(1));

        // Once the first login has finished, a same-uid login answers at once with the running
        // core, without idle().
        login("10001");
        assertSame(logins.get(0), logins.get(2));

        // A different uid makes the manager start a new core.
        login("10002");
        idle();
        assertNotSame(logins.get(0), manager.getHMSCore());
        assertEquals("10002", manager.getHMSCore().getUid());
        // the old user's core is closed, and the callback queued in the first login is not told again
        assertTrue(((HMSCore) logins.get(0)).isDestroyed());
        // Four answers in total: two from the joined logins, one from the immediate repeat, and
        // one for user 10002.
        assertEquals(4, logins.size());
    }
}
