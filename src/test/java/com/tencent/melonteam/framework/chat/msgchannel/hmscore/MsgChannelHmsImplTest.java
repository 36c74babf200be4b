package com.tencent.melonteam.framework.chat.msgchannel.hmscore;

import com.tencent.melonteam.communication.login.QqLoginTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.hms.HMSCore;
import com.tencent.hms.HMSDisposableCallback;
import com.tencent.hms.HMSResult;
import com.tencent.hms.message.HMSMessageListLogic;
import com.tencent.hms.message.HMSPlainMessage;
import com.tencent.hms.session.HMSSession;
import com.tencent.melonteam.framework.chat.message.TextMessage;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.util.app.AppGlobals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chat.callback.MessageCallback;
import app.chat.elem.TextElem;
import app.im.Callback;
import im.CustomDataArray;
import kotlin.Unit;

/** The app's IM login (HMSSDKManager) and its message channel (MsgChannelHmsImpl) over the IM core. */
@RunWith(RobolectricTestRunner.class)
public class MsgChannelHmsImplTest {
    private static final String APP_ID = "1000567";
    private final HMSSDKManager manager = new HMSSDKManager();
    private final List<Object> logins = new ArrayList<>();

    @Before
    public void registerCommunicationModule() {
        AppGlobals.setAppContext(RuntimeEnvironment.getApplication());
        QqLoginTest.newCommunicationModule();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void login(String uid) {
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

    @Test
    public void c2cMessageSentThroughTheChannelReachesTheSessionsMessages() throws Exception {
        login("10001");
        idle();
        HMSCore core = manager.getHMSCore();
        HMSSession[] session = new HMSSession[1];
        core.createSession(HMSSession.Type.C2C, Collections.singletonList("20002"), null, null, null,
                new HMSDisposableCallback<>(result -> {
                    session[0] = ((HMSResult.Success<HMSSession>) result).getData();
                    return Unit.INSTANCE;
                }));
        idle();
        TextMessage message = new TextMessage("hello");
        message.sid = session[0].getSid();
        IMMessage[] sent = new IMMessage[1];

        new MsgChannelHmsImpl(manager).resend(message, new MessageCallback() {
            @Override
            public void onSuccess(IMMessage m) {
                sent[0] = m;
            }

            @Override
            public void onError(int code, String text) {
                throw new AssertionError(code + " " + text);
            }
        });
        idle();

        assertSame(message, sent[0]);
        assertEquals(1, message.getLastMessage().seq);
        HMSMessageListLogic messages = core.createMessageListLogic(message.sid, null, 30, 0, 1000, true, null);
        assertEquals(1, messages.getSize());
        HMSPlainMessage stored = (HMSPlainMessage) messages.get(0);
        assertEquals(message.getLastMessage().locator.getKey(), stored.getIndex().getClientKey());
        assertEquals("20002", session[0].getToUid());
        TextElem text = new TextElem();
        text.setExtra(((CustomDataArray) stored.getPayload()).data_list.get(0).elem_data.toByteArray());
        assertEquals("hello", text.getText());
    }

    @Test
    public void loginWhileOneRunsGetsItsCoreAndOnlyAnotherUidStartsANewOne() {
        login("10001");
        login("10001");
        idle();
        assertEquals(2, logins.size());
        assertSame(logins.get(0), logins.get(1));

        login("10001");
        assertSame(logins.get(0), logins.get(2));

        login("10002");
        idle();
        assertNotSame(logins.get(0), manager.getHMSCore());
        assertEquals("10002", manager.getHMSCore().getUid());
    }
}
