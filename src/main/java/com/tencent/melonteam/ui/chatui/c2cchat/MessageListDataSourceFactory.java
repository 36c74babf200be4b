/*
 * Creates MessageListDataSource instances for Paging and rebuilds them when the conversation's
 * session store reports a refresh. It keeps the most recently created source so that onRefresh and
 * setConversation can invalidate it, which makes Paging call create() again with the current
 * conversation. It also hands the session store to the boundary callback through getLoader.
 */
package com.tencent.melonteam.ui.chatui.c2cchat;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;

import app.im.ChatSessionStore;
import app.log.Logger;

public class MessageListDataSourceFactory extends DataSource.Factory<Integer, IMMessage> implements ChatAIOBoundaryCallback.PageLoaderProvider, ChatSessionStore.RefreshListener {

    private static final String TAG = "ra.im.aio..MessageListDataSourceFactory";

    public MutableLiveData<DataSource<Integer, IMMessage>> liveData = new MutableLiveData<>();
    @Nullable
    protected ChatConversation conversation;
    /**
     * Only the latest source from create() is held, so only that one can be invalidated here.
     */
    protected MessageListDataSource dataSource;

    public MessageListDataSourceFactory(@Nullable ChatConversation conversation) {
        this.conversation = conversation;
        if (this.conversation != null) {
            this.conversation.getChatSessionStore().addRefreshListener(this);
        }
    }

    public void setConversation(ChatConversation conversation) {
        this.conversation = conversation;
        if (this.conversation != null) {
            this.conversation.getChatSessionStore().addRefreshListener(this);
        }
        // Invalidating triggers a new create(), so the list picks up the newly set conversation.
        if (dataSource != null) {
            dataSource.invalidate();
        }
    }

    @Override
    public DataSource<Integer, IMMessage> create() {
        Logger.debugRaw(TAG,"create data source");
        dataSource = new MessageListDataSource(conversation);
        return dataSource;
    }

    @Override
    public void onRefresh() {
        Logger.debugRaw(TAG,"refresh data source");
        if (dataSource != null) {
            dataSource.invalidate();
        }
    }

    @Override
    public ChatSessionStore getLoader() {
        // Returns null when no conversation is set, so callers of getLoader must handle a missing
        // store.
        if (conversation == null) {
            return null;
        }
        return conversation.getChatSessionStore();
    }
}
