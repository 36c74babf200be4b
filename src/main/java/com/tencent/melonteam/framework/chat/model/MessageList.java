/*
 * Keeps a converted copy of one session's messages in step with an HMS message list logic object
 * and serves it as ChatSessions. loadMore disposes any previous logic, creates a new one for the
 * session id and filter, observes its discontinuous-new-messages flag, registers this object as
 * update callback and converts the initial entries. Later, onChanged, onInserted and onRemoved
 * patch the local list at the same positions, and each non-empty patch notifies the single refresh
 * listener. refresh asks the logic for newer messages, clear for older ones, and dispose detaches
 * and drops it.
 */
package com.tencent.melonteam.framework.chat.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.hms.HMSCore;
import com.tencent.hms.HMSListUpdateCallback;
import com.tencent.hms.message.HMSMessage;
import com.tencent.hms.message.HMSMessageListLogic;
import com.tencent.melonteam.framework.chat.msgchannel.hmscore.HMSMessageConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.im.ChatSession;
import app.im.ChatSessionStore;
import app.ioc.ServiceLocator;
import app.log.Logger;

public class MessageList implements ChatSessionStore, HMSListUpdateCallback {
    private static final String LOG_TAG = "ra.im.aio..MessageList";
    private HMSMessageListLogic messageListLogic;
    private HMSMessageConverter converter;
    /**
     * One IMMessage per entry of messageListLogic at the same index; the update callbacks depend
     * on the two lists staying aligned.
     */
    private List<IMMessage> messages = new ArrayList<>();
    /**
     * Only one listener is kept; addRefreshListener replaces any earlier one.
     */
    private RefreshListener listener;
    private String sid;
    private Function1<HMSMessage, Boolean> messageFilter;
    private Function1<List<IMMessage>, Void> dataCallback;

    /**
     * Loads at once; no listener can be registered yet, so the first notifyRefresh from loadMore
     * reaches nobody and the initial data must be read through getSessions.
     */
    public MessageList(String sid, Function1<HMSMessage, Boolean> messageFilter) {
        this.sid = sid;
        ChatService chatService = (ChatService) ServiceLocator.lookup("IChatService");
        this.converter = chatService.getMsgChannel();
        this.messageFilter = messageFilter;
        loadMore();
    }

    public void setDataCallback(Function1<List<IMMessage>, Void> callback) {
        this.dataCallback = callback;
    }

    @Override
    public void refresh() {
        Logger.debugRaw(LOG_TAG, "getMoreNewMessageList");
        // Does nothing before loadMore has succeeded or after dispose.
        if (messageListLogic != null) {
            messageListLogic.loadMoreNewMessages();
        }
    }

    private MutableLiveData<Boolean> discontinuousLiveData = new MutableLiveData<Boolean>();
    /**
     * Forwards each value of the logic's discontinuous-new-messages flag to the LiveData from
     * getLoadingState; MutableLiveData.setValue must run on the main thread.
     */
    private Function1<Boolean, Unit> discontinuousObserver = (Boolean has) -> {
        discontinuousLiveData.setValue(has);
        return null;
    };

    @Override
    public LiveData<Boolean> getLoadingState() {
        return discontinuousLiveData;
    }

    @Override
    public void clear() {
        // Asks the logic for older messages; does nothing when no logic is live.
        Logger.debugRaw(LOG_TAG, "getMoreHistoryMessageList");
        if (messageListLogic != null) {
            messageListLogic.loadMoreHistoryMessages();
        }
    }

    @Override
    public void dispose() {
        Logger.debugRaw(LOG_TAG, "dispose");
        // Unhooks the callback and observer before disposing so no further updates reach this
        // object, then nulls the field, which the update callbacks check so late calls are
        // ignored.
        if (messageListLogic != null) {
            messageListLogic.setUpdateCallback(null);
            messageListLogic.getHasDiscontinuousNewMessages().removeObserver(discontinuousObserver);
            messageListLogic.dispose();
            messageListLogic = null;
        }
        // Empties the local copy even when no logic was live; the listener is not notified.
        messages.clear();
    }

    @Override
    public void loadMore() {
        // Disposing first empties messages, so the new logic's indexes line up with a fresh list.
        dispose();
        Logger.debugRaw(LOG_TAG, "initMsgList sid:" + this.sid);
        ChatService chatService = (ChatService) ServiceLocator.lookup("IChatService");
        HMSCore hmsCore = chatService.getHmsCore();
        // With no HMS core the list stays empty and detached, and the callbacks, refresh and clear
        // do nothing until a later loadMore succeeds.
        if (hmsCore == null) {
            Logger.errorRaw(LOG_TAG, "initMsgList failed sid:" + this.sid);
            return;
        }
        messageListLogic = hmsCore.createMessageListLogic(sid, null, 30, 0, 1000, true, messageFilter);
        messageListLogic.getHasDiscontinuousNewMessages().observe(discontinuousObserver);
        messageListLogic.setUpdateCallback(this);
        // Converts the initial entries in order; the listener is notified only if there was at
        // least one.
        if (messageListLogic.getSize() > 0) {
            for (int idx = 0; idx < messageListLogic.getSize(); idx++) {
                messages.add(converter.toModel(messageListLogic.get(idx)));
            }
            notifyRefresh();
            Logger.debugRaw(LOG_TAG, "initMsgList size:" + messages.size());
        }

    }

    public void notifyRefresh() {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public void onChanged(int position, int i) {
        Logger.debugRaw(LOG_TAG, " onChanged old list size:" + messages.size() + " position:" + position + " count:" + i);
        if (messageListLogic == null) {
            Logger.debugRaw(LOG_TAG, "list is disposed");
            return;
        }
        // Replaces count entries from position with fresh conversions; e.g. position 3, count 2
        // rewrites indexes 3 and 4. A zero count changes nothing and sends no refresh.
        if (i > 0) {
            for (int idx = 0; idx < i; idx++) {
                messages.set(position + idx, converter.toModel(messageListLogic.get(position + idx)));
            }
            notifyRefresh();
        }
    }

    @Override
    public void onInserted(int position, int i) {
        Logger.debugRaw(LOG_TAG, " onInserted old list size:" + messages.size() + " position:" + position + " count:" + i);
        if (messageListLogic == null) {
            Logger.debugRaw(LOG_TAG, "list is disposed");
            return;
        }
        if (i > 0) {
            for (int idx = 0; idx < i; idx++) {
                // Inserting at position+idx keeps the new entries in source order: for position 5,
                // count 2 they land at 5 and 6, pushing the old entries up.
                messages.add(position + idx, converter.toModel(messageListLogic.get(position + idx)));
            }
            notifyRefresh();
        }
    }

    @Override
    public void onRemoved(int position, int i) {
        Logger.debugRaw(LOG_TAG, " onRemoved old list size:" + messages.size() + " position:" + position + " count:" + i);
        if (messageListLogic == null) {
            Logger.debugRaw(LOG_TAG, "list is disposed");
            return;
        }
        if (i > 0) {
            for (int idx = 0; idx < i; idx++) {
                // Removing at the same index each time works because each removal shifts later
                // items down; position 2, count 3 drops the old items 2, 3 and 4.
                messages.remove(position);
            }
            notifyRefresh();
        }
    }

    @Override
    public void addRefreshListener(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public List<ChatSession> getSessions() {
        // A raw list lets the IMMessage entries be returned as ChatSessions.
        List chatSessions = new ArrayList<>(messages.size());
        chatSessions.addAll(messages);
        if (dataCallback != null) {
            // The callback sees the copy in stored order, before reversing, and any change it
            // makes to that list carries into the result.
            dataCallback.invoke(chatSessions);
        }
        // The result is in reverse stored order and cannot be modified, but it holds the same
        // IMMessage objects kept here.
        Collections.reverse(chatSessions);
        Logger.verboseRaw(LOG_TAG, "getDataArray data size:" + chatSessions.size() + chatSessions.toString());
        return Collections.unmodifiableList(chatSessions);
    }

}
