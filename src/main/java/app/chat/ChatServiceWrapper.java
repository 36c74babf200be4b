/*
 * Opens a one-to-one chat with a single user and then moves to its chat screen through a chain of
 * three asynchronous steps. createMeetConversation asks the conversation manager registered as
 * "IChatService" to create a C2C conversation. The conversation carries an encoded business buffer
 * whose session type is General. On success, updateBusinessBufferThenJump writes the same kind of
 * buffer again for that session id, and only its success triggers jumpToAioAfterType. If the
 * friend type is not 300, that step sets it to 300 first, then opens the chat fragment. A failure
 * at any step is only logged and ends the chain, so no navigation happens.
 */
package app.chat;

import android.app.Activity;

import androidx.annotation.NonNull;

import talvaria.C2CSessionBusinessBuffer;
import talvaria.C2CSessionType;

import com.squareup.wire.Message;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.rapidapp.business.chat.aio.AppChatAIOFragment;

import java.util.ArrayList;

import app.im.Callback;
import app.im.Conversation;
import app.im.ImClient;
import app.ioc.ServiceLocator;
import app.log.Logger;

public class ChatServiceWrapper {
    public final static String TAG = "ra.im.ChatServiceWarpper";

    /**
     * 发起会话
     */
    public void createMeetConversation(@NonNull final Activity activity, String uid) {
        // The creation call takes a member list; here the list holds just the one target uid.
        final ArrayList<String> userList = new ArrayList<>();
        userList.add(uid);

        Message buffer = new C2CSessionBusinessBuffer.Builder().c2cSessionType(C2CSessionType.General).build();

        ((ImClient) ServiceLocator.lookup("IChatService")).getConversationManager().createConversation(Conversation.ConversationType.C2C, userList, "", "", buffer.encode(), new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation data) {
                // Assumes the manager returns ChatConversation instances; later steps read sid,
                // toUid and friendType from this object.
                final ChatConversation conversation = (ChatConversation) data;
                updateBusinessBufferThenJump(activity, conversation);
            }

            @Override
            public void onFailed(int code, String msg) {
                Logger.errorRaw(TAG, "createMeetConversation error: " + code + " msg:" + msg);
            }
        });
    }

    private void updateBusinessBufferThenJump(final Activity activity, final ChatConversation conversation) {
        // A fresh General-type buffer is encoded again and written by session id; the jump starts
        // only from this update's success callback.
        Message buffer = new C2CSessionBusinessBuffer.Builder().c2cSessionType(C2CSessionType.General).build();
        ((ImClient) ServiceLocator.lookup("IChatService")).getConversationManager().updateBusinessBuffer(conversation.getSid(), buffer.encode(), new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                jumpToAioAfterType(activity, conversation);
            }

            @Override
            public void onFailed(int code, String msg) {
                Logger.errorRaw(TAG, "createMeetConversation.updateBussinessBuffer error: " + code + " msg:" + msg);
            }
        });
    }

    private void jumpToAioAfterType(final Activity activity, final ChatConversation conversation) {
        // When the friend type is anything other than 300, navigation waits for updateFriendType
        // to succeed; when it is already 300, the fragment opens at once.
        if (conversation.friendType != 300) {
            Logger.info(TAG, "friend type not set %s %s %s", conversation.getSid(), conversation.toUid, "");
            ((ImClient) ServiceLocator.lookup("IChatService")).getConversationManager().updateFriendType(conversation.toUid, 300, new Callback() {
                @Override
                public void onSuccess(Object data) {
                    AppChatAIOFragment.jump2AIOFragment(activity, conversation.getSid());
                }

                @Override
                public void onFailed(int code, String msg) {
                    Logger.errorRaw(TAG, "createMeetConversation.:updateFriendType error " + code + " msg:" + msg);
                }
            });
        } else {
            AppChatAIOFragment.jump2AIOFragment(activity, conversation.getSid());
        }
    }
}
