/*
 * Opens WalletFragment in a ContainerActivity under QqLoginTest's application and checks what the
 * page gets from the server and from the payment layer. Each test first sets the app context,
 * initializes Prefs and builds a new communication module through QqLoginTest, in that order,
 * before the fragment starts; handlers registered on WnsServer answer the commands the page sends.
 * The promotion tests call BillAccountRepository.refreshInfo directly and collect every message
 * its callback gets, so the list shows both what was answered and how many times.
 */
package com.tencent.rapidapp.business.bill_account.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.account.db.BillAccountRepository;
import app.prefs.Prefs;
import app.start.Deadline;
import app.ui.binding.FragmentAccountWalletBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.melonteam.communication.login.WxLoginTest;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.client.WnsServer;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import dorratec.BalanceType;
import dorratec.GetVoiceChatBalanceRsp;
import pay.PayConstants;

/** The wallet: the coin balance comes from the server (GetVoiceChatBalance over WNS) beside the six recharge tiers, and a payment that the payment service refuses (no account is signed in here) is told with the retry toast. */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class WalletFragmentTest {

    @After
    public void clearServer() {
        // The cleanup comes from WxLoginTest because the last test signs in through it.
        new WxLoginTest().clear();
    }

    @Test
    public void balanceAndTiersShowAndARefusedPaymentIsTold() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.setAppContext(app);
        Prefs.init(app); // as the start's InitCommonUtils does
        QqLoginTest.newCommunicationModule();
        // The balance map is keyed by BalanceType's value, and the 120 love coins are what the
        // balance text is expected to read.
        WnsServer.setHandler("VoiceChat.GetVoiceChatBalance", request -> GetVoiceChatBalanceRsp.ADAPTER.encode(
                new GetVoiceChatBalanceRsp.Builder()
                        .balance_info(Collections.singletonMap(BalanceType.BalanceLoveCoin.getValue(), 120)).build()));

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.makeStartFragmentIntent(WalletFragment.class)).setup().get();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container_layout);
        FragmentAccountWalletBinding binding = DataBindingUtil.getBinding(page.requireView());
        // Polls every 20 ms, running the main looper, until the balance text reads "120" or the
        // deadline passes; contentEquals compares with the CharSequence without converting it.
        for (Deadline deadline = new Deadline(); deadline.ahead() && !"120".contentEquals(binding.coinsBalance.getText()); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("120", binding.coinsBalance.getText().toString());
        assertEquals(6, binding.recordList.getAdapter().getItemCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pay button takes no tap in its first 800 ms
        // No account is signed in, so the payment service refuses, and the wallet is expected to
        // answer with the retry toast.
        binding.btnPay.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("✕ 充值失败，请重试", ShadowToast.getTextOfLatestToast());
    }

    /** The wallet's promotion query (BillAccountRepository.refreshInfo → PayManager.showDialog) with no account signed in is answered with the no-account error, not left waiting. */
    @Test
    public void promotionQueryWithNoAccountIsAnswered() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.setAppContext(app);
        Prefs.init(app);
        QqLoginTest.newCommunicationModule();
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.makeStartFragmentIntent(WalletFragment.class)).setup().get();

        List<String> answers = new ArrayList<>();
        // The callback keeps only the message; a query that is never answered leaves the list
        // empty, and one answered twice gives two entries, and either case fails the assertion.
        BillAccountRepository.getInstance().refreshInfo(activity, false, (message, info) -> answers.add(message));

        // The message is built as "mp-", the error code, "-" and a text; here it carries the
        // no-account code.
        assertEquals(Collections.singletonList("mp-" + PayConstants.ERR_NO_ACCOUNT + "-no active account"), answers);
    }

    /** The promotion query under a WeChat sign-in whose access token can't be had (the account holds no token) is answered with that error. */
    @Test
    public void promotionQueryWithoutAWeChatTokenIsAnswered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.setAppContext(app);
        Prefs.init(app);
        QqLoginTest.newCommunicationModule();
        // Sets the auth code that the WeChat sign-in flow will receive in this test.
        WXAPIFactory.setAuthCode("WXCODE1");
        // Both the WeChat auth command and the login command are answered with the same account
        // JSON, uid and uin 20002, which holds no access token.
        byte[] account = "{\"uid\":\"20002\",\"uin\":20002}".getBytes(StandardCharsets.UTF_8);
        WnsServer.setHandler(WnsClient.AUTH_WECHAT_COMMAND, request -> account);
        WnsServer.setHandler(WnsClient.LOGIN_COMMAND, request -> account);
        WxLoginTest weChat = new WxLoginTest();
        // loginWithWeChat starts the sign-in and result() completes it; the wallet opens only
        // after both have run.
        weChat.loginWithWeChat();
        weChat.result();
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.makeStartFragmentIntent(WalletFragment.class)).setup().get();

        List<String> answers = new ArrayList<>();
        BillAccountRepository.getInstance().refreshInfo(activity, false, (message, info) -> answers.add(message));

        // Same message format as above, this time with the token-fetch error code.
        assertEquals(Collections.singletonList("mp-" + PayConstants.ERR_TOKEN_FETCH + "-access token fetch failed"), answers);
    }
}
