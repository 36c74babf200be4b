package com.tencent.rapidapp.debug;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.tencent.lovelyvoice.R;
import com.tencent.qg.sdk.client.QGView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The QG engine's test page: its QGView fills the page and, 400 ms on, hands the gift script to the engine's client. */
@RunWith(RobolectricTestRunner.class)
public class QGDebugActivityTest {

    @Test
    public void thePageHandsTheGiftScriptToTheEngine() {
        ShadowLog.clear();
        ActivityController<QGDebugActivity> page = Robolectric.buildActivity(QGDebugActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        FrameLayout root = page.get().findViewById(R.id.qg_root_view);
        QGView view = (QGView) root.getChildAt(0);
        String key = view.getClientKey();
        // The runtime context sends the client's run-script event to the engine under the client's key.
        assertTrue(ShadowLog.getLogs().stream().map(log -> log.msg).anyMatch(msg -> msg.contains("runJsEvent")
                && msg.contains("\"clientKey\":\"" + key + "\"") && msg.contains("rotate\\/gift_render_buffer_drawImage.js")
                && msg.contains("gift_sharpP3.mp4")));
        // Leaves no engine behind: the manager stops it 5 s after the last client goes.
        page.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }
}
