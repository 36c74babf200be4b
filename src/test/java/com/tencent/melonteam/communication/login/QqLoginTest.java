/*
 * Drives the QQ-type login through LoginModuleProvider and LoginJumpActivity under Robolectric,
 * with WnsServer handlers answering or refusing the sign-in commands, and checks what reaches the
 * login listener and the login state. Each test first gets a fresh communication module and a
 * fixed auth result. After each test the handlers and auth result are cleared, so no test sees
 * another's setup. Listener answers arrive on the main thread and are queued, and result() drains
 * that queue by idling the main looper until an answer comes or the deadline passes.
 */
package com.tencent.melonteam.communication.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.melonteam.communication.RACommunicationModule;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.IRALoginListener;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RACommunicationConfig;
import com.tencent.melonteam.idl.communication.RALoginConfig;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.util.app.AppLifecycleHandler;
import com.tencent.melonteam.util.app.BaseApplication;
import com.tencent.tauth.Tencent;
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

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import app.ioc.ServiceLocator;
import app.ioc.bean.BeanDefinitionImpl;
import app.ioc.bean.PropertyMap;
import app.ioc.context.XmlBeanContext;
import app.start.Deadline;

/** The app's QQ login: the QQ stand-in's authorization goes on to the WNS sign-in request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class QqLoginTest {

    /** The Application's part that the login reads (the app's own Application class is not in the build yet). */
    public static class App extends BaseApplication {
        @Override
        protected AppLifecycleHandler createLifecycleHandler(String packageName, String processName) {
            return null;
        }
    }

    @After
    public void clear() {
        // Handlers and the auth result are set through static calls, so they are reset after every
        // test.
        WnsServer.clearHandlers();
        Tencent.setAuthResult(null, null);
    }

    /**
     * Capacity 2: each listener answer adds one entry, and add throws if a third arrives before
     * one is read.
     */
    private final BlockingQueue<Object[]> results = new ArrayBlockingQueue<>(2);
    private RACommunicationModule module;

    @Before
    public void registerCommunicationModule() {
        // A new module per test, so login state does not carry over between tests.
        module = newCommunicationModule();
        // Fixed openid and token that the refusal test expects in the sign-in request.
        Tencent.setAuthResult("OPENID1", "TOKEN1");
    }

    /** Logs in with QQ as the login page does, through the page that opens the QQ sign-in, which it returns. */
    private LoginJumpActivity loginWithQq() {
        // The listener records success as uid and login type, failure as code and message, and
        // ignores cancel.
        new LoginModuleProvider().getLoginModule().login(new RALoginConfig("qqAppId", RALoginType.LOGINTYPE_QQ),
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
                    }
                });
        // login() starts LoginJumpActivity through the application; Robolectric only records the
        // intent, so the page is built from it here.
        Intent jump = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoginJumpActivity page = Robolectric.buildActivity(LoginJumpActivity.class, jump).setup().get();
        // Runs main-looper tasks due within 10 ms, so the page's first steps happen before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        return page;
    }

    @Test
    public void qqAuthorizationIsSentWithTheWnsSignInAndItsRefusalReachesTheListener() throws Exception {
        BlockingQueue<byte[]> requests = new ArrayBlockingQueue<>(2);
        // Records the raw request, then refuses it with code -100.
        WnsServer.setHandler(WnsClient.AUTH_QQ_COMMAND, request -> {
            requests.add(request);
            throw new WnsServer.BizError(-100, "refused");
        });

        loginWithQq();

        // The request body is UTF-8 JSON carrying the openid and access_token set in
        // registerCommunicationModule().
        JSONObject request = new JSONObject(new String(requests.poll(5, TimeUnit.SECONDS), "UTF-8"));
        assertEquals("OPENID1", request.getString("openid"));
        assertEquals("TOKEN1", request.getString("access_token"));
        assertArrayEquals(new Object[]{-100, "refused"}, result());
        // A refused sign-in leaves the module not logged in.
        assertEquals(RALoginState.STATE_NO_LOGIN, module.getLoginLogic().getLoginState());
    }

    @Test
    public void answeredSignInLogsTheAccountIn() throws Exception {
        // Both the QQ auth command and the login command answer with uid 10001.
        WnsServer.setHandler(WnsClient.AUTH_QQ_COMMAND, request -> "{\"uid\":\"10001\",\"uin\":10001}".getBytes(StandardCharsets.UTF_8));
        WnsServer.setHandler(WnsClient.LOGIN_COMMAND, request -> "{\"uid\":\"10001\",\"uin\":10001}".getBytes(StandardCharsets.UTF_8));

        LoginJumpActivity jump = loginWithQq();

        assertArrayEquals(new Object[]{"10001", RALoginType.LOGINTYPE_QQ}, result());
        // After success the jump page has finished itself.
        assertTrue(jump.isFinishing());
        assertEquals(RALoginState.STATE_LOGIN_SUCCESS, module.getLoginLogic().getLoginState());
        assertEquals("10001", module.getLoginLogic().getAccountId());
    }

    @Test
    public void enablingTheStartedServiceKeepsItConnectedAndDisablingStopsIt() {
        // The login command answers with an empty body.
        WnsServer.setHandler(WnsClient.LOGIN_COMMAND, request -> new byte[0]);
        module.setCallback(null);

        // The status is read right after each call with no idling, so both state changes happen
        // synchronously.
        module.setEnabled(true);
        assertEquals(WnsClient.STATE_CONNECTED, module.getStatus());
        module.setEnabled(false);
        assertEquals(WnsClient.STATE_NOT_CONNECTED, module.getStatus());
    }

    /** The listener's answer, which comes on the main thread. */
    private Object[] result() throws InterruptedException {
        // Each pass sleeps 20 ms and then runs queued main-looper tasks, until an answer is queued
        // or the deadline passes; if none came, poll returns null.
        for (Deadline deadline = new Deadline(); deadline.ahead() && results.isEmpty(); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results.poll();
    }

    /**
     * Registers the communication module afresh among the beans of definitions.xml and sets it up as the app's start
     * does; tests that talk to the WNS stand-in begin with it.
     */
    public static RACommunicationModule newCommunicationModule() {
        // The bean is registered under the interface name as a singleton with no properties, and
        // ServiceLocator then resolves that name through this context.
        XmlBeanContext beans = new XmlBeanContext("definitions.xml");
        beans.registerBean("IRACommunicationModule", new BeanDefinitionImpl("IRACommunicationModule",
                RACommunicationModule.class.getName(), "singleton", new PropertyMap()));
        ServiceLocator.setDelegate(beans);
        RACommunicationModule module = ServiceLocator.lookup("IRACommunicationModule");
        module.setConfig(new RACommunicationConfig(1000567L, "qua", "1.0", "", false));
        return module;
    }
}
