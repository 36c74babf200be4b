/*
 * Implements ConversationManager on top of an HMSCore session store. It builds filtered
 * ConversationList views of the session list and forwards lookups, creation, deletion, read
 * marking, drafts, extensions and friend-type changes to HMSCore, turning each HMSResult into a
 * Callback success or failure. The list views are built lazily, cached in fields, given the
 * current core, and dropped by refreshAll so the next getter builds fresh ones. Each public
 * HMSCore-backed operation checks for a null core first. The friend filter has side effects: while
 * a list is being filtered it can delete unmatched sessions and update friend types.
 */
package com.tencent.melonteam.framework.chat.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import talvaria.C2CSessionBusinessBuffer;

import com.squareup.wire.Wire;
import com.tencent.hms.HMSCommon;
import com.tencent.hms.HMSCore;
import com.tencent.hms.HMSDisposableCallback;
import com.tencent.hms.HMSResult;
import com.tencent.hms.message.HMSMessage;
import com.tencent.hms.message.HMSPlainMessage;
import com.tencent.hms.session.HMSMessageAlertType;
import com.tencent.hms.session.HMSSession;

import group_info.GroupType;

import im.ConversationDraft;
import im.ConversationExtension;
import im.IMTextElem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.im.Callback;
import app.im.Conversation;
import app.im.ConversationList;
import app.im.ConversationManager;
import app.im.ImConstants;
import app.log.Logger;

import okio.ByteString;
import androidx.annotation.NonNull;

/**
 * 聊天列表服务实现
 */
public class ChatConversationService implements ConversationManager {
    private static final String LOG_TAG = "ra.im.c.ChatConversationService";

    /**
     * Cached list views, each null until its getter first builds it and null again after
     * refreshAll. They are filled by getC2cList (allList), getGroupList (strangerList),
     * getStrangerList (friendList) and getFriendList (meetList).
     */
    private ConversationList allList;
    private ConversationList friendList;
    private ConversationList strangerList;
    private ConversationList meetList;
    /**
     * Cached group-type lists, looked up by their user id string in
     * getConversationList(GroupType). The initial capacity is the number of GroupType values.
     * refreshAll empties this list.
     */
    private List<ConversationList> groupLists = new ArrayList<>(GroupType.values().length);

    /**
     * Null until setHMSCore supplies a core. Every list built here receives whatever value this
     * field holds at that moment.
     */
    private HMSCore hmsCore;

    /**
     * Receives the sid after each successful deleteSession in clearDraft. This is a plain
     * ArrayList, so the same listener can be added more than once.
     */
    private List<SessionIdListener> listeners = new ArrayList<>();
    /**
     * Holds the sids for which friendFilter has already requested a deletion that has not yet
     * reported back. The synchronized wrapper makes each add, contains and remove call atomic.
     * setHMSCore clears this set.
     */
    private Set<String> pendingDeleteSids = Collections.synchronizedSet(new HashSet<>());
    /**
     * Accepts only C2C sessions and looks at nothing else.
     */
    private Function1<HMSSession, Boolean> c2cFilter = new Function1<HMSSession, Boolean>() {
        @Override
        public Boolean invoke(HMSSession session) {
            return session.getType() == HMSSession.Type.C2C;
        }
    };

    /**
     * 遇见会话
     */
    private Function1<HMSSession, Boolean> meetFilter = new Function1<HMSSession, Boolean>() {
        // Admits a C2C session only when its friend type is 300 and its business buffer decodes to
        // a C2CSessionBusinessBuffer with a non-empty hasSendMessage map. Only the map's size is
        // checked, so a map such as {uid: false} still passes. A missing, empty or undecodable
        // buffer excludes the session.
        @Override
        public Boolean invoke(HMSSession session) {
            if (session.getType() != HMSSession.Type.C2C) {
                return false;
            }
            if (session.getFriendType() != 300) {
                return false;
            }
            if (session.getBusinessBuffer() == null) {
                return false;
            }
            // The cast assumes the business buffer is stored as a byte array. Any other type would
            // throw ClassCastException here.
            byte[] bytes = (byte[]) session.getBusinessBuffer();
            if (bytes.length == 0) {
                return false;
            }
            try {
                // The Wire adapter throws IOException on malformed bytes. That exception is
                // logged, and the session is excluded.
                C2CSessionBusinessBuffer buffer = C2CSessionBusinessBuffer.ADAPTER.decode(bytes);
                if (buffer.hasSendMessage == null || buffer.hasSendMessage.isEmpty()) {
                    return false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                Logger.errorRaw(LOG_TAG, e.getMessage());
                return false;
            }
            return true;
        }
    };

    /**
     * 陌生人会话
     */
    private Function1<HMSSession, Boolean> strangerFilter = new Function1<HMSSession, Boolean>() {
        // Accepts C2C sessions whose friend type is 0.
        @Override
        public Boolean invoke(HMSSession session) {
            return session.getType() == HMSSession.Type.C2C && session.getFriendType() == 0;
        }
    };

    /**
     * 好友会话
     */
    private Function1<HMSSession, Boolean> friendFilter = new Function1<HMSSession, Boolean>() {
        // Decides friend-list membership. When the buffer is present and decodes, the session is
        // shown only if it is not flagged unmatched, its hasSendMessage map is non-empty and its
        // friend type is 0 or 100. When the buffer is missing, empty or fails to decode, control
        // falls to the fallback below, which checks only for friend type 100.
        @Override
        public Boolean invoke(HMSSession session) {
            if (session.getType() != HMSSession.Type.C2C) {
                return false;
            }
            // The do/while(false) block exists only so that break can jump straight to the
            // fallback after the loop.
            do {
                if (session.getBusinessBuffer() == null) {
                    break;
                }
                byte[] data = (byte[]) session.getBusinessBuffer();
                if (data.length == 0) {
                    break;
                }
                try {
                    final C2CSessionBusinessBuffer buffer = C2CSessionBusinessBuffer.ADAPTER.decode(data);
                    Logger.verboseRaw(LOG_TAG, "sessionId: " + session.getSid() +
                        ", buffer: " + buffer +
                        ", lastMessageClientKey: " + (session.getLastMessage() == null ? "null" : session.getLastMessage().getIndex()) +
                        ", friendType: " + session.getFriendType() +
                        ", toUid: " + session.getToUid()
                    );
                    // An unmatched session is hidden and queued for deletion once. For example, if
                    // the filter runs twice before the delete answers, the second pass finds the
                    // sid pending and returns false without sending a second delete.
                    if (isUnMatchConversation(session, buffer)) {
                        if (pendingDeleteSids.contains(session.getSid())) {
                            Logger.warnRaw(LOG_TAG, "pending delete sid: " + session.getSid() + ", return directly");
                            return false;
                        } else {
                            pendingDeleteSids.add(session.getSid());
                        }
                        // clearDraft deletes the session and resets its extension. Both outcomes
                        // remove the sid from the pending set, so after a failure a later filter
                        // pass can request the deletion again.
                        clearDraft(session.getSid(), new Callback() {
                            @Override
                            public void onSuccess(@Nullable Object o) {
                                Logger.infoRaw(LOG_TAG, "delete unMatch Conversation" + session.getSid() + " successfully");
                                pendingDeleteSids.remove(session.getSid());
                            }

                            @Override
                            public void onFailed(int code, String msg) {
                                Logger.errorRaw(LOG_TAG, "delete unMatch Conversation" + session.getSid() + " error: " + code + ", msg: " + msg);
                                pendingDeleteSids.remove(session.getSid());
                            }
                        });
                        return false;
                    }
                    // A session whose hasSendMessage map is null or empty stays hidden from this
                    // list.
                    if (buffer.hasSendMessage == null || buffer.hasSendMessage.isEmpty()) {
                        Logger.debugRaw(LOG_TAG, session.getSid() + " unshow " + buffer);
                        return false;
                    }

                    /* 陌生会话中对方已发过消息时，将好友类型更新为 100 */
                    if (session.getFriendType() == 0 && buffer.hasSendMessage.containsKey(session.getToUid())) {
                        // Wire.get treats a null map value as false, so only an explicit true
                        // triggers setNotifyMode, which is called with a null callback. The
                        // session object still reports friend type 0 during this pass.
                        if (Wire.get(buffer.hasSendMessage.get(session.getToUid()), false)) {
                            setNotifyMode(session.getToUid(), 100, null);
                        }
                    }
                    // Only friend types 0 and 100 pass. For example, type 0 with a non-empty map
                    // returns true whether or not the update above was triggered, while type 300
                    // returns false.
                    if (session.getFriendType() != 0 && session.getFriendType() != 100) {
                        return false;
                    }
                    return true;
                } catch (IOException e) {
                    Logger.errorRaw(LOG_TAG, e.getMessage());
                } catch (IllegalStateException e) {
                    Logger.errorRaw(LOG_TAG, e.getMessage());
                }
            } while (false);
            //解析不了的时候，默认按好友类型 100 判断
            boolean defaultResult = session.getFriendType() == 100;
            // For example, a session with no business buffer and friend type 100 is shown, while
            // the same session with friend type 0 is hidden.
            return defaultResult;
        }
    };

    /**
     * 全部会话
     */
    private Function1<HMSSession, Boolean> allFilter = new Function1<HMSSession, Boolean>() {
        // Excludes chat rooms, every group session, C2C sessions with friend type 0, and sessions
        // whose toUid MsgUtils.isRecallCode flags. Everything else is kept; for example, a C2C
        // session with friend type 100 and an ordinary toUid passes.
        @Override
        public Boolean invoke(HMSSession session) {
            if (session.getType() == HMSSession.Type.CHAT_ROOM) {
                return false;
            }
            if (session.getType() == HMSSession.Type.C2C && session.getFriendType() == 0) {
                return false;
            }
            if (session.getType() == HMSSession.Type.GROUP && session.getMessageAlertType() == HMSMessageAlertType.DoNotDisturb) {
                return false;
            }
            if (MsgUtils.isRecallCode(session.getToUid())) {
                return false;
            }
            if (session.getType() == HMSSession.Type.GROUP) {
                return false;
            }
            return true;
        }
    };

    /**
     * Applied to messages by the list views that receive it. Control messages are always dropped.
     * Plain messages of the two gray types are kept only while not revoked, and all other messages
     * pass.
     */
    private Function1<HMSMessage, Boolean> messageFilter = new Function1<HMSMessage, Boolean>() {
        @Override
        public Boolean invoke(HMSMessage message) {
            if (message.isControlMessage()) {
                return false;
            }
            // 隐藏撤回消息
            if (message instanceof HMSPlainMessage) {
                HMSPlainMessage plainMessage = (HMSPlainMessage) message;
                if (plainMessage.getType() == ImConstants.MessageType.MESSAGE_TYPE_GRAY || plainMessage.getType()
                    == ImConstants.MessageType.MESSAGE_TYPE_FRIEND_GRAY) {
                    return !message.isRevoked();
                }
            }
            return true;
        }
    };

    /**
     * Builds on first call a view using strangerFilter and messageFilter with id "stranger",
     * stores it in strangerList and gives it the current core. Later calls return that same
     * instance until refreshAll drops it.
     */
    @Override
    public ConversationList getGroupList() {
        if (strangerList == null) {
            strangerList = new ChatConversationList(strangerFilter,messageFilter, "stranger");
            ((ChatConversationList) strangerList).setHmsCore(hmsCore);
        }
        return strangerList;
    }

    /**
     * Lazily builds and caches the view that uses allFilter with id "all". No message filter is
     * passed, so messages are not filtered by messageFilter here.
     */
    @Override
    public ConversationList getC2cList() {
        if (allList == null) {
            allList = new ChatConversationList(allFilter,null, "all");
            ((ChatConversationList) allList).setHmsCore(hmsCore);
        }
        return allList;
    }

    /**
     * Reads the list that getFriendList returns, which uses meetFilter. If it has any entries, the
     * method returns a synthesized Meet_Group conversation with sid "fake_meet_group", showing the
     * first entry's last message and the list's last update time. It returns null when that list
     * is empty.
     */
    @Nullable
    @Override
    public Conversation getActiveConversation() {
        ConversationList meetGroupList = getFriendList();
        final List list = meetGroupList.getConversations();
        if (list.size() > 0) {
            ChatConversation conversation = new ChatConversation(
                Conversation.ConversationType.Meet_Group, "fake_meet_group",
                null, "邂逅消息",
                System.currentTimeMillis(), -1, (int) meetGroupList.getLastUpdateTime(),
                (IMMessage) ((Conversation) list.get(0)).getLastMessage()
            );
            Logger.infoRaw(LOG_TAG, "getMeedGroupConversation " + list.size());

            return conversation;
        }
        return null;
    }

    /**
     * Lazily builds and caches the view that uses friendFilter and messageFilter with id "friend",
     * so friendFilter's deletion and friend-type side effects run whenever this list filters.
     */
    @Override
    public ConversationList getStrangerList() {
        if (friendList == null) {
            friendList = new ChatConversationList(friendFilter, messageFilter, "friend");
            ((ChatConversationList) friendList).setHmsCore(hmsCore);
        }
        return friendList;
    }

    /**
     * Lazily builds and caches the view that uses meetFilter and messageFilter with id "meet".
     * getActiveConversation reads this view.
     */
    @Override
    public ConversationList getFriendList() {
        if (meetList == null) {
            meetList = new ChatConversationList(meetFilter,messageFilter, "meet");
            ((ChatConversationList) meetList).setHmsCore(hmsCore);
        }
        return meetList;
    }

    /**
     * Looks up a single session by sid and reports it as a ChatConversation. A successful but
     * empty result is reported as failure -1, and a missing core as failure 700000.
     */
    @Override
    public void getConversation(final String sid, final Callback<Conversation> callback) {
        if (hmsCore != null) {
            // The single sid is wrapped in a one-element list because the core's lookup takes a
            // list of sids.
            ArrayList<String> sidList = new ArrayList<String>(1);
            sidList.add(sid);
            hmsCore.getSessionListBySid(sidList, true, true, new HMSDisposableCallback<>(new Function1<HMSResult<List<HMSSession>>, Unit>() {
                @Override
                public Unit invoke(HMSResult<List<HMSSession>> result) {
                    if (result instanceof HMSResult.Success) {
                        HMSResult.Success<List<HMSSession>> res = (HMSResult.Success<List<HMSSession>>) result;
                        if (res.getData().isEmpty()) {
                            Logger.debugRaw(LOG_TAG, "getConversation failed:" + sid + "can't find conversation");
                            callback.onFailed(-1, "can't find conversation");
                        } else {
                            // Only the first returned session is used.
                            callback.onSuccess(new ChatConversation(res.getData().get(0)));
                            Logger.debugRaw(LOG_TAG, "getConversation success sid:" + sid);
                        }
                    } else {
                        // Any result that is not a Success is cast to Fail, so HMSResult is
                        // assumed to have only these two cases.
                        HMSResult.Fail<List<HMSSession>> res = (HMSResult.Fail<List<HMSSession>>) result;
                        callback.onFailed(res.getError().getCode(), res.getError().getMessage());
                        Logger.infoRaw(LOG_TAG, "getConversation failed:" + res.getError().getCode() + " msg:" + res.getError().getMessage());
                    }
                    return null;
                }
            }));
        } else {
            callback.onFailed(700000, "msg core error");
            Logger.errorRaw(LOG_TAG, "getConversation failed msg core error");
        }
    }

    /**
     * Replaces the core and pushes it into every list built so far, including the cached group
     * lists.
     */
    public void setHMSCore(HMSCore core) {
        Logger.infoRaw(LOG_TAG, "setHMScore");
        // Clearing the pending set means deletions started under the previous core no longer stop
        // friendFilter from requesting deletion of the same sids again.
        pendingDeleteSids.clear();
        hmsCore = core;

        // When core is null, the existing lists keep the core they had before.
        if (hmsCore != null) {
            if (allList != null) {
                ((ChatConversationList) allList).setHmsCore(hmsCore);
            }

            if (friendList != null) {
                ((ChatConversationList) friendList).setHmsCore(hmsCore);
            }

            if (strangerList != null) {
                ((ChatConversationList) strangerList).setHmsCore(hmsCore);
            }

            if (meetList != null) {
                ((ChatConversationList) meetList).setHmsCore(hmsCore);
            }

            for (ConversationList sGroupList : groupLists) {
                ((ChatConversationList) sGroupList).setHmsCore(hmsCore);
            }
        }
    }

    /**
     * 按 uin 获取 C2C 会话
     */
    @Override
    public void fetchConversation(String uin, final Callback<Conversation> callback) {
        // Resolves a user id to its C2C session through getC2CSession and wraps the result in a
        // ChatConversation. A missing core fails immediately with 700000, before any request is
        // made.
        if (hmsCore == null) {
            callback.onFailed(700000, "msg core error");
            Logger.errorRaw(LOG_TAG, "getC2CConversationWithUin failed. msg core error");
            return;
        }

        Logger.debugRaw(LOG_TAG, "getC2CConversationWithUin :" + uin);
        hmsCore.getC2CSession(uin, new HMSDisposableCallback<>(new Function1<HMSResult<HMSSession>, Unit>() {
            @Override
            public Unit invoke(HMSResult<HMSSession> result) {
                if (result instanceof HMSResult.Success) {
                    HMSResult.Success<HMSSession> res = (HMSResult.Success<HMSSession>) result;
                    Logger.debugRaw(LOG_TAG, "getC2CConversationWithUin success sid:" + res.getData().getSid());
                    callback.onSuccess(new ChatConversation(res.getData()));
                } else {
                    HMSResult.Fail<HMSSession> res = (HMSResult.Fail<HMSSession>) result;
                    Logger.infoRaw(LOG_TAG, "getC2CConversationWithUin failed:" + res.getError().getCode() + " msg:" + res.getError().getMessage());
                    callback.onFailed(res.getError().getCode(), res.getError().getMessage());
                }
                return null;
            }
        }));
    }

    /**
     * 置会话已读
     */
    @Override
    public void deleteConversation(String sid, @Nullable final Callback<Void> callback) {
        // Despite its name, this method calls setSessionRead on the sid. The callback is optional
        // here: a null callback turns both outcomes into log-only events.
        if (hmsCore != null) {
            Logger.infoRaw(LOG_TAG, "setConversationRead " + sid);
            hmsCore.setSessionRead(sid, new HMSDisposableCallback<>(new Function1<HMSResult<Unit>, Unit>() {
                @Override
                public Unit invoke(HMSResult<Unit> result) {
                    if (result instanceof HMSResult.Success) {
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    } else {
                        if (callback != null) {
                            HMSResult.Fail<Unit> res = (HMSResult.Fail<Unit>) result;
                            callback.onFailed(res.getError().getCode(), res.getError().getMessage());
                        }
                        HMSResult.Fail<Unit> res = (HMSResult.Fail<Unit>) result;
                        Logger.infoRaw(LOG_TAG, "setConversationRead failed:" + res.getError().getCode() + " msg:" + res.getError().getMessage());
                    }
                    return null;
                }
            }));
        } else {
            if (callback != null) {
                callback.onFailed(700000, "msg core error");
            }
            Logger.errorRaw(LOG_TAG, "setConversationRead failed msg core error");
        }
    }

    /**
     * Loads the conversation through getConversation and reports its last message time as the Long
     * result. Failures are passed through with their original code and message.
     */
    @Override
    public void getUnreadCount(String sid, final Callback<Long> callback) {
        getConversation(sid, new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                callback.onSuccess(conversation.getLastMessageTime());
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
            }
        });
    }

    /**
     * 保存Extension
     */
    private void saveConversationExtension(String sid, ConversationExtension extension, Callback<ConversationExtension> callback) {
        // Callers must check hmsCore before calling, because it is dereferenced without a check.
        // The callback is also invoked unconditionally. On success the same extension object that
        // was passed in is handed back.
        hmsCore.updateSessionExtension(sid, extension, new HMSDisposableCallback<>(new Function1<HMSResult<Unit>, Unit>() {
            @Override
            public Unit invoke(HMSResult<Unit> result) {
                if (result instanceof HMSResult.Success) {
                    Logger.debugRaw(LOG_TAG, "saveExtension success sid:" + sid);
                    callback.onSuccess(extension);
                } else {
                    HMSResult.Fail<Unit> res = (HMSResult.Fail<Unit>) result;
                    Logger.infoRaw(LOG_TAG, "saveExtension failed:" + res.getError().getCode() + " msg:" + res.getError().getMessage());
                    callback.onFailed(res.getError().getCode(), res.getError().getMessage());
                }
                return null;
            }
        }));
    }

    /**
     * Removes one occurrence of the listener. If it was added twice, it is still notified once.
     */
    @Override
    public void removeSessionIdListener(SessionIdListener listener) {
        listeners.remove(listener);
    }

    /**
     * Discards every cached view so the next getter builds new ones bound to the current core.
     */
    @Override
    public void refreshAll() {
        Logger.infoRaw(LOG_TAG, "disposeConversationList");
        if (allList != null) {
            // Each list is refreshed before its field is nulled. Any caller still holding the old
            // instance keeps that refreshed object, while the getters will return a different one
            // from now on.
            allList.refresh();
            allList = null;
        }
        if (friendList != null) {
            friendList.refresh();
            friendList = null;
        }
        if (strangerList != null) {
            strangerList.refresh();
            strangerList = null;
        }
        if (meetList != null) {
            meetList.refresh();
            meetList = null;
        }
        // Group lists are refreshed and then forgotten, so getConversationList(GroupType) creates
        // new ones afterwards.
        for (ConversationList sGroupList : groupLists) {
            sGroupList.refresh();
        }
        groupLists.clear();
    }

    /**
     * 删除与该 uin 的 C2C 会话
     */
    @Override
    public void markRead(String uin, Callback callback) {
        // Fails here on a missing core before any lookup. Otherwise it resolves the user id with
        // fetchConversation and passes the found sid and the caller's callback to clearDraft,
        // which deletes the session.
        if (hmsCore == null) {
            callback.onFailed(700000, "msg core error");
            Logger.errorRaw(LOG_TAG, "deleteConversationFromUin failed. msg core error");
            return;
        }

        Logger.debugRaw(LOG_TAG, "deleteConversationFromUin :" + uin);
        fetchConversation(uin, new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                clearDraft(conversation.getSid(), callback);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                callback.onFailed(errorCode, msg);
            }
        });

    }

    /**
     * 获取不含指定会话的全部会话列表
     */
    @Override
    public ConversationList getConversationList(@NonNull String excludedSid) {
        // A new list is built on every call and is never cached or updated by setHMSCore.
        // excludedSid must be non-null because equals is called on it.
        ChatConversationList result = new ChatConversationList(new Function1<HMSSession, Boolean>() {
            @Override
            public Boolean invoke(HMSSession session) {
                // Applies allFilter first, then drops the one excluded sid.
                if (!allFilter.invoke(session)) {
                    return false;
                }
                if (excludedSid.equals(session.getSid())) {
                    return false;
                }
                return true;
            }
        }, null, "all");
        result.setHmsCore(hmsCore);
        return result;
    }

    /**
     * 获取分组列表
     */
    @Override
    public ConversationList getConversationList(GroupType groupType) {
        // Builds the cache key: a null type gives "group-all", and a type named X gives "group-X".
        String userId = (groupType == null) ? "group-all" : "group-" + groupType.name();
        // Linear scan over the cached group lists, comparing each list's user id with the key, so
        // one list exists per key.
        for (ConversationList conversationList : groupLists) {
            if (TextUtils.equals(((ChatConversationList) conversationList).getUserId(), userId)) {
                return conversationList;
            }
        }
        // Not found: the method builds a list with no message filter, binds it to the current core
        // and caches it under the key.
        ChatConversationList result = new ChatConversationList(new GroupTypeFilter(groupType), null, userId);
        result.setHmsCore(hmsCore);
        groupLists.add(result);
        return result;
    }

    /**
     * Same as getActiveConversation, but reads the list from getGroupList, which uses
     * strangerFilter. It returns a synthesized Stranger_Group conversation with sid
     * "fake_stranger_group", or null when that list is empty.
     */
    @Nullable
    @Override
    public Conversation getDefaultConversation() {
        ConversationList strangerGroupList = getGroupList();
        final List list = strangerGroupList.getConversations();
        if (list.size() > 0) {
            return new ChatConversation(
                Conversation.ConversationType.Stranger_Group, "fake_stranger_group",
                null, "陌生人消息",
                System.currentTimeMillis(), -1, (int) strangerGroupList.getLastUpdateTime(),
                (IMMessage) ((Conversation) list.get(0)).getLastMessage()
            );
        }
        return null;
    }


    /**
     * Batch version of getConversation. Only an entirely empty result is treated as failure -1. If
     * some sids are missing, the sessions that were found are still returned, in the order the
     * core supplies them.
     */
    @Override
    public void loadConversations(final List<String> sids, final Callback<List<Conversation>> callback) {
        if (hmsCore == null) {
            callback.onFailed(700000, "msg core error");
            Logger.errorRaw(LOG_TAG, "getConversationList failed. msg core error");
            return;
        }
        hmsCore.getSessionListBySid(sids, true, true, new HMSDisposableCallback<>(new Function1<HMSResult<List<HMSSession>>, Unit>() {
            @Override
            public Unit invoke(HMSResult<List<HMSSession>> result) {
                if (result instanceof HMSResult.Success) {
                    HMSResult.Success<List<HMSSession>> res = (HMSResult.Success<List<HMSSession>>) result;
                    List<HMSSession> sessions = res.getData();
                    if (sessions.isEmpty()) {
                        Logger.debugRaw(LOG_TAG, "getConversation failed:" + sids + "can't find conversation");
                        callback.onFailed(-1, "can't find conversation");
                    } else {
                        List<Conversation> list = new ArrayList<>();
                        for (HMSSession session : sessions) {
                            list.add(new ChatConversation(session));
                        }
                        callback.onSuccess(list);
                    }
                } else {
                    HMSResult.Fail<List<HMSSession>> res = (HMSResult.Fail<List<HMSSession>>) result;
                    callback.onFailed(res.getError().getCode(), res.getError().getMessage());
                    Logger.infoRaw(LOG_TAG, "getConversationList failed:" + res.getError().getCode() + " msg:" + res.getError().getMessage());
                }
                return null;
            }
        }));
    }

    /**
     * Converts the conversation type with ChatConversation.toHmsType and forwards the members,
     * group id, group name and business buffer to createSession unchanged.
     */
    @Override
    public void createConversation(Conversation.ConversationType type, List<String> uids, @Nullable String groupId,
                                   @Nullable String groupName, @Nullable byte[] businessBuffer,
                                   final Callback<Conversation> callback) {
        if (hmsCore != null) {
            hmsCore.createSession(
                ChatConversation.toHmsType(type),
                uids, groupId, groupName, businessBuffer,
                new HMSDisposableCallback<>(new Function1<HMSResult<HMSSession>, Unit>() {
                    @Override
                    public Unit invoke(HMSResult<HMSSession> result) {
                        if (result instanceof HMSResult.Success) {
                            HMSResult.Success<HMSSession> res = (HMSResult.Success<HMSSession>) result;
                            Logger.debugRaw(LOG_TAG, "createConversation success sid:" + res.getData().getSid());
                            callback.onSuccess(new ChatConversation(res.getData()));
                        } else {
                            HMSResult.Fail<HMSSession> res = (HMSResult.Fail<HMSSession>) result;
                            Logger.infoRaw(LOG_TAG, "createConversation failed:" + res.getError().getCode() + " msg:" + res.getError().getMessage());
                            callback.onFailed(res.getError().getCode(), res.getError().getMessage());
                        }
                        return null;
                    }
                }));
        } else {
            Logger.errorRaw(LOG_TAG, "createConversation failed. msg core error");
            callback.onFailed(700000, "msg core error");
        }
    }

    /**
     * 删除会话，并清空其 Extension
     */
    @Override
    public void clearDraft(final String sid, final Callback callback) {
        // Despite its name, this method deletes the whole session and then resets its extension to
        // an empty one. The callback may be null on the core path, but the missing-core branch
        // calls it directly.
        Logger.debugRaw(LOG_TAG, "deleteConversation :" + sid);
        if (hmsCore != null) {
            hmsCore.deleteSession(sid, new HMSDisposableCallback<>(new Function1<HMSResult<Unit>, Unit>() {
                @Override
                public Unit invoke(HMSResult<Unit> result) {
                    if (result instanceof HMSResult.Success) {
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                        Logger.debugRaw(LOG_TAG, "deleteConversation success sid:" + sid);
                        // Listeners are notified only after a successful delete, and after the
                        // caller's callback.
                        for (SessionIdListener listener : listeners) {
                            listener.onSessionIdChanged(sid);
                        }
                    } else {
                        if (callback != null) {
                            HMSResult.Fail<Unit> res = (HMSResult.Fail<Unit>) result;
                            callback.onFailed(res.getError().getCode(), res.getError().getMessage());
                        }
                        HMSResult.Fail<Unit> res = (HMSResult.Fail<Unit>) result;
                        Logger.infoRaw(LOG_TAG, "deleteConversation failed:" + res.getError().getCode() + " msg:" + res.getError().getMessage());
                    }
                    return null;
                }
            }));
            // This request is issued right after deleteSession without waiting for its result, so
            // it runs even if the delete fails. Its outcome is only logged.
            saveConversationExtension(sid, new ConversationExtension.Builder().build(), new Callback<ConversationExtension>() {
                @Override
                public void onSuccess(@Nullable ConversationExtension conversationExtension) {
                    Logger.debugRaw(LOG_TAG, "deleteExtension success sid:" + sid);
                }

                @Override
                public void onFailed(int code, String msg) {
                    Logger.debugRaw(LOG_TAG, "deleteExtension failed sid:" + sid + ", errorCode: " + code + ", msg: " + msg);
                }
            });
        } else {
            // Reports failure 700000 and logs, without making any request.
            callback.onFailed(700000, "msg core error");
            Logger.errorRaw(LOG_TAG, "deleteConversation failed. msg core error");
        }
    }

    /**
     * Stores plain text as the conversation draft. Empty or null text sends a null extension to
     * the core.
     */
    @Override
    @Deprecated
    public void saveExtensionData(String sid, String text, Callback<ConversationExtension> callback) {
        Logger.debugRaw(LOG_TAG, "start updateConversationDraft sid:" + sid + " draftContent:" + text);
        if (hmsCore == null) {
            callback.onFailed(700000, "msg core error");
            Logger.errorRaw(LOG_TAG, "updateConversationDraft failed. msg core error");
            return;
        }
        ConversationExtension extension = null;
        if (!TextUtils.isEmpty(text)) {
            // The text is stored as a UTF-8 ByteString inside an IMTextElem, timestamped with the
            // current time in milliseconds.
            IMTextElem textElem = new IMTextElem.Builder().content(ByteString.encodeUtf8(text)).build();

            ConversationDraft draft = new ConversationDraft.Builder().draft(textElem).time_stamp(System.currentTimeMillis()).build();

            extension = new ConversationExtension.Builder().draft_extension(draft).build();
        }
        saveConversationExtension(sid, extension, callback);
    }

    /**
     * Span-based variant of saveExtensionData. Null or empty spans send a null extension to the
     * core.
     */
    @Override
    public void saveDraftSpans(String sid, List<ConversationDraft.DraftSpan> draftSpans, Callback<ConversationExtension> callback) {
        Logger.debugRaw(LOG_TAG, "start updateConversationDraft2 sid:" + sid + " draftContent:" + (draftSpans == null ? "" : draftSpans.toString()));
        if (hmsCore == null) {
            callback.onFailed(700000, "msg core error");
            Logger.errorRaw(LOG_TAG, "updateConversationDraft2 failed. msg core error");
            return;
        }
        ConversationExtension extension = null;
        if (draftSpans != null && !draftSpans.isEmpty()) {

            ConversationDraft draft = new ConversationDraft.Builder().draftSpanList(draftSpans).time_stamp(System.currentTimeMillis()).build();

            extension = new ConversationExtension.Builder().draft_extension(draft).build();
        }
        saveConversationExtension(sid, extension, callback);
    }

    /**
     * Forwards the caller's extension as given, after the core check.
     */
    @Override
    public void saveExtension(String sid, ConversationExtension extension, Callback<ConversationExtension> callback) {
        Logger.debugRaw(LOG_TAG, "start updateConversationExtension sid:" + sid + " ConversationExtension:" + extension);
        if (hmsCore == null) {
            callback.onFailed(700000, "msg core error");
            Logger.errorRaw(LOG_TAG, "updateConversationExtension failed. msg core error");
            return;
        }
        saveConversationExtension(sid, extension, callback);
    }

    /**
     * Builds a new extension with hasShowFriendTips set to 1, keeping the conversation's draft
     * spans if it has any. Other extension fields are not copied into the new extension.
     */
    public void updateConversationFriendTipsStatus(ChatConversation conversation, Callback<ConversationExtension> callback) {
        Logger.debugRaw(LOG_TAG, "start updateConversationFriendTipsStatus sid:" + conversation.sid);
        if (hmsCore == null) {
            callback.onFailed(700000, "msg core error");
            Logger.errorRaw(LOG_TAG, "updateConversationDraft failed. msg core error");
            return;
        }
        ConversationExtension extension;
        // Carried-over spans get a fresh timestamp instead of their original one.
        if (conversation.getDraftSpans() != null && !conversation.getDraftSpans().isEmpty()) {
            ConversationDraft draft = new ConversationDraft.Builder().draftSpanList(conversation.getDraftSpans()).time_stamp(
                System.currentTimeMillis()).build();
            extension = new ConversationExtension.Builder().draft_extension(draft).hasShowFriendTips(1).build();
        } else {
            extension = new ConversationExtension.Builder().hasShowFriendTips(1).build();
        }
        saveConversationExtension(conversation.sid, extension, callback);
    }

    /**
     * Asks the core to sync the session list and reports only success or failure, with a null
     * success value.
     */
    @Override
    public void syncConversations(final Callback callback) {
        if (hmsCore == null) {
            callback.onFailed(700000, "msg core error");
            Logger.errorRaw(LOG_TAG, "refreshConversationList failed. msg core error");
            return;
        }
        Logger.infoRaw(LOG_TAG, "refreshConversationList ");
        hmsCore.syncSessionList(new HMSDisposableCallback<>(new Function1<HMSResult<Unit>, Unit>() {
            @Override
            public Unit invoke(HMSResult<Unit> result) {
                if (result instanceof HMSResult.Success) {
                    Logger.debugRaw(LOG_TAG, "refreshConversationList success ");
                    callback.onSuccess(null);
                } else {
                    HMSResult.Fail<Unit> res = (HMSResult.Fail<Unit>) result;
                    Logger.errorRaw(LOG_TAG, "refreshConversationList failed:" + res.getError().getCode() + " msg:" + res.getError().getMessage());
                    callback.onFailed(res.getError().getCode(), res.getError().getMessage());
                }
                return null;
            }
        }));
    }

    /**
     * Updates the friend type of the C2C session for this user id. The callback may be null once
     * the request is sent, as friendFilter passes it, but the missing-core branch calls it
     * directly.
     */
    @Override
    public void setNotifyMode(String uin, int newFriendType, final Callback callback) {
        if (hmsCore == null) {
            callback.onFailed(700000, "msg core error");
            Logger.errorRaw(LOG_TAG, "deleteConversationFromUin failed. msg core error");
            return;
        }
        Logger.infoRaw(LOG_TAG, "start updateConversationFriendType uid:" + uin + " newFriendType:" + newFriendType);
        hmsCore.updateSessionFriendType(
            uin, newFriendType, new HMSDisposableCallback<>(new Function1<HMSResult<Unit>, Unit>() {
                @Override
                public Unit invoke(HMSResult<Unit> result) {
                    if (result instanceof HMSResult.Success) {
                        Logger.debugRaw(LOG_TAG, "updateConversationFriendType success ");
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    } else {
                        HMSResult.Fail<Unit> res = (HMSResult.Fail<Unit>) result;
                        Logger.errorRaw(LOG_TAG, "updateConversationFriendType failed:" + res.getError().getCode() + " msg:" + res.getError().getMessage());
                        if (callback != null) {
                            callback.onFailed(res.getError().getCode(), res.getError().getMessage());
                        }
                    }
                    return null;
                }
            })
        );
    }

    /**
     * Appends without a duplicate check, so a listener added twice is notified twice.
     */
    @Override
    public void addSessionIdListener(SessionIdListener listener) {
        listeners.add(listener);
    }

    /**
     * With no core, the method only logs a warning and returns; the callback is never invoked.
     */
    @Override
    public void setDraftBytes(String sid, byte[] draftBytes, Callback<Void> callback) {
        if (hmsCore == null){
            Logger.warnRaw(LOG_TAG, "mMsgCore is null");
            return;
        }
        // HMSCommon placeholders are passed for the two string arguments, and the draft bytes as
        // the byte-array argument.
        hmsCore.updateSessionInfo(sid, HMSCommon.STRING_PLACEHOLDER(), HMSCommon.STRING_PLACEHOLDER(), draftBytes,
                new HMSDisposableCallback<>(result -> {
                    if (result instanceof HMSResult.Success) {
                        callback.onSuccess(null);
                    } else {
                        HMSResult.Fail<Unit> res = (HMSResult.Fail<Unit>) result;
                        Logger.errorRaw(LOG_TAG, "updateBusinessBuffer failed:" + res.getError().getCode() + " msg:" + res.getError().getMessage());
                        callback.onFailed(res.getError().getCode(), res.getError().getMessage());
                    }
                    return null;
                }));
    }

    /**
     * Wire.get treats an absent isUnMatch as false, so only an explicit true marks the session as
     * unmatched.
     */
    private boolean isUnMatchConversation(HMSSession session, C2CSessionBusinessBuffer buffer) {
        if (Wire.get(buffer.isUnMatch, false)) {
            Logger.warnRaw(LOG_TAG, "find unMatch conversation, delete it " + session.getToUid() + " " + session.getSid() + " " + buffer);
            return true;
        }
        return false;
    }

    /**
     * Admits only GROUP sessions. Instances are created per key in getConversationList(GroupType).
     */
    private static class GroupTypeFilter implements Function1<HMSSession, Boolean> {
        private GroupType groupType;

        public GroupTypeFilter(GroupType groupType) {
            super();
            this.groupType = groupType;
        }

        @Override
        public Boolean invoke(HMSSession session) {
            if (session.getType() != HMSSession.Type.GROUP) {
                return false;
            }
            if (groupType == null) {
                return true;
            }
            return true;
        }
    }
}
