/*
 * Operations on one conversation: sending, editing, resending and revoking take a ChatSession,
 * while deleting and recalling take a MessageLocator. Every operation reports its result through a
 * Callback. Read-only getters expose the last message and its time, the pinned and muted flags,
 * and the draft as plain text plus its spans.
 */
package app.im;

import im.ConversationDraft;

import java.util.List;

public interface Conversation {
    String getSid();

    ChatSessionStore getChatSessionStore();

    ConversationType getType();

    void sendMessage(ChatSession msg, Callback<ChatSession> callback);

    void editMessage(ChatSession msg, Callback<ChatSession> callback);

    void deleteMessage(MessageLocator msgLoc, Callback<MessageLocator> callback);

    void recallMessage(MessageLocator msgLoc, Callback<MessageLocator> callback);

    void resendMessage(ChatSession msg, Callback<ChatSession> callback);

    void revokeMessage(ChatSession msg, Callback<ChatSession> callback);

    void markAllRead(Callback<Void> callback);

    /** Deletes the conversation's stored messages; the conversation stays. */
    void clearMessages(Callback<Void> callback);

    /**
     * Pins or unpins the conversation; isTop reads the flag back.
     */
    void setTop(boolean isTop, Callback<Void> callback);

    ChatSession getLastMessage();

    long getLastMessageTime();

    boolean isTop();

    /** Whether the conversation's alerts are off (do not disturb). */
    boolean isMuted();

    String getDraft();

    List<ConversationDraft.DraftSpan> getDraftSpans();

    /**
     * Kind of conversation, returned by getType.
     */
    enum ConversationType {
        C2C,
        Group,
        ChatRoom,
        Stranger_Group,
        Empty_holder,
        Meet_Group
    }
}
