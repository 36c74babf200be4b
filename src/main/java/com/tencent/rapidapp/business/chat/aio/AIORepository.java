/*
 * Builds the chat message list for a conversation from its session store, and puts fixed tip rows
 * in front depending on two flags. The repository creates a ChatDataSourceFactory. requestReload
 * sets reloadPending, and onRefresh sets refreshRequested, and also forceRefresh when a reload is
 * pending, before calling the base refresh. Each create passes those two flags to a new
 * ChatDataSource as isMatched and needsGreeting, and loadInitial uses them to choose the tips.
 */
package com.tencent.rapidapp.business.chat.aio;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.DataSource;
import androidx.paging.PositionalDataSource;

import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIORepository;
import com.tencent.melonteam.ui.chatui.c2cchat.MessageListDataSource;
import com.tencent.melonteam.ui.chatui.c2cchat.MessageListDataSourceFactory;
import com.tencent.rapidapp.business.like.LikeTipMessage;
import com.tencent.rapidapp.business.like.MeetTipMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.im.ChatSession;
import app.chat.elem.GrayElem;
import app.log.Logger;

public class AIORepository extends ChatAIORepository {
    private static final String TAG = "ra.im.AppChatAIORepository";

    public AIORepository(@NonNull String conversationId) {
        super(conversationId);
    }

    @Override
    protected MessageListDataSourceFactory createDataSource() {
        // Uses the conversation's current LiveData value, which may be null; in that case
        // loadInitial returns an empty list.
        return new ChatDataSourceFactory(getConversationData().getValue());
    }



    /**
     * Casts the inherited dataSource field, so this relies on that field holding the factory
     * returned by createDataSource.
     */
    public void requestReload() {
        ((ChatDataSourceFactory) dataSource).markReloadPending();
    }



    public static class ChatDataSourceFactory extends MessageListDataSourceFactory {

        private boolean refreshRequested = false;
        private boolean forceRefresh = false;
        /**
         * The flags are read by create, which clears reloadPending once forceRefresh has been
         * handed to a new source.
         */
        private boolean reloadPending = false;

        public ChatDataSourceFactory(@Nullable ChatConversation conversation) {
            super(conversation);
        }

        /**
         * Calling this again leaves the flag true and changes nothing.
         */
        public void markReloadPending() {
            if (!reloadPending) {
                reloadPending = true;
            }
        }

        @Override
        public DataSource<Integer, IMMessage> create() {
            Logger.debugRaw(TAG, "create data source");
            // Trace: the first create passes (false, false) and shows no tips; after onRefresh it
            // passes (true, false); after requestReload and then onRefresh it passes (true, true).
            dataSource = new ChatDataSource(conversation, refreshRequested, forceRefresh);
            if (forceRefresh) {
                reloadPending = false;
            }
            return dataSource;
        }

        @Override
        public void onRefresh() {
            refreshRequested = true;
            if (reloadPending) {
                forceRefresh = true;
            }
            // The flags are set before super.onRefresh so that any create it triggers reads the
            // updated values.
            super.onRefresh();
            Logger.debugRaw(TAG, "refresh data source");
        }
    }


    public static class ChatDataSource extends MessageListDataSource {
        private boolean isMatched;
        private boolean needsGreeting;

        public ChatDataSource(ChatConversation conversation, boolean isMatched, boolean needsGreeting) {
            super(conversation);
            this.isMatched = isMatched;
            this.needsGreeting = needsGreeting;
        }

        @Override
        public void loadInitial(@NonNull PositionalDataSource.LoadInitialParams params, @NonNull PositionalDataSource.LoadInitialCallback<IMMessage> callback) {
            if (conversation == null) {
                callback.onResult(Collections.emptyList(), 0);
                Logger.warnRaw(TAG, "loadInitial conversation is null");
                return;
            }
            try {
                // The sessions are copied into a new list, and each one is cast to IMMessage. A
                // failed cast lands in the catch and produces an empty page.
                List<ChatSession> sessions = new ArrayList<>(conversation.getChatSessionStore().getSessions());
                List<IMMessage> newMsg = new ArrayList<>();

                for (ChatSession chatSession : sessions) {
                    newMsg.add((IMMessage) chatSession);
                }
                // Appends to the inherited messages list, then reverses the whole list when
                // reverseOrder is set.
                messages.addAll(newMsg);
                if (reverseOrder) {
                    Collections.reverse(messages);
                }

                // The greeting tip is added only for an empty conversation whose friendType is not
                // 300.
                if(needsGreeting && messages.size() == 0 && conversation.friendType != 300) {
                    GrayElem grayElem = new GrayElem();
                    grayElem.content = "对方即将接受你的考验";
                    GirlQuestionAioTipMessage item = new GirlQuestionAioTipMessage(grayElem);
                    messages.add(0, item);
                }

                // This tip is inserted at index 0 after the greeting. So with isMatched and
                // needsGreeting set, no messages and friendType other than 300, the list is
                // [LikeTipMessage, GirlQuestionAioTipMessage].
                if (isMatched && conversation.friendType == 300) {
                    GrayElem grayElem = new GrayElem();
                    grayElem.content = "恭喜你们邂逅成功";
                    MeetTipMessage item = new MeetTipMessage(grayElem);
                    messages.add(0, item);
                }else if(isMatched) {
                    GrayElem grayElem = new GrayElem();
                    grayElem.content = "你们互相喜欢了对方";
                    LikeTipMessage item = new LikeTipMessage(grayElem);
                    messages.add(0, item);
                }

                Logger.debugRaw(TAG, "loadInitial list size:" + messages.size() + " params:[" + params.requestedStartPosition + " " + params.requestedLoadSize + " " + params.pageSize + "]");
                callback.onResult(messages, 0);
            } catch (Exception ex) {
                Logger.errorRaw(TAG, Log.getStackTraceString(ex));
                callback.onResult(Collections.emptyList(), 0);
            }
        }
    }
}
