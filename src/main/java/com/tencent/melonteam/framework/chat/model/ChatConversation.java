/*
 * Wraps one HMS session as the app's Conversation. The session constructor copies the session's
 * fields once, decoding the business buffer for the C2C session kind and turning the last HMS
 * message into an IMMessage through the chat service's message channel. merge later copies a newer
 * read into the same instance, so the lazily built message store survives. Message operations cast
 * the app's ChatSession and MessageLocator to IMMessage and HMSMessageIndex, then go either to the
 * chat service's channel or, through withCore, to the HMS core, whose results report turns into
 * the app Callback. The chat service is looked up again on each call rather than held.
 */
package com.tencent.melonteam.framework.chat.model;

import com.tencent.hms.HMSCore;
import com.tencent.hms.HMSDisposableCallback;
import com.tencent.hms.HMSResult;
import com.tencent.hms.message.HMSMessageIndex;
import com.tencent.hms.session.HMSMessageAlertType;
import com.tencent.hms.session.HMSSession;

import com.squareup.wire.Wire;

import group_info.GroupType;
import group_info.HmsGroupBuffer;


import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.chat.callback.MessageCallback;
import app.im.Callback;
import app.im.ChatSession;
import app.im.ChatSessionStore;
import app.im.Conversation;
import app.im.MessageLocator;
import app.ioc.ServiceLocator;
import im.ConversationDraft;
import im.ConversationExtension;
import kotlin.Unit;
import talvaria.C2CSessionBusinessBuffer;
import talvaria.C2CSessionType;

/**
 * The app's conversation over one HMS session: its id, type, peer, title and avatar, unread count, last message,
 * draft and business buffer as the session stood when read, and the message operations, which go through the
 * chat service's message channel and HMS core.
 */
public class ChatConversation implements Conversation {
    public String sid;
    public ConversationType type;
    public String toUid;
    public String ownerUid;
    public String name;
    public String avatarUrl;
    public int friendType;
    /**
     * Raw bytes of the session's business buffer, or null when the session's buffer isn't a byte
     * array; the constructor decodes it as a C2C buffer, getSessionType as a group buffer.
     */
    public byte[] businessBuffer;
    public ConversationExtension extension;
    public long lastMessageTime;
    public int unreadCount;
    /**
     * Neither constructor fills this list; merge replaces it with the newer read's list rather
     * than adding to it.
     */
    public List<Long> unreadRemindSequences = new ArrayList<>();
    public boolean doNotDisturb;
    public boolean destroyed;
    public long createTime;
    /** The C2C session's kind (a helper session or a general one), from its business buffer. */
    public C2CSessionType sessionType = C2CSessionType.General;
    /**
     * Set only by the constructors and merge; getLastMessage returns it as is, so it is null for a
     * session that had no last message.
     */
    private IMMessage lastMessage;
    /**
     * Created on the first getChatSessionStore call and kept across merge.
     */
    private ChatSessionStore sessionStore;
    /**
     * merge does not copy this, so a newer read of the session keeps the value the group list set.
     */
    private int interestRedPoint;

    public ChatConversation(HMSSession session) {
        sid = session.getSid();
        type = fromHmsType(session.getType());
        toUid = session.getToUid();
        ownerUid = session.getOwnerUid();
        name = session.getName();
        avatarUrl = session.getAvatarUrl();
        friendType = session.getFriendType();
        // Anything other than a byte array, null included, leaves businessBuffer null, which skips
        // the decode below and keeps the kind General.
        businessBuffer = session.getBusinessBuffer() instanceof byte[] ? (byte[]) session.getBusinessBuffer() : null;
        if (businessBuffer != null && businessBuffer.length > 0) {
            try {
                // Wire.get falls back to the default kind when the decoded buffer has no
                // c2cSessionType; a buffer that throws IOException or IllegalStateException while
                // decoding also gets the default, so the conversation is still built.
                sessionType = Wire.get(C2CSessionBusinessBuffer.ADAPTER.decode(businessBuffer).c2cSessionType,
                        C2CSessionBusinessBuffer.DEFAULT_C2CSESSIONTYPE);
            } catch (IOException | IllegalStateException e) {
                sessionType = C2CSessionBusinessBuffer.DEFAULT_C2CSESSIONTYPE;
            }
        }
        extension = session.getExtension() instanceof ConversationExtension ? (ConversationExtension) session.getExtension() : null;
        unreadCount = (int) session.getUnreadCount();
        doNotDisturb = session.getMessageAlertType() == HMSMessageAlertType.DoNotDisturb;
        destroyed = session.isDestroyed();
        createTime = session.getCreateTimestamp();
        // The session's update time holds only until a last message exists; when one does, that
        // message's own timestamp replaces it.
        lastMessageTime = session.getUpdateTimestamp();
        if (session.getLastMessage() != null) {
            // The conversion is done once here, not on each getLastMessage, and needs a
            // ChatService registered under "IChatService" whenever a session with a last message
            // is wrapped.
            lastMessage = chatService().getMsgChannel().toModel(session.getLastMessage());
            lastMessageTime = session.getLastMessage().getTimestamp();
        }
    }

    /** A list entry that stands for a group of conversations (the meet and stranger groups of ChatConversationService). */
    public ChatConversation(ConversationType type, String sid, String avatarUrl, String name, long lastMessageTime,
                            int friendType, int unreadCount, IMMessage lastMessage) {
        // toUid, ownerUid, businessBuffer and extension stay null and sessionType stays General,
        // so for such an entry getSessionType returns null and getDraft returns an empty string.
        this.type = type;
        this.sid = sid;
        this.avatarUrl = avatarUrl;
        this.name = name;
        this.lastMessageTime = lastMessageTime;
        this.friendType = friendType;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    /**
     * Group and ChatRoom map to their HMS types; every other ConversationType falls to C2C.
     */
    public static HMSSession.Type toHmsType(ConversationType type) {
        switch (type) {
            case Group:
                return HMSSession.Type.GROUP;
            case ChatRoom:
                return HMSSession.Type.CHAT_ROOM;
            default:
                return HMSSession.Type.C2C;
        }
    }

    /**
     * The inverse of toHmsType: any HMS type other than GROUP and CHAT_ROOM becomes C2C.
     */
    private static ConversationType fromHmsType(HMSSession.Type type) {
        switch (type) {
            case GROUP:
                return ConversationType.Group;
            case CHAT_ROOM:
                return ConversationType.ChatRoom;
            default:
                return ConversationType.C2C;
        }
    }

    /** Two drafts are the same when their spans are equal; no spans and an empty list are the same. */
    public static boolean isSameDraft(List<ConversationDraft.DraftSpan> a, List<ConversationDraft.DraftSpan> b) {
        // Example: a null a and an empty b are the same; a non-empty a is compared with
        // List.equals, so span order and each span's equals decide.
        if (a == null || a.isEmpty()) {
            return b == null || b.isEmpty();
        }
        return a.equals(b);
    }

    /**
     * The result is used directly by each caller, so every operation here needs a ChatService
     * registered under "IChatService".
     */
    private static ChatService chatService() {
        return (ChatService) ServiceLocator.lookup("IChatService");
    }

    @Override
    public String getSid() {
        return sid;
    }

    /** The conversation's messages; one store for the conversation, so its listeners and its disposal reach the same list. */
    @Override
    public ChatSessionStore getChatSessionStore() {
        // Built with the sid at that moment; merge never changes sid, so the store stays valid.
        if (sessionStore == null) {
            sessionStore = new MessageList(sid, null);
        }
        return sessionStore;
    }

    /** A group session's type (party, timed party), from its group buffer; null for other sessions or an unreadable buffer. */
    public GroupType getSessionType() {
        // Only group sessions are decoded as an HmsGroupBuffer; checking the type first keeps a
        // C2C buffer from being read as a group buffer.
        if (type != ConversationType.Group || businessBuffer == null || businessBuffer.length == 0) {
            return null;
        }
        try {
            return HmsGroupBuffer.ADAPTER.decode(businessBuffer).groupType;
        } catch (IOException | IllegalStateException e) {
            return null;
        }
    }

    /** The group's interest red-point count, as the group list last set it. */
    public int getInterestRedPoint() {
        return interestRedPoint;
    }

    public void setInterestRedPoint(int interestRedPoint) {
        this.interestRedPoint = interestRedPoint;
    }

    /** Takes the state of a newer read of the same session, keeping this instance (and its message store). */
    public void merge(ChatConversation newer) {
        // sid, the message store and the interest red point are not copied, so the store's
        // listeners and the group list's red point carry over to the newer state.
        type = newer.type;
        toUid = newer.toUid;
        ownerUid = newer.ownerUid;
        name = newer.name;
        avatarUrl = newer.avatarUrl;
        friendType = newer.friendType;
        businessBuffer = newer.businessBuffer;
        extension = newer.extension;
        lastMessageTime = newer.lastMessageTime;
        unreadCount = newer.unreadCount;
        unreadRemindSequences = newer.unreadRemindSequences;
        doNotDisturb = newer.doNotDisturb;
        destroyed = newer.destroyed;
        createTime = newer.createTime;
        sessionType = newer.sessionType;
        lastMessage = newer.lastMessage;
    }


    @Override
    public ConversationType getType() {
        return type;
    }

    /** A new message: the channel stores and sends it (MessageManager.resend is its entry for a first send). */
    @Override
    public void sendMessage(ChatSession msg, Callback<ChatSession> callback) {
        ((IMMessage) msg).sid = sid;
        // The sid is written onto the message first, so whatever conversation built it, it goes
        // out under this one.
        chatService().getChannel().resend((IMMessage) msg, toMessageCallback(callback));
    }

    @Override
    public void editMessage(ChatSession msg, Callback<ChatSession> callback) {
        // Whatever data send reports on success is ignored; the caller gets back the message it
        // passed in.
        chatService().getChannel().send((IMMessage) msg, new Callback() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess(msg);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    @Override
    public void deleteMessage(MessageLocator msgLoc, Callback<MessageLocator> callback) {
        // The locator's index must be an HMSMessageIndex; on success the same locator is handed
        // back to the caller.
        withCore(callback, core -> core.deleteLocalMessage((HMSMessageIndex) msgLoc.getIndex(),
                new HMSDisposableCallback<>(result -> report(result, msgLoc, callback))));
    }

    @Override
    public void recallMessage(MessageLocator msgLoc, Callback<MessageLocator> callback) {
        // The same pattern as deleteMessage, but the core is asked to revokeMessage instead of
        // deleteLocalMessage.
        withCore(callback, core -> core.revokeMessage((HMSMessageIndex) msgLoc.getIndex(),
                new HMSDisposableCallback<>(result -> report(result, msgLoc, callback))));
    }

    @Override
    public void clearMessages(Callback<Void> callback) {
        // Deletes every local message under this sid; success carries null.
        withCore(callback, core -> core.deleteAllLocalMessages(sid,
                new HMSDisposableCallback<>(result -> report(result, null, callback))));
    }

    /**
     * When the HMS core is null the callback fails at once with code 700000, so each core-backed
     * operation still answers its callback.
     */
    private static void withCore(Callback<?> callback, Consumer<HMSCore> call) {
        HMSCore core = chatService().getHmsCore();
        if (core == null) {
            callback.onFailed(700000, "hms core error");
        } else {
            call.accept(core);
        }
    }

    /** A stored message that did not go out: the channel sends it again. */
    @Override
    public void resendMessage(ChatSession msg, Callback<ChatSession> callback) {
        // Unlike sendMessage, the sid is not rewritten; the message keeps the one it already has.
        chatService().getChannel().sendWithCallback((IMMessage) msg, toMessageCallback(callback));
    }

    @Override
    public void revokeMessage(ChatSession msg, Callback<ChatSession> callback) {
        IMMessage message = (IMMessage) msg;
        // The recall goes by the locator of the IMMessage's own last message; isReverted is set
        // only after the core reports success, so a failed recall leaves the message unchanged.
        recallMessage(message.getLastMessage().locator, new Callback<MessageLocator>() {
            @Override
            public void onSuccess(MessageLocator data) {
                message.isReverted = true;
                callback.onSuccess(msg);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                callback.onFailed(errCode, errMsg);
            }
        });
    }

    @Override
    public void markAllRead(Callback<Void> callback) {
        chatService().getConversationManager().deleteConversation(sid, callback);
    }

    /** Do-not-disturb on or off (DisturbStatusUpdater's call): the session's alert type, set through the IM's server. */
    @Override
    public void setTop(boolean isTop, Callback<Void> callback) {
        // true maps to DoNotDisturb and false to Remind; the local doNotDisturb field is not
        // changed here, only by a later read of the session.
        withCore(callback, core -> core.updateMessageAlertType(sid,
                isTop ? HMSMessageAlertType.DoNotDisturb : HMSMessageAlertType.Remind,
                new HMSDisposableCallback<>(result -> report(result, null, callback))));
    }

    @Override
    public ChatSession getLastMessage() {
        return lastMessage;
    }

    /** ConversationManager.getUnreadCount reads the conversation's unread count under this name. */
    @Override
    public long getLastMessageTime() {
        return unreadCount;
    }

    @Override
    public boolean isTop() {
        // Always false; the do-not-disturb state is reported by isMuted instead.
        return false;
    }

    @Override
    public boolean isMuted() {
        return doNotDisturb;
    }

    @Override
    public String getDraft() {
        // Any missing link from extension through draft_extension and draft to content gives an
        // empty string rather than null.
        if (extension == null || extension.draft_extension == null || extension.draft_extension.draft == null
                || extension.draft_extension.draft.content == null) {
            return "";
        }
        return extension.draft_extension.draft.content.utf8();
    }

    @Override
    public List<ConversationDraft.DraftSpan> getDraftSpans() {
        // Unlike getDraft, a missing extension gives null, not an empty list; isSameDraft treats
        // the two alike.
        if (extension == null || extension.draft_extension == null) {
            return null;
        }
        return extension.draft_extension.draftSpanList;
    }

    /**
     * Adapts the channel's MessageCallback to the app Callback: success passes on the message the
     * channel returns, onError maps to onFailed with the same code and message.
     */
    private static MessageCallback toMessageCallback(Callback<ChatSession> callback) {
        return new MessageCallback() {
            @Override
            public void onSuccess(IMMessage message) {
                callback.onSuccess(message);
            }

            @Override
            public void onError(int code, String message) {
                callback.onFailed(code, message);
            }
        };
    }

    /**
     * Returns Unit so it can be the body of the Kotlin lambda given to HMSDisposableCallback; any
     * result that is not a Success is cast to Fail and its error's code and message are passed on.
     */
    private static <T> Unit report(HMSResult<?> result, T value, Callback<T> callback) {
        if (result instanceof HMSResult.Success) {
            callback.onSuccess(value);
        } else {
            callback.onFailed(((HMSResult.Fail<?>) result).getError().getCode(),
                    ((HMSResult.Fail<?>) result).getError().getMessage());
        }
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        // Leaves out name, avatar, buffers and draft; lastMessage is printed through its own
        // toString.
        return "ChatConversation{sid=" + sid + ", type=" + type + ", toUid=" + toUid + ", friendType=" + friendType
                + ", unread=" + unreadCount + ", lastMessage=" + lastMessage + "}";
    }
}
