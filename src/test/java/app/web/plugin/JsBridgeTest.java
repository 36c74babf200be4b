package app.web.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;

import com.tencent.vas.component.webview.ui.QCWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.hybrid.sonic.engine.SonicConfig;
import app.jsbridge.handler.DefaultJsApiProvider;
import app.jsbridge.plugin.EmptyJsPluginRegistry;
import app.web.sonic.WebViewManager;
import hybrid.core.HybridManager;
import n.m.v.a.a.runtime.SonicSessionClient;
import n.m.v.a.a.sonicplugin.SonicApiPlugin;

/** A page loaded from a file URL calls the app's sonic plugin over the JS bridge, and the answer reaches the page's callback. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    @Test
    public void pageFromFileUrlGetsItsBridgeCallAnswered() {
        HybridManager.getInstance().init(RuntimeEnvironment.getApplication(), null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String page = "file:///android_asset/web/index.html";
        QCWebView webView = new QCWebView(activity);
        JsPluginEngine engine = new JsPluginEngine(new PluginContext(activity), new DefaultJsApiProvider(), new EmptyJsPluginRegistry());
        engine.registerPlugin(new SonicApiPlugin());
        webView.setPluginEngine(engine);
        new SonicSessionClient(WebViewManager.getInstance().createDefaultSession()
                .newSession(page, new SonicConfig.SonicConfigBuilder().build())).attachView(webView);

        webView.loadUrl(page);
        ShadowWebView shadow = shadowOf(webView.getView());
        assertEquals(page, shadow.getLastLoadedUrl());

        String call = "jsbridge://sonic/getDiffData?p=" + Uri.encode("{\"callback\":\"onDiff\"}");
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView.getView(), call));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("onDiff(\"\");", shadow.getLastEvaluatedJavascript());
    }
}
