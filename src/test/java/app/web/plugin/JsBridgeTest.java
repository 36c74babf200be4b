package app.web.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.tencent.hybrid.fragment.host.HybridFragment;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.WebViewActivity;
import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.vas.component.webview.ui.QCWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import hybrid.core.HybridManager;
import n.m.v.a.a.sonicplugin.SonicApiPlugin;

/**
 * The app's web page (WebViewActivity, on the web container HybridFragment and its decorators) loads a page from
 * a file URL; the page's call to the sonic plugin over the container's JS bridge is answered in the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class JsBridgeTest {
    @Test
    public void pageFromFileUrlGetsItsBridgeCallAnswered() {
        Application app = RuntimeEnvironment.getApplication();
        HybridManager.getInstance().init(app, null);
        String page = "file:///android_asset/web/index.html";
        WebViewActivity.openWeb(app, page, "banner");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HybridFragment fragment = (HybridFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_layout);

        QCWebView webView = (QCWebView) fragment.getDelegate().getPageLoader();
        ShadowWebView shadow = shadowOf(webView.getView());
        assertEquals(page, shadow.getLastLoadedUrl());

        // The sonic plugin, as the app's plugin list (JsPluginFactory) gives it by name.
        ((JsPluginEngine) fragment.getDelegate().getJsBridge()).registerPlugin(new SonicApiPlugin());
        String call = "jsbridge://sonic/getDiffData?p=" + Uri.encode("{\"callback\":\"onDiff\"}");
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView.getView(), call));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("onDiff(\"\");", shadow.getLastEvaluatedJavascript());
    }
}
