/*
 * Replaces the special message marks stored in a one-to-one conversation's business buffer while
 * keeping its other recorded fields. The conversation is fetched asynchronously by sid from the
 * chat service's conversation manager. On success its stored bytes are decoded, rebuilt with the
 * new marks, encoded and written back through setDraftBytes. Both steps only log their outcome, so
 * the caller gets no result or completion signal.
 */
package app.chat.conversation;

import androidx.annotation.Nullable;

import talvaria.C2CSessionBusinessBuffer;
import talvaria.SpecialMessageMark;

import com.tencent.melonteam.framework.chat.model.ChatConversation;

import app.im.Callback;
import app.im.Conversation;
import app.im.ConversationManager;
import app.im.ImClient;
import app.ioc.ServiceLocator;
import app.log.Logger;

import java.io.IOException;
import java.util.List;

public class ConversationBufferUpdater {
    public static final String TAG = "ConversationWrapper";

    /**
     * Returns immediately, because the write happens later inside nested callbacks, and the
     * service registered as IChatService must be an ImClient or the cast throws.
     */
    public static void updateBusinessBuffer(String sid, List<SpecialMessageMark> specialMessageMarks) {
        ImClient client = (ImClient) ServiceLocator.lookup("IChatService");
        ConversationManager cManger = client.getConversationManager();
        cManger.fetchConversation(sid, new Callback<Conversation>() {
            @Override
            public void onFailed(int errorCode, String errorMessage) {
                Logger.errorRaw(TAG, "get conversation failed, errorCode: " + errorCode + ", errorMsg: " + errorMessage);
                // error code for a conversation that does not exist yet
                if (errorCode == -10319) {
                    Logger.debugRaw(TAG, "we don't have a iChatConversation, create new one");
                }
            }

            @Override
            public void onSuccess(@Nullable Conversation conversation) {
                if (conversation == null) {
                    // A null conversation is routed through the failure path so it is logged the
                    // same way as a fetch error.
                    onFailed(-1, "conversation is null");
                    return;
                }
                ChatConversation chatConversation = (ChatConversation) conversation;
                C2CSessionBusinessBuffer businessBuffer = null;
                try {
                    if (chatConversation.businessBuffer != null) {
                        // Without stored bytes the buffer stays null, and a fresh one holding only
                        // the marks is built below.
                        businessBuffer = C2CSessionBusinessBuffer.ADAPTER.decode(chatConversation.businessBuffer);
                    }
                    if (businessBuffer != null) {
                        // Only the fields named in this chain are carried over from the decoded
                        // buffer, and specialMessageMarks is the one replaced by the argument.
                        businessBuffer = new C2CSessionBusinessBuffer.Builder()
                                .matchTime(businessBuffer.matchTime)
                                .C2CType(businessBuffer.C2CType)
                                .isUnMatch(businessBuffer.isUnMatch)
                                .hasSendMessageNumber(businessBuffer.hasSendMessageNumber)
                                .hasSendMessage(businessBuffer.hasSendMessage)
                                .isDisplayNewMatch(businessBuffer.isDisplayNewMatch)
                                .specialMessageMarks(specialMessageMarks)
                                .c2cSessionType(businessBuffer.c2cSessionType)
                                .build();
                    } else {
                        businessBuffer = new C2CSessionBusinessBuffer.Builder()
                                .specialMessageMarks(specialMessageMarks)
                                .build();
                    }
                    Logger.warnRaw(TAG, "we already have a iChatConversation with sid: " + conversation.getSid());
                    C2CSessionBusinessBuffer finalBusinessBuffer = businessBuffer;
                    // The encoded buffer is written through the conversation's draft-bytes slot,
                    // overwriting whatever bytes were stored there.
                    cManger.setDraftBytes(conversation.getSid(), finalBusinessBuffer.encode(), new Callback<Void>() {
                        @Override
                        public void onFailed(int errorCode, String errorMessage) {
                            Logger.errorRaw(TAG, "updateBusinessBuffer failed, errorCode: " + errorCode + ", errorMsg: " + errorMessage);
                        }

                        @Override
                        public void onSuccess(Void data) {
                            Logger.debugRaw(TAG, "updateBusinessBuffer success, try to send a message");
                        }
                    });

                } catch (IOException e) {
                    // A decode failure lands here, so nothing is written and the stored buffer is
                    // left unchanged.
                    e.printStackTrace();
                }
            }
        });
    }

}
