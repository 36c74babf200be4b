/*
 * Each test starts the chat service through ImTestSupport, pushes messages from 20002, and opens
 * ChatAIOActivity on session "c2c_10001_20002". It then waits with
 * SplashActivityTest.waitUntilShows or a Deadline loop, because messages load asynchronously. The
 * picture test answers the add-image request by hand with a file Uri. The album test serves bytes
 * from a local HttpServer, calls ChatAIOViewModel.downloadImageMessage directly, and waits for the
 * file in DCIM and for the toast.
 */
package com.tencent.melonteam.ui.chatui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.tencent.melonteam.framework.chat.message.ImageMessage;
import com.tencent.melonteam.framework.chat.model.ImTestSupport;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModel;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.BaseItemViewHolder;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.ImageItemViewHolder;
import com.tencent.rapidapp.business.main.SplashActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.chat.elem.ImageElem;
import app.start.Deadline;
import app.start.StartApp;

/** The library's chat page (ChatAIOActivity, as the debug page opens it) and saving a received picture. */
@RunWith(RobolectricTestRunner.class)
public class ChatAIOActivityTest {

    @Test
    public void theChatPageShowsTheSessionsMessagesAboveItsInput() throws Exception {
        // The service starts and the message is pushed before the activity is built, so the
        // message is already there when the page loads.
        ImTestSupport.INSTANCE.startChatService(null);
        ImTestSupport.INSTANCE.push("20002", "hello from 20002", System.currentTimeMillis());

        Intent chat = new Intent(RuntimeEnvironment.getApplication(), ChatAIOActivity.class)
                .putExtra(ChatAIOActivity.CHAT_AIO_SDI_ARG, "c2c_10001_20002");
        ChatAIOActivity activity = Robolectric.buildActivity(ChatAIOActivity.class, chat).setup().get();
        View page = activity.getWindow().getDecorView();
        // This blocks until the pushed text is drawn, so the assertions below do not race the
        // async load.
        SplashActivityTest.waitUntilShows(page, "hello from 20002");

        assertFalse(activity.isFinishing());
        assertTrue(SplashActivityTest.shows(page, "hello from 20002"));
        assertTrue(activity.findViewById(com.tencent.lovelyvoice.R.id.edit_chat_text).isShown());
    }

    /** Of two messages a second apart, only the first shows the time above it. */
    @Test
    public void onlyTheFirstOfTwoMessagesASecondApartShowsItsTime() throws Exception {
        ImTestSupport.INSTANCE.startChatService(null);
        // Both timestamps come from one reading of the clock, so the gap is exactly 1000 ms.
        long now = System.currentTimeMillis();
        ImTestSupport.INSTANCE.push("20002", "first", now - 1000);
        ImTestSupport.INSTANCE.push("20002", "second", now);

        Intent chat = new Intent(RuntimeEnvironment.getApplication(), ChatAIOActivity.class)
                .putExtra(ChatAIOActivity.CHAT_AIO_SDI_ARG, "c2c_10001_20002");
        ChatAIOActivity activity = Robolectric.buildActivity(ChatAIOActivity.class, chat).setup().get();
        // The test waits for the later message, because once it shows, both rows are bound.
        SplashActivityTest.waitUntilShows(activity.getWindow().getDecorView(), "second");

        RecyclerView list = activity.findViewById(com.tencent.lovelyvoice.R.id.list_chat);
        List<Integer> timeShown = new ArrayList<>();
        // Collects the time row's visibility for each attached row in list order, which should be
        // the first message and then the second.
        for (int i = 0; i < list.getChildCount(); i++) {
            timeShown.add(((BaseItemViewHolder) list.getChildViewHolder(list.getChildAt(i))).binding.systemMessageText.getVisibility());
        }
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), timeShown);
    }

    /** A picture picked from the phone goes into the chat from its file, and the file stays. */
    @Test
    public void aPickedPictureShowsAndItsFileStays() throws Exception {
        ImTestSupport.INSTANCE.startChatService(null);
        ImTestSupport.INSTANCE.push("20002", "在吗", System.currentTimeMillis());
        // Read permission is granted up front so the pick is not held up by a runtime permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File picture = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a real 10x10 PNG so the picked file decodes as an image.
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), ChatAIOActivity.class)
                .putExtra(ChatAIOActivity.CHAT_AIO_SDI_ARG, "c2c_10001_20002");
        ChatAIOActivity activity = Robolectric.buildActivity(ChatAIOActivity.class, chat).setup().get();
        SplashActivityTest.waitUntilShows(activity.getWindow().getDecorView(), "在吗");

        activity.findViewById(com.tencent.lovelyvoice.R.id.btn_add_image).performClick();
        // The button's request is recorded and not launched, so the test answers it itself with
        // RESULT_OK and the file's Uri, as a picker would.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        RecyclerView list = activity.findViewById(com.tencent.lovelyvoice.R.id.list_chat);
        // Row 0 is the pushed text; the loop waits for row 1, which should be the picture.
        for (Deadline deadline = new Deadline(); deadline.ahead() && list.getChildCount() < 2; ) {
            ImTestSupport.INSTANCE.idle();
            Thread.sleep(100);
        }

        assertTrue(list.getChildViewHolder(list.getChildAt(1)) instanceof ImageItemViewHolder);
        assertTrue(picture.exists());
    }

    @Test
    public void aReceivedPictureIsSavedToTheAlbum() throws Exception {
        ImTestSupport.INSTANCE.startChatService(null);
        StartApp.installProviders(RuntimeEnvironment.getApplication()); // as the process starts
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 100, 100); // the phone has room
        // Only seven bytes, starting with the PNG signature's first four; the test compares the
        // saved file byte for byte, so a real image is not needed.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/pic.png", exchange -> {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(picture.length));
            // A HEAD request gets only headers: -1 tells HttpServer there is no body, and the
            // explicit Content-Length still reports the size.
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(200, head ? -1 : picture.length);
            if (!head) {
                exchange.getResponseBody().write(picture);
            }
            exchange.close();
        });
        server.start();
        try {
            ImageElem elem = new ImageElem();
            // The message has only an ORIGINAL image, and its url points at the local server.
            ImageElem.ImageObject original = new ImageElem.ImageObject(im.ImageType.ORIGINAL);
            original.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/pic.png";
            elem.imageList.add(original);
            elem.fileName = "pic.png";

            new ChatAIOViewModel(RuntimeEnvironment.getApplication(), "c2c_10001_20002")
                    .downloadImageMessage(RuntimeEnvironment.getApplication(), new ImageMessage(elem));

            File album = new File(Environment.getExternalStorageDirectory(), "DCIM");
            File[] saved = null;
            // The loop also checks the length, because the file can show up before all its bytes
            // are written.
            for (Deadline deadline = new Deadline(); deadline.ahead() && (saved == null || saved.length == 0 || saved[0].length() < picture.length); ) {
                Thread.sleep(100);
                ImTestSupport.INSTANCE.idle();
                // The saved name is expected to have the voice_ prefix and to end with the
                // message's fileName.
                saved = album.listFiles((dir, name) -> name.startsWith("voice_") && name.endsWith("pic.png"));
            }
            assertEquals(1, saved.length);
            assertArrayEquals(picture, Files.readAllBytes(saved[0].toPath()));
            // Idling once more lets the toast posted after the save run before its text is
            // checked.
            ImTestSupport.INSTANCE.idle();
            assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("已帮你保存到系统相册"));
        } finally {
            // The server stops in finally, so its port is freed even when an assertion fails.
            server.stop(0);
        }
    }
}
