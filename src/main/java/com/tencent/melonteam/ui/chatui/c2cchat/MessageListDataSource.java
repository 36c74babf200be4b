/*
 * Serves the chat message list to Android Paging as one positional list. loadInitial copies every
 * session from the conversation's session store into the messages field, reverses it if requested,
 * and hands the whole list over as the first page at position 0. loadRange then answers from that
 * same in-memory list, so it relies on loadInitial having already run on this instance. For a
 * group with pending unread-remind sequences, loadInitial also checks whether the first of those
 * sequences is among the loaded sessions, and clears the store if it is not.
 */
package com.tencent.melonteam.ui.chatui.c2cchat;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;

import app.im.ChatSession;
import app.im.Conversation;
import app.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageListDataSource extends PositionalDataSource<IMMessage> {

    private static final String TAG = "ra.im.aio.MessageListDataSource";

    protected boolean reverseOrder;
    protected ChatConversation conversation;
    protected List<IMMessage> messages = new ArrayList<>();

    public MessageListDataSource(ChatConversation conversation) {
        this(conversation, false);
    }

    public MessageListDataSource(ChatConversation conversation, boolean reverseOrder) {
        Logger.debugRaw(TAG,"on init");
        this.conversation = conversation;
        this.reverseOrder = reverseOrder;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<IMMessage> callback) {
        // With no conversation there is nothing to page, so an empty first page at position 0 ends
        // loading.
        if (conversation == null) {
            callback.onResult(Collections.emptyList(), 0);
            Logger.warnRaw(TAG,"loadInitial conversation is null");
            return;
        }

        try {
            List<ChatSession> chatSessions = new ArrayList<>(conversation.getChatSessionStore().getSessions());
            // The search for the first unread-remind sequence runs only for a group that has at
            // least one remind sequence and at least one session. Otherwise isContain stays false
            // and is never consulted.
            boolean localContain = conversation.getType() == Conversation.ConversationType.Group && conversation.unreadRemindSequences.size() > 0 && chatSessions.size() > 0;
            boolean isContain = false;
            List<IMMessage> imMessages = new ArrayList<>();
            for (ChatSession session : chatSessions) {
                // Every session must be an IMMessage. A failed cast lands in the catch, which logs
                // and delivers an empty first page.
                imMessages.add((IMMessage) session);
                if (localContain) {
                    if (session.getLastMessage().getSeq() == conversation.unreadRemindSequences.get(0)) {
                        isContain = true;
                    }
                }
            }

            // When the remind message is not among the loaded sessions, the session store is
            // cleared. The log text ties this to loading more history.
            if (localContain && !isContain) {
                conversation.getChatSessionStore().clear();
                Logger.infoRaw(TAG, "not contains @msg load more history message");
            }

            messages.addAll(imMessages);
            // Reversal is applied to the accumulated messages list after copying, so the store's
            // own order is left untouched.
            if (reverseOrder) {
                Collections.reverse(messages);
            }
            Logger.debugRaw(TAG, "loadInitial list size:" + imMessages.size() + " params:[" + params.requestedStartPosition + " " + params.requestedLoadSize + " " + params.pageSize + "]");
            // All messages go out in one page, whatever requestedLoadSize or pageSize ask for.
            callback.onResult(messages,  0);
        } catch(Exception e) {
            Logger.errorRaw(TAG, Log.getStackTraceString(e));
            // Emptying messages keeps later loadRange calls consistent with the empty page
            // delivered here.
            messages.clear();
            callback.onResult(Collections.emptyList(), 0);
        }
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<IMMessage> callback) {
        Logger.debugRaw(TAG,"loadRange params:[" + params.startPosition + " " + params.loadSize + "]");
        int startPosition = params.startPosition;
        // Everything from startPosition to the end is returned and loadSize is ignored. For
        // example, with 30 messages and startPosition 20 it delivers the last 10, and with
        // startPosition 30 or more it delivers an empty list.
        if (startPosition < messages.size()) {
            callback.onResult(messages.subList(startPosition, messages.size()));
        } else {
            callback.onResult(Collections.emptyList());
        }
    }
}
