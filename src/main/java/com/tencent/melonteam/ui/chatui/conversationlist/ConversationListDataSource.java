package com.tencent.melonteam.ui.chatui.conversationlist;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import com.tencent.melonteam.framework.chat.model.ChatConversation;

import java.util.ArrayList;
import java.util.List;

import app.im.Conversation;
import app.im.ConversationList;
import app.im.ConversationManager;
import app.im.ImClient;
import app.ioc.ServiceLocator;

/**
 * Pages one of the IM's conversation lists, chosen by its ListType. A change of that list
 * invalidates the source, so the paged list reloads. With withGroups, the friend list starts with
 * the meet and stranger group entries when those lists have conversations, and a change of those
 * lists reloads it too.
 */
public class ConversationListDataSource extends PositionalDataSource<ChatConversation> {

    public enum ListType {
        Friend_Conversation_List,
        Stranger_Conversation_List,
        Meet_Conversation_List,
        Group_Conversation_List,
        All_Conversation_List
    }

    private final ListType type;
    private final boolean withGroups;
    private final List<ConversationList> lists = new ArrayList<>();
    private final ConversationManager.ConversationsListener changeListener = conversations -> invalidate();

    public ConversationListDataSource(ListType type, boolean withGroups) {
        this.type = type;
        this.withGroups = withGroups;
        addInvalidatedCallback(() -> {
            for (ConversationList listened : lists) {
                listened.removeListener(changeListener);
            }
        });
    }

    /** The IM's list for a type; ChatConversationService names its lists apart from their filters, as noted. */
    private static ConversationList listOf(ConversationManager manager, ListType type) {
        switch (type) {
            case Friend_Conversation_List:
                return manager.getStrangerList(); // the friend filter's list
            case Stranger_Conversation_List:
                return manager.getGroupList(); // the stranger filter's list
            case Meet_Conversation_List:
                return manager.getFriendList(); // the meet filter's list
            case Group_Conversation_List:
                return manager.getConversationList((group_info.GroupType) null);
            default:
                return manager.getC2cList();
        }
    }

    private List<ChatConversation> snapshot() {
        ConversationManager manager = ((ImClient) ServiceLocator.lookup("IChatService")).getConversationManager();
        boolean groups = withGroups && type == ListType.Friend_Conversation_List;
        if (lists.isEmpty()) {
            // the meet and stranger entries are read from their own lists, so a change of those reloads too
            lists.add(listOf(manager, type));
            if (groups) {
                lists.add(listOf(manager, ListType.Meet_Conversation_List));
                lists.add(listOf(manager, ListType.Stranger_Conversation_List));
            }
            for (ConversationList listened : lists) {
                listened.addListener(changeListener);
            }
        }
        List<ChatConversation> result = new ArrayList<>();
        if (groups) {
            Conversation meet = manager.getActiveConversation();
            Conversation strangers = manager.getDefaultConversation();
            if (meet != null) {
                result.add((ChatConversation) meet);
            }
            if (strangers != null) {
                result.add((ChatConversation) strangers);
            }
        }
        for (Conversation conversation : lists.get(0).getConversations()) {
            result.add((ChatConversation) conversation);
        }
        return result;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<ChatConversation> callback) {
        List<ChatConversation> all = snapshot();
        int start = computeInitialLoadPosition(params, all.size());
        int size = computeInitialLoadSize(params, start, all.size());
        callback.onResult(all.subList(start, start + size), start, all.size());
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<ChatConversation> callback) {
        List<ChatConversation> all = snapshot();
        int start = Math.min(params.startPosition, all.size());
        callback.onResult(all.subList(start, Math.min(all.size(), start + params.loadSize)));
    }
}
