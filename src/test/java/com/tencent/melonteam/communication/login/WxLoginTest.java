/*
 * Tests WeChat login end to end under Robolectric, from the login module's call through the
 * activities it starts to the WNS auth command. Robolectric records started activities but does
 * not run them, so loginWithWeChat builds each hop from the intent the step before it started.
 * WXAPIFactory's auth code, or its absence, decides whether WeChat answers with a code or a
 * cancel. Each test registers WNS handlers, runs the login, and reads the listener's one answer
 * with result(). The @After step clears the handlers, the auth code and the cached WeChat API so
 * no state carries into the next test.
 */
package com.tencent.melonteam.communication.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.lovelyvoice.wxapi.WXEntryActivity;
import com.tencent.melonteam.communication.login.weixin.WXLoginApi;
import com.tencent.melonteam.communication.RACommunicationModule;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.IRALoginListener;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginConfig;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.client.WnsServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import app.start.Deadline;

/** The app's WeChat login: WeChat's answer comes back through the app's WXEntryActivity to the WNS sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class WxLoginTest {
    /**
     * One entry per listener callback: uid and login type on success, code and message on failure,
     * or a lone "cancel". add throws once two entries are waiting.
     */
    private final BlockingQueue<Object[]> results = new ArrayBlockingQueue<>(2);
    private RACommunicationModule module;

    @Before
    public void registerCommunicationModule() {
        // Kept so each test can check which login state the module's login logic ends in.
        module = QqLoginTest.newCommunicationModule();
    }

    @After
    public void clear() {
        WnsServer.clearHandlers();
        // With no code set, the WeChat step ends in a cancel, which the cancel test depends on.
        WXAPIFactory.setAuthCode(null);
        // The app keeps one WeChat API per process; each test has its own Application.
        ReflectionHelpers.setStaticField(WXLoginApi.class, "instance", null);
    }

    /** Logs in with WeChat as the login page does; WeChat's answer opens the app's entry page. */
    public void loginWithWeChat() {
        // The listener only turns each outcome into a queue entry; result() reads it later on the
        // test thread.
        new LoginModuleProvider().getLoginModule().login(new RALoginConfig("wxAppId", RALoginType.LOGINTYPE_WEIXIN),
                new IRALoginListener() {
                    @Override
                    public void onLoginSuccess(boolean isAutoLogin, RAAccountInfo accountInfo) {
                        results.add(new Object[]{accountInfo.getUid(), accountInfo.getType()});
                    }

                    @Override
                    public void onLoginFailed(boolean isAutoLogin, int errorCode, String errorMessage) {
                        results.add(new Object[]{errorCode, errorMessage});
                    }

                    @Override
                    public void onLoginCancel(boolean isAutoLogin) {
                        results.add(new Object[]{"cancel"});
                    }
                });
        Application app = RuntimeEnvironment.getApplication();
        // Order matters: the login call started LoginJumpActivity, and only after it has been set
        // up is WXEntryActivity's intent the next started one.
        Robolectric.buildActivity(LoginJumpActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Advances the paused main looper by 10 ms so work posted or delayed by the entry activity
        // gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    @Test
    public void weChatCodeIsSentWithTheWnsSignInAndLogsTheAccountIn() throws Exception {
        // WeChat's answer for this test; the assertion below expects it in the "code" field of the
        // auth request's JSON.
        WXAPIFactory.setAuthCode("WXCODE1");
        BlockingQueue<byte[]> requests = new ArrayBlockingQueue<>(2);
        // Records the auth request's bytes and answers with account 20002; the login command's
        // handler below returns the same account.
        WnsServer.setHandler(WnsClient.AUTH_WECHAT_COMMAND, request -> {
            requests.add(request);
            return "{\"uid\":\"20002\",\"uin\":20002}".getBytes(StandardCharsets.UTF_8);
        });
        WnsServer.setHandler(WnsClient.LOGIN_COMMAND, request -> "{\"uid\":\"20002\",\"uin\":20002}".getBytes(StandardCharsets.UTF_8));

        loginWithWeChat();

        // Waits up to 5 seconds because the request goes out on the WNS client's thread; a timeout
        // yields null and fails in new String.
        assertEquals("WXCODE1", new JSONObject(new String(requests.poll(5, TimeUnit.SECONDS), "UTF-8")).getString("code"));
        // The uid comes from the server's reply, and the type is the one passed in the login
        // config.
        assertArrayEquals(new Object[]{"20002", RALoginType.LOGINTYPE_WEIXIN}, result());
        assertEquals(RALoginState.STATE_LOGIN_SUCCESS, module.getLoginLogic().getLoginState());
    }

    @Test
    public void cancelledWeChatSignInReachesTheListener() throws Exception {
        // No auth code is set here, so the flow should end in a cancel.
        loginWithWeChat();

        assertArrayEquals(new Object[]{"cancel"}, result());
        // A cancel leaves the login logic in the no-login state.
        assertEquals(RALoginState.STATE_NO_LOGIN, module.getLoginLogic().getLoginState());
    }

    /** The listener's answer, which comes on the main thread. */
    public Object[] result() throws InterruptedException {
        // Listener callbacks are posted to the main looper, which only runs them when idled. So
        // each pass sleeps 20 ms and drains it, until an answer is queued or the Deadline passes.
        // If nothing arrives, poll returns null.
        for (Deadline deadline = new Deadline(); deadline.ahead() && results.isEmpty(); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results.poll();
    }
}
