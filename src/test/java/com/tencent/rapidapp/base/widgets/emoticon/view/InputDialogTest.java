/*
 * Exercises the input dialogs in Robolectric: a plain InputDialog on an empty activity, the
 * emoticon panel with a click listener, the dialog raised when Flutter's input method channel
 * receives showKeyBoard on the home screen, and the moments comment dialog. Tests that need the
 * running app first sign in with fresh profiles and run the same preload steps the splash runs.
 * Asynchronous work is drained with ImTestSupport's idle or by advancing the main looper before
 * the assertions read the views.
 */
package com.tencent.rapidapp.base.widgets.emoticon.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.chat.model.ImTestSupport;
import com.tencent.melonteam.ui.chatui.emoji.AppEmoticonItem;
import com.tencent.melonteam.ui.chatui.emoticon.util.EmoticonUtils;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.BasicEmotionIconPanelLayout;
import com.tencent.rapidapp.application.init.InitCache;
import com.tencent.rapidapp.application.init.InitCommonUtils;
import com.tencent.rapidapp.business.dynamic.comment.CommentInputDialog;
import com.tencent.rapidapp.business.main.HomeActivity;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;
import com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager.FlutterWrapperFragment;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.im.ImClient;
import app.ioc.ServiceLocator;
import kotlin.Unit;
import welratro.FeedInfo;

/** The input dialogs over the chat input: Flutter's input channel's and the moments' comment dialog. */
@RunWith(RobolectricTestRunner.class)
public class InputDialogTest {

    @Test
    public void theTypedTextIsSentWithTheSendButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> sent = new ArrayList<>();
        InputDialog[] dialog = new InputDialog[1];
        // The dialog sits in a one-element array because the click lambda is passed to the
        // constructor before the variable is assigned; when the send button fires, the lambda
        // reads the dialog's text through the array.
        dialog[0] = new InputDialog(activity, v -> sent.add(dialog[0].getInputText()));
        dialog[0].show();
        ImTestSupport.INSTANCE.idle();

        ((EditText) dialog[0].findViewById(R.id.edit_chat_text)).setText("hi there");
        ImTestSupport.INSTANCE.idle();
        dialog[0].findViewById(R.id.btn_send_message).performClick();

        // Exactly one entry is expected, so a listener that fires twice or never fails the test.
        assertEquals(List.of("hi there"), sent);
    }

    /** A listener written outside the panel's package, as this dialog's package is, gets the tapped emoticon. */
    @Test
    public void aListenerFromAnotherPackageGetsTheTappedEmoticon() {
        new InitCommonUtils().doStep(); // as the splash's preload does: the emoticons' resources
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BasicEmotionIconPanelLayout panel = new BasicEmotionIconPanelLayout(activity);
        activity.setContentView(panel);
        List<String> tapped = new ArrayList<>();
        panel.setEmoticonClickListener(new BasicEmotionIconPanelLayout.EmoticonClickListener() {
            public void onItemClick(View view, AppEmoticonItem item) {
                tapped.add(item.description);
            }
        });
        // Runs the main-looper tasks due within the next second, so that work posted by the panel
        // finishes before its cells are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // find returns the view showing the first emoticon's description, which may be a child of
        // the clickable cell rather than the cell itself.
        String emoticon = EmoticonUtils.getEmoticons().get(0).description;
        View cell = SplashActivityTest.find(panel, emoticon);
        // Climbs parents until a clickable view is reached; if no ancestor is clickable, the cast
        // fails at the root.
        while (!cell.isClickable()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();

        assertEquals(List.of(emoticon), tapped);
    }

    @Test
    public void theMeetTabsShowKeyBoardOpensTheInputAndIsAnswered() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        new InitCache(RuntimeEnvironment.getApplication()).doStep(); // as the splash's preload does
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The reply starts as "none", so a call that was never answered can be told apart from an
        // answer.
        final Object[] answer = {"none"};
        // Delivers the message as if Dart had sent it on the input method channel:
        // encodeMethodCall builds the JSON bytes of showKeyBoard with no arguments, and the reply
        // callback decodes the envelope that the native side sends back.
        FlutterWrapperFragment.getDelegate().getFlutterView().getFlutterNativeView().handleMessageFromDart(
                "com.tencent.pelsavan/method.input", JSONMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("showKeyBoard", null)),
                (ByteBuffer reply) -> answer[0] = JSONMethodCodec.INSTANCE.decodeEnvelope(reply));
        ImTestSupport.INSTANCE.idle();

        assertTrue(ShadowDialog.getLatestDialog() instanceof InputDialog && ShadowDialog.getLatestDialog().isShowing());
        // The decoded reply must be JSONObject.NULL; "none" still here would mean that no reply
        // came.
        assertEquals(JSONObject.NULL, answer[0]);
    }

    @Test
    public void theMomentsCommentDialogOpensWithItsInput() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        ((ImClient) ServiceLocator.lookup("IChatService")).startMsgService("10001", ImTestSupport.APP_ID, null,
                ImTestSupport.INSTANCE.callback(started -> Unit.INSTANCE));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        CommentInputDialog dialog = new CommentInputDialog(activity, new FeedInfo.Builder().id("feed-1").build(), "20002", 0);
        dialog.show();
        // Drains the IM work so that the chat lookup described below has been answered before the
        // mask's visibility is read.
        ImTestSupport.INSTANCE.idle();

        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.layout_input).isShown());
        // no chat with the author yet (the IM answers -10319): the comment will make it, so the input is not masked
        assertFalse(dialog.findViewById(R.id.mask_view).isShown());
    }
}
