/*
 * Factory for paged message lists of one chat conversation. Each create call builds a
 * MessageListDataSource for the current conversation and remembers it. When the conversation's
 * session store refreshes, or a new conversation is set, that source is invalidated so the paging
 * library asks the factory for a fresh one. The same store is handed to the boundary callback as
 * its loader.
 */
package com.tencent.rapidapp.business.party.review;

import androidx.paging.DataSource;

import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOBoundaryCallback;
import com.tencent.melonteam.ui.chatui.c2cchat.MessageListDataSource;

import app.im.ChatSessionStore;
import app.log.Logger;

/**
 * 为会话提供分页消息数据源，会话刷新时使当前数据源失效
 */
public class ConversationSession extends DataSource.Factory<Integer, IMMessage> implements ChatAIOBoundaryCallback.PageLoaderProvider, ChatSessionStore.RefreshListener {

    private static final String TAG = "ra.im.g.party.rvw.DataSource";
    private ChatConversation conversation;
    /**
     * Only the most recently created source is tracked, so only that source gets invalidated.
     */
    private MessageListDataSource dataSource;

    public ConversationSession(ChatConversation conversation) {
        this.conversation = conversation;
        if (this.conversation != null) {
            this.conversation.getChatSessionStore().addRefreshListener(this);
        }
    }

    public void setConversation(ChatConversation conversation) {
        // The field is replaced before invalidating, so the source that paging recreates is built
        // for the new conversation.
        this.conversation = conversation;
        if (this.conversation != null) {
            this.conversation.getChatSessionStore().addRefreshListener(this);
        }
        if (dataSource != null) {
            dataSource.invalidate();
        }
    }

    @Override
    public DataSource<Integer, IMMessage> create() {
        Logger.debug(TAG, "create data source");
        this.dataSource = new MessageListDataSource(conversation, true);
        return this.dataSource;
    }

    @Override
    public void onRefresh() {
        Logger.debug(TAG, "refresh data source");
        if (dataSource != null) {
            dataSource.invalidate();
        }
    }

    @Override
    public ChatSessionStore getLoader() {
        // With no conversation there is no store to load from, so null is returned.
        if (conversation == null) {
            return null;
        }
        return conversation.getChatSessionStore();
    }
}
