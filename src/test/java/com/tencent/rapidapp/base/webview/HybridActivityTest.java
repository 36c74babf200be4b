package com.tencent.rapidapp.base.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tencent.hybrid.fragment.host.HybridFragment;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.rapidapp.base.widgets.WebViewProgressBar;
import com.tencent.rapidapp.business.user.profile.BsnssProfileFragment;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;
import com.tencent.vas.component.webview.ui.QCWebView;
import com.tencent.wns.client.WnsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.jsbridge.plugin.JsPlugin;
import app.ui.binding.PersonalProfileBinding;
import app.web.plugin.JsPluginEngine;

/**
 * The web container as the app opens it (HybridActivity, with the decorators of WebFragmentProvider): the VIP page
 * from the profile page shows its progress bar while it loads; a page without a title bar takes the ui plugin's
 * calls, and its JS event reaches the other open page; a pay page asks before it is left and hears the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class HybridActivityTest {

    @Before
    public void initializeForThisApplication() {
        // A flag left true by an earlier test in the same JVM would tell the container that
        // initialization has already happened.
        HybridInitializer.INSTANCE.getInitialized().set(false); // as on a fresh start of the app
    }

    @After
    public void clear() {
        WnsServer.clearHandlers();
    }

    @Test
    public void theVipPageFromTheProfileShowsItsProgressBar() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        Activity profile = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.makeStartFragmentIntent(BsnssProfileFragment.class, new Bundle())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = ((ContainerActivity) profile).getFragment().getView();
        PersonalProfileBinding binding = DataBindingUtil.getBinding(page);
        binding.giftPanel.performClick(); // the VIP entry

        // getNextStartedActivity pops the intent that the click started; Robolectric does not
        // launch it, so open() builds the activity from it.
        Intent vip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HybridActivity.class.getName(), vip.getComponent().getClassName());
        HybridFragment fragment = open(vip);
        // getView() gives the Android WebView whose shadow recorded the WebViewClient and the last
        // loaded url used below.
        QCWebView webView = (QCWebView) fragment.getDelegate().getPageLoader();
        ShadowWebView shadow = shadowOf(webView.getView());
        // Calls onPageStarted with the url the shadow recorded, as a real WebView does when
        // loading begins; the progress bar is expected to show in response.
        shadow.getWebViewClient().onPageStarted(webView.getView(), shadow.getLastLoadedUrl(), null);

        WebViewProgressBar bar = fragment.getView().findViewById(R.id.progress_bar);
        assertNotNull(bar);
        assertTrue(bar.isShown());
        assertFalse(fragment.getActivity().isFinishing());
    }

    @Test
    public void aPageWithoutTitleBarTakesUiCallsAndItsEventReachesTheOtherPage() {
        // The other page is opened first so that it is still open when the second page dispatches
        // its event; open() gives each page its own HybridActivity.
        QCWebView other = (QCWebView) open(HybridActivity.makeStartFragmentIntent(HybridFragment.class,
                new kotlin.Pair<>("url", "file:///android_asset/other.html"))).getDelegate().getPageLoader();
        QCWebView page = (QCWebView) open(HybridActivity.makeStartFragmentIntent(HybridFragment.class,
                new kotlin.Pair<>("url", "file:///android_asset/page.html"))).getDelegate().getPageLoader();
        ShadowWebView shadow = shadowOf(page.getView());

        call(shadow, page, "jsbridge://ui/setWebViewBehavior?p=" + Uri.encode("{\"titleBarHide\":true,\"navBgColor\":\"#ff0000\"}"));
        // dispatchEvent with event vipPaid and data {months:3} is expected to be evaluated as
        // JavaScript in the other page.
        call(shadow, page, "jsbridge://event/dispatchEvent?p=" + Uri.encode("{\"event\":\"vipPaid\",\"data\":{\"months\":3}}"));

        // getLastEvaluatedJavascript keeps only the most recent script, so the event delivery must
        // be the last script that ran in the other page.
        String delivered = shadowOf(other.getView()).getLastEvaluatedJavascript();
        assertTrue(delivered, delivered.contains("\"vipPaid\"") && delivered.contains("\"months\":3"));
    }

    @Test
    public void aPayPageAsksBeforeItIsLeftAndHearsTheAnswer() {
        String url = "https://pay.qq.com/h5/index.html";
        QCWebView page = (QCWebView) open(HybridActivity.makeStartFragmentIntent(HybridFragment.class,
                new kotlin.Pair<>("url", url))).getDelegate().getPageLoader();
        // The one-element array lets the lambda below, which may only capture effectively final
        // locals, write the answer back.
        boolean[] left = {false};
        // The receiver copies the JsResult's answer into left[0] when the result is confirmed or
        // cancelled; getResult() is true only for a confirm.
        android.webkit.JsResult result = new android.webkit.JsResult(answered -> left[0] = answered.getResult());
        // A true return means the chrome client handles the prompt itself, here with an
        // AlertDialog, and the page waits for its answer.
        assertTrue(shadowOf(page.getView()).getWebChromeClient().onJsBeforeUnload(page.getView(), url, "支付未完成", result));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 离开
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(left[0]);
    }

    @Test
    public void aPausedPageTellsItsPluginsToPause() {
        ActivityController<HybridActivity> controller = Robolectric.buildActivity(HybridActivity.class,
                HybridActivity.makeStartFragmentIntent(HybridFragment.class,
                        new kotlin.Pair<>("url", "file:///android_asset/page.html"))).setup();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> heard = new ArrayList<>();
        HybridFragment fragment = (HybridFragment) controller.get().getFragment();
        ((JsPluginEngine) fragment.getDelegate().getJsBridge()).registerPlugin(new JsPlugin() {
            @Override public String getPluginName() { return "heard"; }
            @Override public void onPause() { heard.add("pause"); }
            @Override public void onStart() { heard.add("start"); }
        });

        // pause() drives the activity to onPause; the expected list is exactly one "pause", so a
        // second pause or any start fails the test.
        controller.pause();
        assertEquals(Collections.singletonList("pause"), heard);
    }

    /**
     * Builds and sets up a HybridActivity for the intent, runs the queued main-looper tasks so
     * that the fragment is attached, and returns its fragment cast to HybridFragment.
     */
    private static HybridFragment open(Intent intent) {
        HybridActivity activity = Robolectric.buildActivity(HybridActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (HybridFragment) activity.getFragment();
    }

    /**
     * Hands a bridge URL to the page's WebViewClient; the assertion requires it to be intercepted
     * (true) rather than loaded, with the URL as the failure message, and the looper then runs any
     * work the plugin posted.
     */
    private static void call(ShadowWebView shadow, QCWebView page, String url) {
        assertTrue(url, shadow.getWebViewClient().shouldOverrideUrlLoading(page.getView(), url));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
