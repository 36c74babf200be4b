package app.im;

import androidx.annotation.Nullable;

import group_info.GroupType;

import im.ConversationDraft;
import im.ConversationExtension;

import java.util.List;

/**
 * Conversations are addressed by session id (sid), and every lookup or change answers through a
 * Callback.
 */
public interface ConversationManager {
    void addSessionIdListener(SessionIdListener listener);

    void removeSessionIdListener(SessionIdListener listener);

    Conversation getActiveConversation();

    Conversation getDefaultConversation();

    /**
     * getConversation delivers the Conversation of a sid; fetchConversation, of the same form,
     * the one-to-one Conversation with a uid.
     */
    void getConversation(String sid, Callback<Conversation> callback);

    void fetchConversation(String uid, Callback<Conversation> callback);

    void loadConversations(List<String> sidList, Callback<List<Conversation>> callback);

    void deleteConversation(String sid, Callback<Void> callback);

    /**
     * The raw Callback leaves the result type unchecked here.
     */
    void syncConversations(Callback callback);

    /**
     * name, avatarUrl and extras may be null; type and members carry no such marking.
     */
    void createConversation(Conversation.ConversationType type,
                            List<String> members,
                            @Nullable String name,
                            @Nullable String avatarUrl,
                            @Nullable byte[] extras,
                            Callback<Conversation> callback);

    void markRead(String sid, Callback<Void> callback);

    void refreshAll();

    void getUnreadCount(String id, Callback<Long> callback);

    // 消息提醒选项
    void setNotifyMode(String sid, int notifyMode, Callback callback);

    // 保存会话的拓展信息
    void saveExtension(String sid, ConversationExtension ext, Callback<ConversationExtension> callback);

    // 保存会话的拓展信息
    @Deprecated
    void saveExtensionData(String sid, String extension, Callback<ConversationExtension> callback);

    // 保存草稿
    void saveDraftSpans(String sid, @Nullable List<ConversationDraft.DraftSpan> spans, Callback<ConversationExtension> callback);

    // 清除草稿
    void clearDraft(String sid, Callback<Void> callback);

    // 保存草稿
    void setDraftBytes(String sid, byte[] draftBytes, Callback<Void> callback);

    ConversationList getFriendList();

    ConversationList getGroupList();

    ConversationList getStrangerList();

    ConversationList getC2cList();

    /**
     * Overloaded with getConversationList below, which selects the list by a string business type
     * instead of a GroupType.
     */
    ConversationList getConversationList(GroupType groupType);

    ConversationList getConversationList(@androidx.annotation.NonNull String biz_type);

    // The names that the app's other pages call these operations by.

    default void updateFriendType(String uid, int friendType, Callback callback) {
        setNotifyMode(uid, friendType, callback);
    }

    default void updateConversationFriendType(String uid, int friendType, Callback callback) {
        setNotifyMode(uid, friendType, callback);
    }

    default void setFriendType(String uid, int friendType, Callback callback) {
        setNotifyMode(uid, friendType, callback);
    }

    default void updateBusinessBuffer(String sid, byte[] businessBuffer, Callback<Void> callback) {
        setDraftBytes(sid, businessBuffer, callback);
    }

    default void sendMessage(Conversation.ConversationType type, List<String> members, @Nullable String name,
                             @Nullable String avatarUrl, @Nullable byte[] extras, Callback<Conversation> callback) {
        createConversation(type, members, name, avatarUrl, extras, callback);
    }

    default void updateExtension(String sid, ConversationExtension ext, Callback<ConversationExtension> callback) {
        saveExtension(sid, ext, callback);
    }

    default void getConversationsByIds(List<String> sidList, Callback<List<Conversation>> callback) {
        loadConversations(sidList, callback);
    }

    default void refreshConversationList(Callback callback) {
        syncConversations(callback);
    }

    default void queryConversation(String uid, Callback<Conversation> callback) {
        fetchConversation(uid, callback);
    }

    default void removeConversation(String sid, Callback<Void> callback) {
        clearDraft(sid, callback);
    }

    /** The meet chat of two who no longer both like each other goes away. */
    default void clearMeetRelation(String sid, Callback<Void> callback) {
        deleteConversation(sid, callback);
    }

    default void deleteMatch(String uid, Callback<Void> callback) {
        markRead(uid, callback);
    }

    /**
     * Receives the new sid whenever it changes.
     */
    interface SessionIdListener {
        void onSessionIdChanged(String sid);
    }

    /**
     * Registered through ConversationList.addListener and given the loaded list.
     */
    interface ConversationsListener {
        void onConversationsLoaded(List<Conversation> conversations);
    }
}
