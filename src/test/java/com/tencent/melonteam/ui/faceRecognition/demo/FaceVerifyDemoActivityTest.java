package com.tencent.melonteam.ui.faceRecognition.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.communication.login.QqLoginTest;
import com.webank.faceaction.ui.FaceVerifyActivity;
import com.webank.mbank.wehttp.WeServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.start.Deadline;

/**
 * The face SDK's demo page: its faceId request goes to the face SDK's server stand-in, and the answer comes back
 * on the main thread: a faceId opens the SDK's face page; with no server the page says that the request failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class FaceVerifyDemoActivityTest {

    @After
    public void clear() {
        WeServer.setHandler(null);
    }

    @Test
    public void theFaceIdAnswerOpensTheFacePageAndNoServerIsToldOnThePage() throws Exception {
        List<String> requests = new ArrayList<>();
        WeServer.setHandler((url, body) -> {
            requests.add(body);
            return "{\"code\":\"0\",\"result\":{\"faceId\":\"face-1\"}}";
        });
        FaceVerifyDemoActivity page = verify();
        Intent next = null;
        for (Deadline deadline = new Deadline(); deadline.ahead() && (next == null || next.getComponent() == null); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(page).getNextStartedActivity(); // after the page's permission request
        }

        JSONObject request = new JSONObject(requests.get(0));
        assertEquals("张三", request.getString("userName"));
        assertEquals("11010519491231002X", request.getString("idNumber"));
        assertEquals(FaceVerifyActivity.class.getName(), next.getComponent().getClassName());

        WeServer.setHandler(null);
        verify();
        for (Deadline deadline = new Deadline(); deadline.ahead() && ShadowToast.getTextOfLatestToast() == null; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("faceId请求失败"));
    }

    /** Opens the page, fills in the name and ID number and taps its verify button. */
    private static FaceVerifyDemoActivity verify() {
        FaceVerifyDemoActivity page = Robolectric.buildActivity(FaceVerifyDemoActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.et_name)).setText("张三");
        ((EditText) page.findViewById(R.id.et_idNo)).setText("11010519491231002x");
        page.findViewById(R.id.faceVerify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }
}
