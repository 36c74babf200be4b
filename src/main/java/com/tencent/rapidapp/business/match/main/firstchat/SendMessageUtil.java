package com.tencent.rapidapp.business.match.main.firstchat;

import android.os.Handler;

import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;

import com.google.common.collect.Lists;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIORepository;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.like.LikeRepository;

import welletor.CheckIsFriendRsp;

import java.util.ArrayList;
import java.util.HashMap;

import app.im.Callback;
import app.im.Conversation;
import app.im.ConversationManager;
import app.im.ImClient;
import app.im.ImConstants;
import app.ioc.ServiceLocator;
import app.log.Logger;
import app.profile.util.FeedbackHelper;

public class SendMessageUtil {
    private static final String LOG_TAG = "ra.like.SendMessageUtil";
    private static final int DEFAULT_LIMIT = 100;

    /**
     * Used both to post the failure toast and to delay closing the activity, so it must be
     * non-null before the flow starts.
     */
    public Handler handler;

    public String targetUid;
    public int gender;

    public String selfUid;

    public long matchTime;

    /**
     * Null selects the text opening-message path; non-null sends an answer to this question and
     * switches the toasts and the reported test flag.
     */
    @Nullable
    public CustomProfileInfo.QuestionDetail existingConversation;

    public String recommendSource;

    /**
     * Returns silently on a null conversation, without a toast. The conversation is cast to
     * ChatConversation, so it must be of that type. Both send paths share the same success steps:
     * report, remove the target's like item, show a toast, close the current activity after 2000
     * ms, then report the send.
     */
    public void sendOpeningMessage(@Nullable Conversation conversation, ArrayList<String> uids, int age, int targetAge) {

        if (conversation == null) {
            return;
        }

        ChatAIORepository chatAIORepository = new ChatAIORepository(conversation.getSid());

        chatAIORepository.updateConversation((ChatConversation) conversation);

        if (existingConversation == null) {
            chatAIORepository.sendTextMessage(recommendSource, uids, new Callback<IMMessage>() {
                @Override
                public void onSuccess(IMMessage imMessage) {
                    if (imMessage == null) {
                        onFailed(-1, "message is null");
                        return;
                    }

                    reportEventWithTarget(recommendSource, "suc#recommend_c2c#send", targetUid);

                    LikeRepository.getInstance().deleteLikeItem(targetUid);

                    AppToast.makeText(AppGlobals.getAppContext(), "你的开场白已发送", 0).show();
                    // Whichever activity is current when the 2000 ms delay ends is the one
                    // finished; nothing happens if there is none.
                    handler.postDelayed(() -> {
                        if (AppGlobals.getCurrentActivity() != null) {
                            AppGlobals.getCurrentActivity().finish();
                        }
                    }, 2000);

                    // Send status from the two age values: 1 with 2 gives 1, 2 with 1 gives 2, and
                    // any other pair, such as equal values, gives 4.
                    int sendStatus;
                    if (age == 1 && targetAge == 2) {
                        sendStatus = 1;
                    } else if (age == 2 && targetAge == 1) {
                        sendStatus = 2;
                    } else {
                        sendStatus = 4;
                    }
                    // From page is fixed at 1, and the message title is reported as the message
                    // id.
                    reportMessageSent(FeedbackHelper.toCodeString(ImConstants.MessageType.MESSAGE_TYPE_TEXT), sendStatus, 1, imMessage.getTitle());

                    reportFirstChatClick(conversation.getSid());
                }

                @Override
                public void onFailed(int i, String s) {
                    showSendFailedToast(true);
                    Logger.debugRaw(LOG_TAG, "send Message error : " + i + "  error info : " + s);
                }
            });
        } else {
            // The answer path sends the stored question id and text as a custom message instead of
            // a text message.
            chatAIORepository.sendCustomMessage(existingConversation.questionId, existingConversation.questionText, recommendSource, new Callback<IMMessage>() {
                @Override
                public void onSuccess(IMMessage imMessage) {
                    if (imMessage == null) {
                        onFailed(-1, "message is null");
                        return;
                    }

                    reportEventWithTarget(recommendSource, "suc#recommend_c2c#send", targetUid);

                    LikeRepository.getInstance().deleteLikeItem(targetUid);

                    AppToast.makeText(AppGlobals.getAppContext(), "回答已发送", 0).show();
                    handler.postDelayed(() -> {
                        if (AppGlobals.getCurrentActivity() != null) {
                            AppGlobals.getCurrentActivity().finish();
                        }
                    }, 2000);

                    // Unlike the text path, this path reports the match-success send click instead
                    // of the all-message send event.
                    reportMatchSuccessSend();
                    reportFirstChatClick(conversation.getSid());
                }

                @Override
                public void onFailed(int i, String s) {
                    showSendFailedToast(true);
                    Logger.debugRaw(LOG_TAG, "send Message error : " + i + "  error info : " + s);
                }
            });
        }
    }

    public void reportMatchSuccessSend() {
        HashMap<String, String> extMap = new HashMap<>();
        extMap.put("to_uid", this.targetUid);
        DataReportHelper.getInstance().reportEventCode("click#match_success_page#send_btn", extMap, true);
    }

    /**
     * Entry point of the flow. It requests the self and target user records in that order, which
     * FetchUsersCallback relies on, and prepares a one-element uid list holding the target, used
     * for creating the conversation and for sending.
     */
    public void fetchUsersAndCreateConversation() {
        ImClient client = (ImClient) ServiceLocator.lookup("IChatService");
        ArrayList<String> uids = new ArrayList<>();
        uids.add(this.targetUid);
        ConversationManager conversationManager = client.getConversationManager();
        UserRepository.getInstance().getUserInfos(Lists.newArrayList(selfUid, targetUid), new FetchUsersCallback(this, conversationManager, uids));
    }

    public void reportMessageSent(String messageType, int sendStatus, int fromPage, String msgId) {
        HashMap<String, String> extMap = new HashMap<>();
        extMap.put("uid", this.selfUid);
        extMap.put("to_uid", this.targetUid);
        extMap.put("send_state", String.valueOf(sendStatus));
        extMap.put("message_type", messageType);
        extMap.put("from_page", String.valueOf(fromPage));
        extMap.put("message_id", msgId);
        extMap.put("guide_type", "0");
        DataReportHelper.getInstance().reportEventCode("send#all_message#send", extMap, true);
    }

    /**
     * The test flag is 0 for the opening-message path and 1 for the answer path; gender 1 reports
     * the male label and any other value the female one.
     */
    public void reportFirstChatClick(String sid) {
        HashMap<String, String> extMap = new HashMap<>();
        extMap.put("chat_id", sid);
        if (existingConversation == null) {
            extMap.put("test", "0");
        } else {
            extMap.put("test", "1");
        }
        if (gender == 1) {
            extMap.put("sex", "男");
        } else {
            extMap.put("sex", "女");
        }
        extMap.put("to_uid", this.targetUid);

        DataReportHelper.getInstance().reportEventCode("click#first_chat_p2p_page#send_btn", extMap, true);
    }

    /**
     * Posts to handler, so it can be called from callback threads; the toast text follows
     * existingConversation, like the success toasts.
     */
    @AnyThread
    public void showSendFailedToast(boolean showToast) {
        handler.post(() -> {
            if (existingConversation == null) {
                AppToast.makeText(AppGlobals.getAppContext(), 1, "开场白发送失败", 0).show();
            } else {
                AppToast.makeText(AppGlobals.getAppContext(), 1, "回答发送失败", 0).show();
            }
        });
    }

    /**
     * Reports with the logged-in account as uid, the given target as to_uid, and fixed input_id 2
     * and wording_id 0.
     */
    public void reportEventWithTarget(String from, String eventKey, String target) {
        HashMap<String, String> extMap = new HashMap<>();
        extMap.put("uid", DataReportHelper.getLoginAccount());
        extMap.put("to_uid", target);
        extMap.put("input_id", "2");
        extMap.put("wording_id", "0");
        DataReportHelper.getInstance().reportEventCode(eventKey, extMap, true);
    }

    /**
     * Handles createConversation. On success it first sets the target's notify mode to the
     * IsFriend friend type and only then sends the opening message. Any failure, including a null
     * conversation, shows the failure toast when an owner is set.
     */
    public static class CreateConversationCallback implements Callback<Conversation> {
        private SendMessageUtil owner;
        /**
         * Both ints are passed to sendOpeningMessage as its age and targetAge arguments;
         * ConversationCallback fills them with the two users' getAge() values.
         */
        private int matchTime;
        private int c2cType;
        ConversationManager chatService;
        ArrayList<String> uids;

        public CreateConversationCallback(SendMessageUtil sendMessageUtil, ConversationManager chatService, ArrayList<String> uids, int matchTime, int c2cType) {
            owner = sendMessageUtil;
            this.chatService = chatService;
            this.uids = uids;
            this.matchTime = matchTime;
            this.c2cType = c2cType;
        }

        @Override
        public void onFailed(int code, String reason) {
            Logger.warnRaw(LOG_TAG, "createConversation error : " + code + "  error info : " + reason);
            if (owner != null) {
                owner.showSendFailedToast(true);
            }
        }

        @Override
        public void onSuccess(Conversation imConversation) {
            if (imConversation == null) {
                onFailed(-1, "conversation is null");
                return;
            }

            Logger.debugRaw(LOG_TAG, "create iChatConversation success with sid " + imConversation.getSid());

            // With no owner, success does nothing further, since the target uid and the send logic
            // live on the owner.
            if (owner != null) {
                chatService.setNotifyMode(owner.targetUid, CheckIsFriendRsp.FriendType.IsFriend.getValue(), new Callback() {
                    @Override
                    public void onFailed(int code, String reason) {
                        owner.showSendFailedToast(true);
                        Logger.errorRaw(LOG_TAG, "updateConversationFriendType failed " + owner.targetUid + " errorCode:" + code);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        Logger.debugRaw(LOG_TAG, "update iChatConversation friend type successfully. with uin:" + owner.targetUid);
                        owner.sendOpeningMessage(imConversation, uids, matchTime, c2cType);
                    }
                });
            }
        }
    }

}
