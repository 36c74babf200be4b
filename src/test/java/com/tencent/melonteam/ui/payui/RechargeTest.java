/*
 * Signs in through the QQ login path, then calls the recharge page's Pay module directly.
 * Tencent's auth result and two WnsServer handlers supply the account. LoginJumpActivity is run
 * from the intent the login started, and the test polls the login state until it succeeds. It then
 * opens PayChargeActivity, reaches its Hippy engine through the private openHelper field, calls
 * Pay.recharge and reads what the page was told from ShadowLog. clear resets the handlers and the
 * auth result after each test.
 */
package com.tencent.melonteam.ui.payui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.tencent.melonteam.communication.RACommunicationModule;
import com.tencent.melonteam.communication.login.LoginJumpActivity;
import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.melonteam.framework.hippy.HippyEngineOpenHelper;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.IRALoginListener;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginConfig;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.midas.api.APMidasResponse;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.tauth.Tencent;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.client.WnsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.start.Deadline;

/** The recharge page's Pay module asks the app's PayManager for a payment; Midas answers unpaid and the page is told so. */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class RechargeTest {
    @After
    public void clear() {
        WnsServer.clearHandlers();
        Tencent.setAuthResult(null, null);
    }

    @Test
    public void rechargeFromThePageComesBackUnpaid() throws InterruptedException {
        // The module is kept so the loop below can read the login state.
        RACommunicationModule module = QqLoginTest.newCommunicationModule();
        Tencent.setAuthResult("OPENID1", "TOKEN1");
        WnsServer.setHandler(WnsClient.AUTH_QQ_COMMAND, request -> "{\"uid\":\"10001\",\"uin\":10001}".getBytes(StandardCharsets.UTF_8));
        WnsServer.setHandler(WnsClient.LOGIN_COMMAND, request -> "{\"uid\":\"10001\",\"uin\":10001}".getBytes(StandardCharsets.UTF_8));
        // The listener does nothing; the test waits on the module's login state instead.
        new LoginModuleProvider().getLoginModule().login(new RALoginConfig("qqAppId", RALoginType.LOGINTYPE_QQ),
                new IRALoginListener() {
                    @Override
                    public void onLoginSuccess(boolean isAutoLogin, RAAccountInfo accountInfo) {
                    }

                    @Override
                    public void onLoginFailed(boolean isAutoLogin, int errorCode, String errorMessage) {
                    }

                    @Override
                    public void onLoginCancel(boolean isAutoLogin) {
                    }
                });
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not start activities on its own, so the intent the login started is
        // popped and LoginJumpActivity is run on it.
        Robolectric.buildActivity(LoginJumpActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        for (Deadline deadline = new Deadline(); deadline.ahead() && module.getLoginLogic().getLoginState() != RALoginState.STATE_LOGIN_SUCCESS; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        PayChargeActivity page = Robolectric.buildActivity(PayChargeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("pelsavan://paycharge/recharge"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // openHelper is private, so ReflectionHelpers reads it by name; renaming the field breaks
        // this test.
        HippyEngineOpenHelper helper = ReflectionHelpers.getField(page, "openHelper");
        HippyArray args = new HippyArray();
        args.pushObject(60);
        // Cleared just before the call, so any onPayBack line found below comes from this
        // recharge.
        ShadowLog.clear();
        helper.getEngineManager().getCurrentEngineContext().getModuleManager().callNativeMethod("Pay", "recharge", args, null);

        // The module runs on the bridge thread; what it sends to the page is logged by the engine.
        String toPage = "";
        // Polls the log every 100 ms of real time without idling the looper, until an onPayBack
        // line is found or the Deadline ends.
        for (Deadline deadline = new Deadline(); deadline.ahead() && toPage.isEmpty(); ) {
            Thread.sleep(100);
            toPage = ShadowLog.getLogs().stream().map(l -> l.msg).filter(m -> m.contains("onPayBack")).findFirst().orElse("");
        }
        // The log line is the assert's message, so a failure shows what the page was told.
        assertTrue(toPage, toPage.contains("code=" + APMidasResponse.PAYRESULT_NOT_PAID));
    }
}
