/*
 * Runs the image picker channel from end to end under Robolectric. A headless Flutter engine,
 * attached to a plain host activity, carries Dart calls to ImagePickerChannelHandler. Robolectric
 * only records the activities that get started, so the test builds each one by hand from its
 * recorded intent. The pick test serves one file through a media-store provider and goes from a
 * grid tap to the preview to Done. It then passes the results back down the chain: from the
 * preview to the picker, then from the picker to the engine's plugin registry. After that the
 * pending reply holds the picked path.
 */
package app.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.richmedia.mediapicker.view.activity.MediaPickerActivity;
import com.tencent.melonteam.richmedia.mediapicker.view.activity.PreviewActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.view.FlutterNativeView;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.start.Deadline;

/**
 * Flutter's image picker call opens the app's media picker, and the picture picked there is the call's answer;
 * its status bar call is answered too.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerChannelHandlerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Static because Robolectric creates the provider class itself by reflection, so the provider
     * can only reach the file through this field. The pick test sets it before it registers the
     * provider.
     */
    private static File picture;

    /** The device's media store, holding one picture. */
    public static class OnePictureMediaStore extends ContentProvider {
        /**
         * Answers only the external images uri, with one row whose cells follow the order of the
         * requested projection. Any other uri gets an empty cursor with the same columns. For
         * example, a projection of {_ID, DATA, TITLE} gives the row {7, path, 0}.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.Images.Media.DATA: row[i] = picture.getPath(); break;
                        case MediaStore.Images.Media.DISPLAY_NAME: row[i] = picture.getName(); break;
                        case MediaStore.Images.Media.MIME_TYPE: row[i] = "image/png"; break;
                        case MediaStore.Images.Media.SIZE: row[i] = picture.length(); break;
                        case MediaStore.Images.Media._ID: row[i] = 7; break;
                        // Columns the picker may ask for that the row does not model are filled
                        // with 0 rather than null.
                        default: row[i] = 0;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * The other provider methods do nothing, and returning true tells the framework that
         * creation succeeded.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Alternates 20 ms of main-looper time with 5 ms of real sleep, so that both posted
     * main-thread work and background threads move on. The loop stops when the condition holds or
     * the deadline passes. The final assert carries the description, so a timeout fails with a
     * message naming what was awaited.
     */
    private static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        for (Deadline deadline = new Deadline(); deadline.ahead() && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
        assertTrue(what, done.getAsBoolean());
    }

    @Test
    public void pickImageAnswersWithThePickedPicture() throws Exception {
        picture = folder.newFile("beach.png");
        // Eight bytes, so picture.length(), which the provider reports as the size, comes out as 8
        // rather than 0.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        // Registered under MediaStore.AUTHORITY, so content-resolver queries for media uris reach
        // this provider.
        Robolectric.setupContentProvider(OnePictureMediaStore.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FlutterNativeView engine = new FlutterNativeView(RuntimeEnvironment.getApplication());
        // Attaching the host gives the handler an activity to start the picker from. That start is
        // then recorded on the host's shadow.
        engine.attachViewAndActivity(null, host);
        ImagePickerChannelHandler.registerWith(engine.getPluginRegistry().registrarFor("app.imagepicker"));
        final Object[] answer = new Object[1];
        // A pickCount of 1 asks for a single picture. No reply comes back yet: answer[0] stays
        // null until the picker's result reaches the plugin registry at the end.
        engine.handleMessageFromDart("rapidapp_image_picker", StandardMethodCodec.INSTANCE.encodeMethodCall(
                new MethodCall("pickImage", Collections.singletonMap("pickCount", 1))),
                (ByteBuffer reply) -> answer[0] = StandardMethodCodec.INSTANCE.decodeEnvelope(reply));

        // The picker opens on the picture folder; a tap on the picture opens its preview.
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MediaPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is built from the recorded intent, so it sees the extras the handler put
        // there.
        ActivityController<MediaPickerActivity> picker = Robolectric.buildActivity(MediaPickerActivity.class, pick.intent).setup();
        RecyclerView grid = picker.get().findViewById(R.id.recycler_view);
        // The grid is filled after the media query, which does not finish at once, so the test
        // waits until the adapter holds the single picture.
        idleUntil("the picture is listed", () -> grid.getAdapter().getItemCount() == 1);
        // Without a measure and layout pass, a RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        ShadowActivity.IntentForResult preview = shadowOf(picker.get()).getNextStartedActivityForResult();
        assertEquals(PreviewActivity.class.getName(), preview.intent.getComponent().getClassName());
        PreviewActivity previewPage = Robolectric.buildActivity(PreviewActivity.class, preview.intent).setup().get();
        ArrayList<View> doneButtons = new ArrayList<>();
        // Finds views by the done string anywhere under the preview's decor view. The first match
        // is the one clicked.
        previewPage.getWindow().getDecorView().findViewsWithText(doneButtons, previewPage.getString(R.string.done),
                View.FIND_VIEWS_WITH_TEXT);
        doneButtons.get(0).performClick();

        // Done in the preview confirms the pick: the picker hands it back to Flutter's host.
        shadowOf(picker.get()).receiveResult(preview.intent, shadowOf(previewPage).getResultCode(),
                shadowOf(previewPage).getResultIntent());
        // The picker finishes once it receives the preview's confirming result, and that finish
        // sets the result read below.
        assertTrue(picker.get().isFinishing());
        // The request code comes from the host's recorded start, which ties the result to the
        // handler's request. The registry then hands the result to the listener the handler
        // registered.
        engine.getPluginRegistry().onActivityResult(pick.requestCode, shadowOf(picker.get()).getResultCode(),
                shadowOf(picker.get()).getResultIntent());
        // The answer is a list with the picked file's path as its only element.
        assertEquals(Collections.singletonList(picture.getPath()), (List<?>) answer[0]);
    }

    @Test
    public void setStatusBarLightLightensTheBarAndAnswers() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FlutterNativeView engine = new FlutterNativeView(RuntimeEnvironment.getApplication());
        engine.attachViewAndActivity(null, host);
        ImagePickerChannelHandler.registerWith(engine.getPluginRegistry().registrarFor("app.imagepicker"));
        // The slot starts non-null, so the assertNull below shows that a reply actually replaced
        // it with null.
        final Object[] answer = {"no answer"};
        engine.handleMessageFromDart("rapidapp_image_picker", StandardMethodCodec.INSTANCE.encodeMethodCall(
                new MethodCall("setStatusBarLight", Collections.singletonMap("light", true))),
                (ByteBuffer reply) -> answer[0] = StandardMethodCodec.INSTANCE.decodeEnvelope(reply));

        assertNull(answer[0]);
        // Only the light status bar bit of the host window's system UI flags is checked; the other
        // bits may be anything.
        assertTrue((host.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }
}
