package com.tencent.melonteam.ui.chatui.conversationlist;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.tencent.melonteam.framework.chat.model.ChatConversation;

/** Makes the data source of a conversation list type; the newest one is kept, so it can be invalidated. */
public class ConversationListDataSourceFactory extends DataSource.Factory<Integer, ChatConversation> {
    private ConversationListDataSource.ListType type = ConversationListDataSource.ListType.All_Conversation_List;
    private boolean withGroups;
    public ConversationListDataSource dataSource;

    public void setType(ConversationListDataSource.ListType type) {
        this.type = type;
    }

    public void setWithGroups(boolean withGroups) {
        this.withGroups = withGroups;
    }

    @NonNull
    @Override
    public DataSource<Integer, ChatConversation> create() {
        dataSource = new ConversationListDataSource(type, withGroups);
        return dataSource;
    }
}
