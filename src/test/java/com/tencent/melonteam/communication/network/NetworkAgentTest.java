/*
 * Tests NetworkAgent over a WnsClient against handlers registered with WnsServer. A request built
 * by createRequest and sent with transfer reaches the handler for its command. The handler's
 * reply, a missing handler, or a thrown BizError comes back through the response listener given to
 * init. Pushes go the other way: WnsServer.push delivers bytes to the push listener, including a
 * push that PushProxy buffers while the agent is still registering. Replies and pushes arrive on
 * other threads, so the tests read them from blocking queues with timeouts.
 */
package com.tencent.melonteam.communication.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.wns.client.WnsClient;
import com.tencent.wns.client.WnsServer;
import com.tencent.wns.data.Client;
import com.tencent.wns.data.Error;
import com.tencent.wns.data.PushData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import ixnovio.DoCheckInviteCodeReq;
import ixnovio.DoCheckInviteCodeRsp;

/** Requests and pushes between the app's network agent and the WNS client, through the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkAgentTest {
    /**
     * The command that handlers are registered under and requests are sent to.
     */
    private static final String CMD = "VoiceChat.DoCheckInviteCode";

    /**
     * Each entry is type, code, message, response body and the extra given to createRequest, in
     * indexes 0 to 4.
     */
    private final BlockingQueue<Object[]> results = new ArrayBlockingQueue<>(4);
    private final BlockingQueue<NetworkAgent.PushPacket> pushes = new ArrayBlockingQueue<>(4);

    private NetworkAgent startAgent() {
        // init wires the app context, the push listener, the response listener and a new WnsClient
        // in one call; the response lambda drops isTlv and hadNext.
        NetworkAgent agent = new NetworkAgent(NetworkAgent.AGENT_TYPE_WNS);
        agent.init(RuntimeEnvironment.getApplication(), pushes::add,
                (type, code, msg, response, isTlv, hadNext, extra) -> results.add(new Object[]{type, code, msg, response, extra}),
                new WnsClient(new Client()));
        return agent;
    }

    @After
    public void clearServer() {
        // Handlers are static on WnsServer, so they must be cleared or they would answer the next
        // test's requests.
        WnsServer.clearHandlers();
    }

    @Test
    public void requestReachesServerAndItsReplyReachesTheListener() throws Exception {
        BlockingQueue<byte[]> received = new ArrayBlockingQueue<>(1);
        WnsServer.setHandler(CMD, request -> {
            received.add(request);
            // Answers with hold 1, which the test decodes back out of result[3].
            return DoCheckInviteCodeRsp.ADAPTER.encode(new DoCheckInviteCodeRsp.Builder().hold(1).build());
        });
        NetworkAgent agent = startAgent();
        byte[] body = DoCheckInviteCodeReq.ADAPTER.encode(new DoCheckInviteCodeReq.Builder().inviteCode("AB12").build());

        // true only means transfer accepted the request; the outcome comes later through the
        // response listener.
        assertTrue(agent.transfer(agent.createRequest(CMD, "10001", body, 0, 1, 5000, false, false, "context")));

        assertArrayEquals(body, received.poll(5, TimeUnit.SECONDS));
        Object[] result = results.poll(5, TimeUnit.SECONDS);
        // Code 0 marks the successful reply.
        assertEquals(0, result[1]);
        assertEquals(1, (int) DoCheckInviteCodeRsp.ADAPTER.decode((byte[]) result[3]).hold);
        // The extra given to createRequest comes back with the reply, so a caller can match
        // responses to requests.
        assertEquals("context", result[4]);
    }

    @Test
    public void unreachableServerGivesTheWnsError() throws Exception {
        NetworkAgent agent = startAgent();

        // No handler is registered for CMD in this test. transfer still accepts the request, and
        // the failure arrives through the listener as type 0 with WNS's own error code and
        // message.
        assertTrue(agent.transfer(agent.createRequest(CMD, "", new byte[]{1}, 0, 1, 5000, false, false, "context")));

        Object[] result = results.poll(5, TimeUnit.SECONDS);
        assertEquals(0, result[0]);
        assertEquals(Error.SERVER_UNREACHABLE, result[1]);
        assertEquals(Error.getErrorMessage(Error.SERVER_UNREACHABLE), result[2]);
    }

    @Test
    public void businessErrorGivesItsCodeAndMessage() throws Exception {
        WnsServer.setHandler(CMD, request -> {
            // A business error thrown by the handler becomes the reply.
            throw new WnsServer.BizError(-12067, "banned");
        });
        NetworkAgent agent = startAgent();

        agent.transfer(agent.createRequest(CMD, "10001", new byte[]{1}, 0, 1, 5000, false, false, "context"));

        Object[] result = results.poll(5, TimeUnit.SECONDS);
        // Type 1 separates a business error from the type-0 WNS error above; its code and message
        // pass through unchanged.
        assertEquals(1, result[0]);
        assertEquals(-12067, result[1]);
        assertEquals("banned", result[2]);
    }

    @Test
    public void pushReachesTheAgentsListenerThroughTheManifestsReceiver() throws Exception {
        // The returned agent is not needed; starting it registers the push listener that the push
        // must reach.
        startAgent();

        assertTrue(WnsServer.push(RuntimeEnvironment.getApplication(), new byte[]{7, 8}));

        assertArrayEquals(new byte[]{7, 8}, pushes.poll(5, TimeUnit.SECONDS).data);
    }

    @Test
    public void aPushThatArrivesWhileTheAgentRegistersReachesIt() throws Exception {
        PushProxy proxy = PushProxy.getInstance();
        // PushProxy is a singleton, so a receiver left by an earlier test is cleared; the push
        // then has nowhere to go but the buffer.
        proxy.setReceiver(null);
        // The private buffer is reached by reflection only so the test can hold its lock.
        Field buffer = PushProxy.class.getDeclaredField("pendingPushes");
        buffer.setAccessible(true);
        Thread push = new Thread(() -> proxy.dispatch(new PushData[]{new PushData(new byte[]{9}, 0)}));
        // the push waits at the buffer's lock while the agent registers and replays the buffer
        synchronized (buffer.get(proxy)) {
            push.start();
            // Spins until the dispatch thread is blocked on the buffer's monitor, so it is surely
            // mid-dispatch when the agent registers.
            while (push.getState() != Thread.State.BLOCKED) {
                Thread.sleep(5);
            }
            // Runs on the thread that already holds the buffer's monitor, so any locking of that
            // buffer during registration re-enters rather than waits.
            startAgent();
        }
        // Leaving the synchronized block lets the blocked push continue; join gives it up to 5
        // seconds to finish.
        push.join(5000);

        assertArrayEquals(new byte[]{9}, pushes.poll(5, TimeUnit.SECONDS).data);
    }
}
