/*
 * Opens the comment notifications route in ContainerActivity with the GetCommentMsgList handler
 * answering two messages. The first row's title should be the comment text. The second message's
 * CommentMsg is marked deleted, so its row should read "评论已删除". Setup runs InitRaf, looks up the
 * communication module from ServiceLocator, and gives it a config before the handler is set and
 * the page opens. Each MessageInfo carries its CommentMsg as Wire bytes in busiBuf. Because the
 * polling loop measures and lays out the list by hand after each idle, the rows exist as children
 * to count. The @After hook clears the WNS handlers.
 */
package com.tencent.rapidapp.business.timeline.notify.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.melonteam.communication.RACommunicationModule;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.idl.communication.RACommunicationConfig;
import com.tencent.rapidapp.application.init.InitRaf;
import com.tencent.wns.client.WnsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.ioc.ServiceLocator;
import app.start.Deadline;
import app.ui.binding.ListItemCommentNotifyBinding;
import brarerex.MessageInfo;
import brarerex.MessageStatus;
import brarerex.UserBrief;
import page_info.PageInfo;
import welratro.CommentMsg;
import welratro.CommentStatus;
import welratro.Delete;
import welratro.GetCommentMsgListRsp;

/** The comment notifications page, opened by its pelsavan:// route, lists what the server answers: a comment's text, or that it was deleted. */
@RunWith(RobolectricTestRunner.class)
public class CommentNotifyListFragmentTest {

    @After
    public void clearServer() {
        WnsServer.clearHandlers();
    }

    @Test
    public void commentListRouteShowsTheServersNotifications() throws InterruptedException {
        new InitRaf().doStep();
        RACommunicationModule module = ServiceLocator.lookup("IRACommunicationModule");
        module.setConfig(new RACommunicationConfig(1000567L, "qua", "1.0", "", false));
        // Both messages belong to feed "f1"; only the second sets a CommentStatus, with
        // deleteStatus Yes. The page info reports no further page.
        WnsServer.setHandler("VoiceChat.GetCommentMsgList", request -> GetCommentMsgListRsp.ADAPTER.encode(
                new GetCommentMsgListRsp(Arrays.asList(
                        message("m1", "好看", new CommentMsg.Builder().commentId("c1").feedId("f1").build()),
                        message("m2", "早安", new CommentMsg.Builder().commentId("c2").feedId("f1")
                                .commentStatus(new CommentStatus.Builder().deleteStatus(Delete.Yes).build()).build())),
                        new PageInfo.Builder().offset("2").hasMore(false).build(), 0L)));

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://comment_list"))).setup().get();
        RecyclerView list = findList(activity.getFragment().getView());
        // The loop ends once two rows exist or the Deadline passes. The sleep gives work off the
        // main thread time to finish, and idle runs what that work posted to the main looper.
        for (Deadline deadline = new Deadline(); deadline.ahead() && list.getChildCount() < 2; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // measure(0, 0) passes UNSPECIFIED specs, and the fixed layout bounds give the list a
            // full screen's height, so both rows can be attached as children.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
        }

        assertEquals(2, list.getChildCount());
        assertEquals("好看", title(list, 0));
        assertEquals("评论已删除", title(list, 1));
    }

    /**
     * Every message is unread, comes from sender 20002, and has the same create time. Its
     * CommentMsg is Wire-encoded and wrapped in an okio ByteString for busiBuf.
     */
    private static MessageInfo message(String id, String text, CommentMsg comment) {
        return new MessageInfo.Builder().id(id).context(text).flag(MessageStatus.Unread)
                .sender(new UserBrief("20002", "小雨", "")).createTime(1_600_000_000_000_000_000L)
                .busiBuf(okio.ByteString.of(CommentMsg.ADAPTER.encode(comment))).build();
    }

    private static String title(RecyclerView list, int row) {
        // DataBindingUtil.getBinding returns the binding attached to the row's root view, or null
        // if the row was not inflated through data binding.
        ListItemCommentNotifyBinding binding = DataBindingUtil.getBinding(list.getChildAt(row));
        return binding.titleView.getText().toString();
    }

    /**
     * Pre-order, depth-first search that returns the first RecyclerView in the tree, or null when
     * there is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
