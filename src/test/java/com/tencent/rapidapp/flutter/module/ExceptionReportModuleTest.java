/*
 * Registers the Flutter modules on a FlutterNativeView and sends reportException with a message,
 * stack and route on the exception channel. The test polls until the NotificationManager holds a
 * notification, then checks three results: a null success reply, the flutter_error.log file in the
 * external cache dir holding the message and stack, and the first notification's text equal to the
 * message.
 */
package com.tencent.rapidapp.flutter.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.flutter.FlutterAPIRegistry;
import com.tencent.rapidapp.flutter.ModuleFactory;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.view.FlutterNativeView;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.start.Deadline;

/**
 * An exception that the Flutter side reports (com.tencent.pelsavan/method.exception, reportException) is
 * answered, kept in the Flutter error log and told in a notification whose tap shares that log.
 */
@RunWith(RobolectricTestRunner.class)
public class ExceptionReportModuleTest {

    @Test
    public void aReportedFlutterExceptionIsLoggedAndNotified() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.setAppContext(app);
        FlutterNativeView engine = new FlutterNativeView(app);
        FlutterAPIRegistry.registerAll(new ModuleFactory(), engine);
        // The sentinel stays if no reply is delivered, which fails the null check below.
        final Object[] answer = {"none"};
        engine.handleMessageFromDart("com.tencent.pelsavan/method.exception", JSONMethodCodec.INSTANCE.encodeMethodCall(
                new MethodCall("reportException", new JSONObject().put("message", "Null check operator")
                        .put("stack", "#0 MeetPage.build").put("routes", "Page/Meet"))),
                (ByteBuffer reply) -> answer[0] = JSONMethodCodec.INSTANCE.decodeEnvelope(reply));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each round sleeps 20 ms and advances the main looper 50 ms, stopping once a notification
        // exists or the deadline passes; the reply lambda may have run by then too.
        for (Deadline deadline = new Deadline(); deadline.ahead() && shadowOf(notifications).size() == 0; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        assertEquals(JSONObject.NULL, answer[0]);
        // Files.readAllBytes throws if the log file was never written; the bytes are turned into
        // text with the platform's default charset.
        String log = new String(Files.readAllBytes(new File(app.getExternalCacheDir(), "flutter_error.log").toPath()));
        assertTrue(log.contains("Null check operator") && log.contains("#0 MeetPage.build"));
        // get(0) takes the first notification; its content text must equal the message exactly,
        // without the stack.
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Null check operator", shadowOf(shown).getContentText());
    }
}
