/*
 * Sends one DoCheckInviteCode request through WnsApiService and checks where its result lands. The
 * callback field puts either the mapped success value or the RANetworkError into one shared queue,
 * which each test polls for up to 5 seconds. The first test registers a WnsServer handler that
 * keeps the raw request and answers hold 3; the second registers none, so the send fails. A
 * communication module is made before each test, and the handlers are cleared after it.
 */
package com.tencent.rapidapp.base.network;

import com.tencent.melonteam.communication.login.QqLoginTest;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.wns.client.WnsServer;
import com.tencent.wns.data.Error;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import ixnovio.DoCheckInviteCodeReq;
import ixnovio.DoCheckInviteCodeRsp;

/** A request through WnsApiService, the communication module's network logic and the WNS client. */
@RunWith(RobolectricTestRunner.class)
public class WnsApiServiceTest {
    /**
     * Both outcomes share this queue; a test polls one item and casts it to what it expects.
     */
    private final BlockingQueue<Object> results = new ArrayBlockingQueue<>(2);

    private final ResultCallback<Integer> callback = new ResultCallback<Integer>() {
        @Override
        public void onSuccess(Integer hold) {
            results.add(hold);
        }

        @Override
        public void onError(RANetworkError error) {
            results.add(error);
        }
    };

    @Before
    public void registerCommunicationModule() {
        AppGlobals.setAppContext(RuntimeEnvironment.getApplication());
        QqLoginTest.newCommunicationModule();
    }

    @After
    public void clearServer() {
        WnsServer.clearHandlers();
    }

    private void send() {
        // The mapper rsp -> rsp.hold picks the Integer that onSuccess receives.
        new WnsApiService().sendRequest(new DoCheckInviteCodeReq.Builder().inviteCode("AB12").build(),
                DoCheckInviteCodeRsp.ADAPTER, callback, rsp -> rsp.hold);
    }

    @Test
    public void requestReachesTheServerAndItsDecodedReplyTheCallback() throws Exception {
        BlockingQueue<byte[]> received = new ArrayBlockingQueue<>(1);
        WnsServer.setHandler("VoiceChat.DoCheckInviteCode", request -> {
            received.add(request);
            return DoCheckInviteCodeRsp.ADAPTER.encode(new DoCheckInviteCodeRsp.Builder().hold(3).build());
        });

        send();

        // The bytes must equal a fresh encoding of the same request, so the request is sent as
        // encoded; poll returns null after 5 seconds.
        assertArrayEquals(DoCheckInviteCodeReq.ADAPTER.encode(new DoCheckInviteCodeReq.Builder().inviteCode("AB12").build()),
                received.poll(5, TimeUnit.SECONDS));
        assertEquals(3, results.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void wnsErrorReachesTheCallbackAsItsError() throws Exception {
        send();

        // With no handler set, the first result must be the error; a success Integer here would
        // fail the cast.
        RANetworkError error = (RANetworkError) results.poll(5, TimeUnit.SECONDS);
        assertEquals(Error.SERVER_UNREACHABLE, error.getErrorCode());
    }
}
