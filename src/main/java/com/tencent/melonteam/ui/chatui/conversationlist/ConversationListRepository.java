package com.tencent.melonteam.ui.chatui.conversationlist;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.tencent.melonteam.framework.chat.model.ChatConversation;

import app.util.ThreadPools;

/**
 * Builds the paged conversation list of one type through its data source factory. The type is
 * given as a ListType or as the list page's friend type (0 strangers, 100 friends, 300 meet,
 * anything else all); a list with a header shows the meet and stranger group entries too.
 */
public class ConversationListRepository {
    private static final int PAGE_SIZE = 20;

    private ConversationListDataSourceFactory factory;

    public void setFactory(ConversationListDataSourceFactory factory) {
        this.factory = factory;
    }

    public void setType(ConversationListDataSource.ListType type) {
        factory.setType(type);
        invalidate();
    }

    public void setTypeByIndex(int friendType) {
        if (friendType == 0) {
            setType(ConversationListDataSource.ListType.Stranger_Conversation_List);
        } else if (friendType == 100) {
            setType(ConversationListDataSource.ListType.Friend_Conversation_List);
        } else if (friendType == 300) {
            setType(ConversationListDataSource.ListType.Meet_Conversation_List);
        } else {
            setType(ConversationListDataSource.ListType.All_Conversation_List);
        }
    }

    public void setHasHeader(boolean hasHeader) {
        factory.setWithGroups(hasHeader);
        invalidate();
    }

    public ConversationPagedList createPagedList() {
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(PAGE_SIZE)
                .setEnablePlaceholders(false)
                .build();
        return new ConversationPagedList(new LivePagedListBuilder<>(factory, config)
                .setFetchExecutor(ThreadPools.fetchExecutor)
                .build());
    }

    /** Reloads the list from the IM. */
    public void invalidate() {
        if (factory.dataSource != null) {
            factory.dataSource.invalidate();
        }
    }

    public static class ConversationPagedList {
        public final LiveData<PagedList<ChatConversation>> pagedList;

        ConversationPagedList(LiveData<PagedList<ChatConversation>> pagedList) {
            this.pagedList = pagedList;
        }
    }
}
