package com.tencent.rapidapp.business.chat.aio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;

import com.tencent.hms.internal.protocol.GetSessionListRsp;
import com.tencent.hms.internal.protocol.ReportReadReq;
import com.tencent.hms.internal.protocol.SendMessageReq;
import com.tencent.hms.internal.protocol.ReportReadRsp;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.hippy.HippyEngineOpenHelper;
import com.tencent.melonteam.richmedia.audio.player.AudioPlayerBase;
import com.tencent.melonteam.ui.payui.PayChargeActivity;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.melonteam.framework.chat.model.ImTestSupport;
import com.tencent.melonteam.ui.chatui.emoticon.util.EmoticonUtils;
import com.tencent.melonteam.framework.userframework.callback.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.network.UserRequestRemote;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.BaseChatInputLinearLayout;
import com.tencent.rapidapp.business.chat.qqgif.GirlQuestionChatInputLinearLayout;
import com.tencent.rapidapp.business.chat.qqgif.model.QQHotPicRepository;
import com.tencent.rapidapp.business.main.SplashActivity;
import com.tencent.melonteam.framework.chat.msgchannel.hmscore.MsgChannelHmsImpl;
import meet.chat.aio.holder.MeetLikeViewHolder;
import app.chat.message.MeetInterestMessage;
import app.chat.ExtensionMessageFactory;
import androidx.arch.core.internal.SafeIterableMap;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.rapidapp.business.user.friendrequest.view.RechargeListenerUtil;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;
import com.tencent.wns.client.WnsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.cache.CacheManager;
import app.im.ImConstants;
import app.im.ImClient;
import app.ioc.ServiceLocator;
import kotlin.Unit;
import cyvetro.CommonUserInfo;
import cyvetro.GetProfileInfoListRsp;
import cyvetro.GetProfileInfoRsp;
import cyvetro.GetUserInfoRsp;
import cyvetro.ProfileInfo;
import cyvetro.QuestionInfo;
import cyvetro.ReviewStatus;
import group_info.GetHotPicByTagIdReq;
import group_info.GetHotPicByTagIdRsp;
import group_info.GetHotPicTagsRsp;
import page_info.PageInfo;
import tallaria.ImgInfo;
import tallaria.TagInfo;
import cyvetro.GetUserInfoListRsp;
import okio.ByteString;
import talvaria.C2CSessionBusinessBuffer;
import welletor.DdlFriendRelationReq;
import welletor.DdlFriendRelationRsp;
import welletor.GetApplyGiftAndTextRsp;
import welletor.GiftDetail;

import app.start.Deadline;
import app.util.ThreadPools;

/**
 * After the splash's preload, a chat's uri (as the conversation list and pushes open it) shows the one-to-one chat page
 * with its input; signed in, the page shows the peer's name and reads the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class AppChatAIOFragmentTest {

    @After
    public void clearServer() {
        WnsServer.clearHandlers();
    }

    @Test
    public void aChatUriOpensTheChatPageWithItsInput() {
        // Five rounds of draining the preload handler's looper and then advancing the main looper
        // by a second, because each side can post more work to the other.
        Robolectric.buildActivity(SplashActivity.class).setup();
        for (int round = 0; round < 5; round++) {
            shadowOf(ThreadPools.INSTANCE.getPreloadHandler().getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        // The same uri form that opens a chat elsewhere: sessionId c2c_20002 names the peer, and
        // from is passed through as it stands.
        Intent chat = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://chat_c2c?sessionId=c2c_20002&from=3"));
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, chat).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(activity.getFragment() instanceof AppChatAIOFragment);
        assertFalse(activity.isFinishing());
        // findViewById returning null would throw here, so the check also requires the input
        // layout to exist and to be attached.
        assertNotNull(activity.findViewById(com.tencent.lovelyvoice.R.id.layout_input).getParent());
    }

    /**
     * Signed in, in the chat with 20002: 送礼物 shows the gifts that the server offers; the one picked, its price confirmed
     * (the first paid gift asks), goes to the server with the friend request.
     */
    @Test
    public void aGiftPickedInTheChatIsSentToTheServer() throws Exception {
        ContainerActivity activity = openChatWith20002().get();
        // The gift handlers are registered after the chat opens; the gift list is only requested
        // once 送礼物 is tapped. The server offers one gift, id 8 titled 蛋糕 at price 10.
        WnsServer.setHandler("VoiceChat.GetApplyGiftAndText", request -> new GetApplyGiftAndTextRsp.Builder().giftDetailList(
                Collections.singletonList(new GiftDetail.Builder().giftId(8).giftTitle("蛋糕").giftPrice(10).build())).build().encode());
        // A copy-on-write list, because the handler may run on another thread while the polling
        // loop below reads the list.
        List<DdlFriendRelationReq> sent = new CopyOnWriteArrayList<>();
        WnsServer.setHandler("VoiceChat.DdlFriendRelation", request -> {
            try {
                // A decode failure becomes an AssertionError, because the lambda cannot throw the
                // checked IOException and the failure should show in the test.
                sent.add(DdlFriendRelationReq.ADAPTER.decode(request));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            return new DdlFriendRelationRsp.Builder().build().encode();
        });

        // Taps 送礼物 on the page, then 发送 in the gift dialog and 确认 in the price confirmation that
        // the first paid gift raises; tapInDialog waits for each dialog before tapping.
        SplashActivityTest.find(activity.getWindow().getDecorView(), "送礼物").performClick();
        tapInDialog("发送");
        tapInDialog("确认");
        // Drains IM work and sleeps until the friend-relation request has reached the handler or
        // the deadline passes.
        for (Deadline deadline = new Deadline(); deadline.ahead() && sent.isEmpty(); ) {
            ImTestSupport.INSTANCE.idle();
            Thread.sleep(100);
        }

        assertEquals(1, sent.size());
        // The request must name the peer 20002 and carry the chosen gift's id 8 in its apply data.
        assertEquals("20002", sent.get(0).uid);
        assertEquals(Integer.valueOf(8), sent.get(0).applyData.giftDetail.giftId);
    }

    /**
     * A gift refused for too little balance (-13110) opens the recharge dialog; 确定 opens the recharge page, and a payment
     * that Midas refuses there comes back to the chat page (showRechargeError's 充值失败，请重试).
     */
    @Test
    public void aRefusedRechargeComesBackToTheChatPage() throws Exception {
        // The returned intent is the one the recharge dialog's 确定 started, the recharge page's.
        Intent recharge = tapRechargeOnAGiftRefusedForBalance(openChatWith20002().get());

        payOnTheRechargePage(recharge);
        // Advances the main looper by 100 ms and sleeps until some toast has appeared or the
        // deadline passes.
        for (Deadline deadline = new Deadline(); deadline.ahead() && ShadowToast.getTextOfLatestToast() == null; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }

        // String.valueOf turns a missing toast into "null", so the check fails with a readable
        // message instead of a NullPointerException; endsWith accepts a prefix before the text.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("充值失败，请重试"));
    }

    /**
     * The recharge page that the chat opened is left unpaid and the chat closed; a payment on a recharge page opened
     * later from elsewhere reaches no page: the closed chat gets nothing (no toast) and nothing crashes.
     */
    @Test
    public void aRechargeAfterTheChatPageClosedReachesNoPage() throws Exception {
        // The controller is kept so that the chat activity can be paused, stopped and destroyed
        // later.
        ActivityController<ContainerActivity> chat = openChatWith20002();
        tapRechargeOnAGiftRefusedForBalance(chat.get());
        // Destroys the chat while the recharge page it opened was never paid.
        chat.pause().stop().destroy();

        // This recharge page opens from its own uri, not from the chat.
        payOnTheRechargePage(new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://paycharge/recharge")));
        // Polls RechargeListenerUtil's private static attached field by reflection until it is
        // cleared or the deadline passes.
        for (Deadline deadline = new Deadline(); deadline.ahead() && ReflectionHelpers.getStaticField(RechargeListenerUtil.class, "attached") != null; ) {
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertNull("the payment's result was handed on", ReflectionHelpers.getStaticField(RechargeListenerUtil.class, "attached"));
        // A null field and no toast together show that the closed chat received nothing from the
        // payment.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Sends a gift that the server refuses for too little balance (-13110) and taps the recharge dialog's 确定. */
    private static Intent tapRechargeOnAGiftRefusedForBalance(ContainerActivity activity) throws Exception {
        // The same gift offer as in the sending test, but the friend-relation handler always
        // throws business error -13110, too little balance, which the page answers with the
        // recharge dialog.
        WnsServer.setHandler("VoiceChat.GetApplyGiftAndText", request -> new GetApplyGiftAndTextRsp.Builder().giftDetailList(
                Collections.singletonList(new GiftDetail.Builder().giftId(8).giftTitle("蛋糕").giftPrice(10).build())).build().encode());
        WnsServer.setHandler("VoiceChat.DdlFriendRelation", request -> {
            throw new WnsServer.BizError(-13110, "balance too low");
        });
        SplashActivityTest.find(activity.getWindow().getDecorView(), "送礼物").performClick();
        tapInDialog("发送");
        tapInDialog("确认");
        // 确定 is the recharge dialog's button; the intent it started is popped from the
        // application's list of started activities and returned.
        tapInDialog("确定");
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the recharge page and pays 60 through its Pay module, as its JavaScript would; Midas answers unpaid. */
    private static void payOnTheRechargePage(Intent recharge) {
        // Builds the recharge page from the given intent and reaches its Hippy engine through the
        // private openHelper field.
        PayChargeActivity page = Robolectric.buildActivity(PayChargeActivity.class, recharge).setup().get();
        HippyArray count = new HippyArray();
        // The amount 60 is the only argument, passed in a HippyArray as a JavaScript call's
        // arguments are.
        count.pushObject(60);
        HippyEngineOpenHelper helper = ReflectionHelpers.getField(page, "openHelper");
        // Toasts are reset right before the payment, so any toast seen afterwards comes from this
        // payment and not from earlier steps.
        ShadowToast.reset();
        helper.getEngineManager().getCurrentEngineContext().getModuleManager().callNativeMethod("Pay", "recharge", count, null);
    }

    /** 热图 shows the tags that the server gives for the hot pictures. */
    @Test
    public void theGifPanelShowsTheHotPictureTags() throws Exception {
        // One tag, id 1, whose name 开心 is sent as UTF-8 bytes.
        WnsServer.setHandler(QQHotPicRepository.HOT_PIC_TAGS_CMD, request -> new GetHotPicTagsRsp.Builder().tagInfos(Collections.singletonList(
                new TagInfo.Builder().uint32_tag_id(1).bytes_tag_name(ByteString.encodeUtf8("开心")).build())).build().encode());
        ContainerActivity activity = openChatWith20002().get();

        activity.findViewById(com.tencent.lovelyvoice.R.id.btn_add_gif).performClick();
        // Waits until 开心 shows anywhere in the window, then checks that it is inside the panel
        // container.
        SplashActivityTest.waitUntilShows(activity.getWindow().getDecorView(), "开心");
        assertTrue(SplashActivityTest.shows(activity.findViewById(com.tencent.lovelyvoice.R.id.container_panel), "开心"));
    }

    /** A tag's hot pictures asked for afresh while their next page is on the way show the fresh first page, not that page. */
    @Test
    public void aHotPictureTagRefreshedWhileItsNextPageLoadsShowsTheFirstPage() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        QQHotPicRepository repository = QQHotPicRepository.getInstance();
        // Answers by the request's offset: an empty offset gives picture index 1, the first page,
        // and any other offset gives index 2; every response offers a next page at offset "p2".
        WnsServer.setHandler("VoiceChat.GetHotPicByTagId", request -> {
            String offset;
            try {
                offset = GetHotPicByTagIdReq.ADAPTER.decode(request).pageInfo.offset;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            if ("p2".equals(offset)) {
                // The fresh first-page request is started from inside the handler, before page 2
                // is answered, so the refresh overlaps the page still in flight.
                repository.requestFirstPage(9); // the refresh, while page 2 is on its way
            }
            return new GetHotPicByTagIdRsp.Builder().imageInfos(Collections.singletonList(new ImgInfo.Builder()
                    .uint32_pic_index(offset.isEmpty() ? 1 : 2).build())).pageInfo(new PageInfo.Builder().offset("p2").hasMore(true).build()).build().encode();
        });
        List<Integer> updates = new CopyOnWriteArrayList<>();
        // Records each listener update's tag id; the waits below count these updates.
        repository.addListener((tagId, loadState, isFirstPage, isEnd) -> updates.add(tagId));

        repository.requestFirstPage(9);
        for (Deadline deadline = new Deadline(); deadline.ahead() && updates.isEmpty(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // requestLikeList asks for the next page, offset p2, which starts the refresh inside the
        // handler.
        repository.requestLikeList(9);
        // After a second update the list must hold only the fresh first page: one picture with
        // index 1, not index 2 appended or in its place.
        for (Deadline deadline = new Deadline(); deadline.ahead() && updates.size() < 2; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }

        assertEquals(1, repository.getPicList(9).size());
        assertEquals(1, repository.getPicList(9).get(0).picIndex);
    }

    /** The voice clip that plays, tapped again, stops playing. */
    @Test
    public void aPlayingVoiceClipTappedAgainStops() {
        String clip = "/sdcard/voice.m4a";
        // Registers the clip with a duration of 3000 ms and no preparation delay, so
        // ShadowMediaPlayer can prepare and play it at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(3000, 0));
        AIOAudioPlayer player = new AIOAudioPlayer();
        player.play(clip, false, null);
        // The private player field is read so that the playback state can be checked directly.
        AudioPlayerBase sound = ReflectionHelpers.getField(player, "player");
        assertTrue(sound.isPlaying());

        // Playing the same path again while it plays is expected to stop it rather than restart
        // it.
        player.play(clip, false, null);

        assertFalse(sound.isPlaying());
    }

    /**
     * He (a man) chats with her (a woman whose complete profile has a question): her question takes the input, and his
     * answer goes out as the girl-question message.
     */
    @Test
    public void hisAnswerToHerQuestionGoesOutAsTheQuestionsMessage() throws Exception {
        // Both profiles have completion 80, and the peer's profile carries an approved question,
        // id 1, which the page is expected to put over the input.
        ProfileInfo mine = new ProfileInfo.Builder().uid("10001").completion(80).build();
        WnsServer.setHandler("VoiceChat.GetProfileInfo", request -> new GetProfileInfoRsp.Builder().user(mine).build().encode());
        WnsServer.setHandler("VoiceChat.GetProfileInfoList", request -> new GetProfileInfoListRsp.Builder().userInfoList(Collections.singletonList(
                new ProfileInfo.Builder().uid("20002").completion(80).question_info(new QuestionInfo.Builder().question_id(1)
                        .question_text("你最喜欢哪部电影？").status(ReviewStatus.Success).build()).build())).build().encode());
        WnsServer.setHandler("VoiceChat.GetUserInfo", request -> new GetUserInfoRsp.Builder()
                .user(new CommonUserInfo.Builder().uid("10001").nickname("小明").gender(1).build()).build().encode());
        List<Integer> sentTypes = new CopyOnWriteArrayList<>();
        // Records the type of the first message in each send request and then refuses; the request
        // alone shows which message type the page chose.
        WnsServer.setHandler("hms.SendMessage", request -> {
            try {
                sentTypes.add(SendMessageReq.ADAPTER.decode(request).getMessageStructs().get(0).getMessage().getType());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            throw new WnsServer.BizError(-1, "refused"); // only the request is read
        });
        ContainerActivity activity = openChatWith20002().get();
        // Refreshes user 10001's own profile; the empty callback ignores the result.
        UserRepository.getInstance().refreshUser("10001", new ResultCallback<UserEntity>() {
            @Override
            public void onResult(UserEntity user) {
            }
        });
        View questionInput = activity.findViewById(com.tencent.lovelyvoice.R.id.layout_edit);
        SplashActivityTest.waitUntilShows(questionInput, "你最喜欢哪部电影？");
        assertTrue(SplashActivityTest.shows(questionInput, "你最喜欢哪部电影？"));

        // The text goes into the girl-question input layout, and that layout's own send button is
        // the one clicked.
        GirlQuestionChatInputLinearLayout input = activity.findViewById(com.tencent.lovelyvoice.R.id.layout_input_girl_question);
        input.getEditText().setText("泰坦尼克号");
        input.findViewById(com.tencent.lovelyvoice.R.id.btn_send_message).performClick();
        for (Deadline deadline = new Deadline(); deadline.ahead() && sentTypes.isEmpty(); ) {
            ImTestSupport.INSTANCE.idle();
            Thread.sleep(100);
        }

        assertEquals(Collections.singletonList(ImConstants.MessageType.MESSAGE_TYPE_GIRL_QUESTION), sentTypes);
    }

    /** Text selected backwards (the anchor after the cursor) is replaced by the emoticon tapped in the panel. */
    @Test
    public void anEmoticonReplacesTextSelectedBackwards() throws Exception {
        ContainerActivity activity = openChatWith20002().get();
        View input = activity.findViewById(com.tencent.lovelyvoice.R.id.layout_input);
        EditText text = input.findViewById(com.tencent.lovelyvoice.R.id.textView);
        text.setText("abcdef");
        // setSelection(text, 5, 2) puts the anchor at 5 and the cursor at 2, a backwards selection
        // over "cde"; the emoticon must replace that span, giving "ab" + emoticon + "f".
        Selection.setSelection(text.getText(), 5, 2);
        input.findViewById(com.tencent.lovelyvoice.R.id.btn_toggle_emoticon).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        String emoticon = EmoticonUtils.getEmoticons().get(0).description;
        View cell = SplashActivityTest.find(activity.findViewById(com.tencent.lovelyvoice.R.id.container_panel), emoticon);
        while (!cell.isClickable()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();

        assertEquals("ab" + emoticon + "f", text.getText().toString());
    }

    /**
     * He (a man) in a temporary chat with another man, where he has sent three messages that got no answer yet: the limit
     * of three unanswered messages is for a man writing to a woman, so his next one still goes out. His own user loads
     * after the peer's, as after a fresh sign-in.
     */
    @Test
    public void aManMayWriteOnToAManWhoHasNotAnswered() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        ((ImClient) ServiceLocator.lookup("IChatService")).startMsgService("10001", ImTestSupport.APP_ID, null,
                ImTestSupport.INSTANCE.callback(started -> Unit.INSTANCE));
        CacheManager.getInstance().init(RuntimeEnvironment.getApplication());
        // Both users have gender 1, making them the pair of men the test is about.
        WnsServer.setHandler(UserRequestRemote.CMD_GET_USER_INFO_LIST, request -> GetUserInfoListRsp.ADAPTER.encode(
                new GetUserInfoListRsp(Collections.singletonList(new CommonUserInfo.Builder().uid("20002").nickname("阿杰").gender(1).build()))));
        WnsServer.setHandler("VoiceChat.GetUserInfo", request -> new GetUserInfoRsp.Builder()
                .user(new CommonUserInfo.Builder().uid("10001").nickname("小明").gender(1).build()).build().encode());
        // The session's business buffer says that 10001 has sent messages and counts 3 of them,
        // the unanswered count the limit applies to.
        C2CSessionBusinessBuffer unanswered = new C2CSessionBusinessBuffer.Builder().hasSendMessage(Collections.singletonMap("10001", true))
                .hasSendMessageNumber(Collections.singletonMap("10001", 3)).build();
        // The session list returns this one session with 20002 and the encoded buffer, so the
        // conversation refresh below stores it before the chat opens.
        WnsServer.setHandler("hms.GetSessionList", request -> new GetSessionListRsp(Collections.singletonList(
                ImTestSupport.INSTANCE.listedSession("20002", unanswered.encode())), Collections.emptyList(), ByteString.EMPTY).encode());
        ImTestSupport.INSTANCE.idle();
        ((ImClient) ServiceLocator.lookup("IChatService")).getConversationManager()
                .refreshConversationList(ImTestSupport.INSTANCE.callback(synced -> Unit.INSTANCE));
        ImTestSupport.INSTANCE.idle();
        List<String> sent = new CopyOnWriteArrayList<>();
        // Counts send requests and refuses each one; a single request reaching the handler shows
        // that the message was not held back.
        WnsServer.setHandler("hms.SendMessage", request -> {
            sent.add("hms.SendMessage");
            throw new WnsServer.BizError(-1, "refused"); // only the request is counted
        });

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://chat_c2c?sessionId=c2c_10001_20002"))).setup().get();
        ImTestSupport.INSTANCE.idle();
        // Waiting for the peer's name makes the peer's user load before the own user is refreshed,
        // the order the test describes.
        SplashActivityTest.waitUntilShows(activity.getWindow().getDecorView(), "阿杰");
        List<UserEntity> self = new CopyOnWriteArrayList<>();
        // Refreshes the own user 10001 only now and waits for its callback, so the page sees its
        // own user load late.
        UserRepository.getInstance().refreshUser("10001", new ResultCallback<UserEntity>() {
            @Override
            public void onResult(UserEntity user) {
                self.add(user);
            }
        });
        for (Deadline deadline = new Deadline(); deadline.ahead() && self.isEmpty(); ) {
            ImTestSupport.INSTANCE.idle();
            Thread.sleep(100);
        }
        ImTestSupport.INSTANCE.idle();
        BaseChatInputLinearLayout input = activity.findViewById(com.tencent.lovelyvoice.R.id.layout_input);
        input.setText("在吗");
        input.findViewById(com.tencent.lovelyvoice.R.id.btn_send_message).performClick();
        for (Deadline deadline = new Deadline(); deadline.ahead() && sent.isEmpty(); ) {
            ImTestSupport.INSTANCE.idle();
            Thread.sleep(100);
        }

        assertEquals(Collections.singletonList("hms.SendMessage"), sent);
    }

    /**
     * In the chat with 20002, her meet-like notice (她对你感兴趣) shows its row; bound again, as RecyclerView rebinds a
     * reused row, the row still follows her avatar with one observer, not one more each bind.
     */
    @Test
    public void aMeetLikeRowBoundAgainKeepsOneAvatarObserver() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        ((ImClient) ServiceLocator.lookup("IChatService")).startMsgService("10001", ImTestSupport.APP_ID, new ExtensionMessageFactory(),
                ImTestSupport.INSTANCE.callback(started -> Unit.INSTANCE));
        CacheManager.getInstance().init(RuntimeEnvironment.getApplication());
        MeetInterestMessage notice = new MeetInterestMessage();
        // Pushes the notice from 20002 with its type and its elements encoded as custom data; the
        // last argument is passed as 2000.
        ImTestSupport.INSTANCE.push("20002", notice.getLastMessage().getType(),
                MsgChannelHmsImpl.toCustomDataArray(notice.getLastMessage().getElements()).encode(), null, 2000);
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://chat_c2c?sessionId=c2c_10001_20002"))).setup().get();
        AppChatAIOFragment chat = (AppChatAIOFragment) activity.getFragment();
        MeetLikeViewHolder row = null;
        // Drains IM work and scans the visible rows until one is a MeetLikeViewHolder; row keeps
        // the last match across the children.
        for (Deadline deadline = new Deadline(); deadline.ahead() && row == null; ) {
            ImTestSupport.INSTANCE.idle();
            for (int i = 0; i < chat.listChat.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = chat.listChat.getChildViewHolder(chat.listChat.getChildAt(i));
                row = holder instanceof MeetLikeViewHolder ? (MeetLikeViewHolder) holder : row;
            }
        }
        assertNotNull(row);
        // Reaches the view model's userCache observer map by reflection, to count its observers
        // before the rebinds.
        SafeIterableMap<?, ?> avatarObservers = ReflectionHelpers.getField(((AppChatAIOViewModel) chat.mMsgAdapter.getViewModel()).userCache, "mObservers");
        int observers = avatarObservers.size();

        // Binding the same row twice at its own position copies what RecyclerView does when it
        // reuses a row; the observer count must not grow.
        chat.mMsgAdapter.bindViewHolder(row, row.getAdapterPosition());
        chat.mMsgAdapter.bindViewHolder(row, row.getAdapterPosition());

        assertEquals(observers, avatarObservers.size());
        assertNotNull(row.itemView.findViewById(com.tencent.lovelyvoice.R.id.avatar));
    }

    /**
     * Shared setup: signs in, starts the message service as 10001, initializes the cache, answers
     * the user-list lookup with 小鹿 (gender 2), pushes 在吗 from 20002, opens the chat uri and waits
     * until the name shows. It returns the controller so that a test can drive the activity's
     * lifecycle.
     */
    private static ActivityController<ContainerActivity> openChatWith20002() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        ((ImClient) ServiceLocator.lookup("IChatService")).startMsgService("10001", ImTestSupport.APP_ID, null,
                ImTestSupport.INSTANCE.callback(started -> Unit.INSTANCE));
        CacheManager.getInstance().init(RuntimeEnvironment.getApplication());
        WnsServer.setHandler(UserRequestRemote.CMD_GET_USER_INFO_LIST, request -> GetUserInfoListRsp.ADAPTER.encode(
                new GetUserInfoListRsp(Collections.singletonList(new CommonUserInfo.Builder().uid("20002").nickname("小鹿").gender(2).build()))));
        ImTestSupport.INSTANCE.push("20002", "在吗", 1000);

        Intent chat = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://chat_c2c?sessionId=c2c_10001_20002"));
        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class, chat).setup();
        ImTestSupport.INSTANCE.idle();
        SplashActivityTest.waitUntilShows(controller.get().getWindow().getDecorView(), "小鹿");
        return controller;
    }

    /** Waits for the dialog on top to show the text, then taps it (or its clickable parent). */
    private static void tapInDialog(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is read again each round, because the wanted dialog may not exist yet
        // or may have been replaced by the next one.
        for (Deadline deadline = new Deadline(); deadline.ahead() && (dialog == null || !SplashActivityTest.shows(dialog.getWindow().getDecorView(), text)); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            dialog = ShadowDialog.getLatestDialog();
        }
        // If the deadline passed without the text showing, dialog may still be null here and the
        // call throws.
        View view = SplashActivityTest.find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Five rounds of 100 ms let the click's posted work and any following dialog come up
        // before the caller's next step.
        for (int round = 0; round < 5; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /**
     * Signed in, with a chat of user 20002 that holds an unread message: the page's title shows the peer's name as
     * their profile gives it, and opening the chat reads it (ReportRead to the IM's server).
     */
    @Test
    public void theTitleShowsThePeersNameAndOpeningTheChatReadsIt() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        ((ImClient) ServiceLocator.lookup("IChatService")).startMsgService("10001", ImTestSupport.APP_ID, null,
                ImTestSupport.INSTANCE.callback(started -> Unit.INSTANCE));
        CacheManager.getInstance().init(RuntimeEnvironment.getApplication());
        WnsServer.setHandler(UserRequestRemote.CMD_GET_USER_INFO_LIST, request -> GetUserInfoListRsp.ADAPTER.encode(
                new GetUserInfoListRsp(Collections.singletonList(new CommonUserInfo.Builder().uid("20002").nickname("小鹿").build()))));
        List<String> reads = new ArrayList<>();
        // Records each read report as the session id and the highest read sequence; the single
        // pushed message gives sequence 1.
        WnsServer.setHandler("hms.ReportRead", request -> {
            try {
                ReportReadReq read = ReportReadReq.ADAPTER.decode(request);
                reads.add(read.getSessionID() + " " + read.getClientReadMaxSequence());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            return ReportReadRsp.ADAPTER.encode(new ReportReadRsp(null, ByteString.EMPTY));
        });
        ImTestSupport.INSTANCE.push("20002", "在吗", 1000);

        Intent chat = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://chat_c2c?sessionId=c2c_10001_20002"));
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, chat).setup().get();
        ImTestSupport.INSTANCE.idle();

        SplashActivityTest.waitUntilShows(activity.getWindow().getDecorView(), "小鹿");
        assertTrue(SplashActivityTest.shows(activity.findViewById(com.tencent.lovelyvoice.R.id.title_bar), "小鹿"));
        // Exactly one read report, for session c2c_10001_20002 up to sequence 1: opening the page
        // reads the one pushed message once.
        assertEquals(Collections.singletonList("c2c_10001_20002 1"), reads);
    }
}
