/*
 * Signs a user in, starts a report on uid 20002 from a bare activity, captures the intent that
 * JubaoUtils.reportC2cInfo starts, and replays it into a ContainerActivity. One test checks the
 * hosted fragment and the cookies set for the report page. The other test takes the activity
 * through its whole lifecycle and checks that the WebView was destroyed. Teardown clears the
 * server handlers and the stored auth result.
 */
package com.tencent.melonteam.jubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.rapidapp.business.dynamic.adapter.DynamicViewModelTest;
import com.tencent.tauth.Tencent;
import com.tencent.wns.client.WnsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.account.AccountContext;

/** A signed-in user reports another from the one-to-one chat: the report page opens with the account's cookies. */
@RunWith(RobolectricTestRunner.class)
public class JubaoWebviewFragmentTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
        Tencent.setAuthResult(null, null);
    }

    @Test
    public void aReportOpensTheReportPageWithTheAccountsCookies() throws Exception {
        DynamicViewModelTest.signIn();
        // The later steps depend on signIn leaving uid 10001 in AccountContext.
        assertEquals("10001", AccountContext.getUid());

        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        JubaoUtils.reportC2cInfo(chat, "20002", 2);
        Intent report = shadowOf(chat).getNextStartedActivity();
        // The reported uid travels as the evilUin query parameter.
        assertEquals("20002", report.getData().getQueryParameter("evilUin"));
        // The captured intent is pointed explicitly at ContainerActivity so Robolectric can build
        // it.
        report.setClass(chat, ContainerActivity.class);

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, report).setup().get();
        // Runs main-looper tasks that fall due within one second, giving the fragment time to set
        // its cookies.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(activity.getFragment() instanceof JubaoWebviewFragment);
        String cookies = CookieManager.getInstance().getCookie(JubaoUtils.PAGE_URL);
        // The cookie string serves as the failure message, so a miss shows what was actually set.
        assertTrue(cookies, cookies.contains("opentype=0") && cookies.contains("openid=OPENID1"));
    }

    @Test
    public void leavingTheReportPageDestroysItsWebView() throws Exception {
        DynamicViewModelTest.signIn();
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        JubaoUtils.reportC2cInfo(chat, "20002", 2);
        Intent report = shadowOf(chat).getNextStartedActivity();
        report.setClass(chat, ContainerActivity.class);
        ActivityController<ContainerActivity> page = Robolectric.buildActivity(ContainerActivity.class, report).setup();
        // Child 1 of the fragment's root view is taken as the WebView; the cast fails if the
        // layout's child order changes.
        WebView webView = (WebView) ((ViewGroup) page.get().getFragment().getView()).getChildAt(1);

        // The full lifecycle down to destroy, as when the user leaves the page.
        page.pause().stop().destroy();

        assertTrue(shadowOf(webView).wasDestroyCalled());
    }
}
