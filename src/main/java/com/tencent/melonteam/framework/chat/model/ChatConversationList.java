package com.tencent.melonteam.framework.chat.model;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.hms.HMSCore;
import com.tencent.hms.HMSListUpdateCallback;
import com.tencent.hms.HMSObservableData;
import com.tencent.hms.message.HMSMessage;
import com.tencent.hms.session.HMSSession;
import com.tencent.hms.session.HMSSessionListLogic;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.im.Conversation;
import app.im.ConversationManager;
import app.log.Logger;

/**
 * Keeps the sessions accepted by sessionFilter, serves snapshots of them, publishes the unread
 * total as LiveData, and tells observers on every non-empty list change and each published count.
 */
public class ChatConversationList implements app.im.ConversationList {


    private String logTag = "ra.im.c.ConversationList.";
    private final Object lock = new Object();
    private Function1<HMSSession, Boolean> sessionFilter;
    private Function1<HMSMessage, Boolean> messageFilter;
    private HMSSessionListLogic sessionList;
    private HMSCore hmsCore;
    private List<ConversationManager.ConversationsListener> observers = new ArrayList<>();
    private HMSObservableData<Long> unreadObservable;
    private MutableLiveData<Integer> unreadCount = new MutableLiveData<>();
    private String userId;
    private Function1<Long, Unit> unreadCountListener = new Function1<Long, Unit>() {
        @Override
        public Unit invoke(Long count) {
            Logger.infoRaw(logTag, "on unread count updated = "
                + count);
            updateUnreadCount(count);
            return null;
        }
    };

    public ChatConversationList(Function1<HMSSession, Boolean> filter, @Nullable Function1<HMSMessage, Boolean> filterMessage, String userId) {
        sessionFilter = filter;
        messageFilter = filterMessage;
        // The user id is appended so log lines from several lists can be told apart.
        logTag += userId;
        this.userId = userId;
    }

    /**
     * Builds the session list only once. While sessionList is non-null, a later setHmsCore keeps
     * the existing list; dispose() clears it.
     */
    private void setupSessionList() {
        Logger.infoRaw(logTag, "start init list " + hashCode());
        if (sessionList == null) {
            if (messageFilter != null) {
                // The middle argument is left null; the message filter is passed only when one was
                // given.
                sessionList = hmsCore.createSessionListLogic(sessionFilter, null, messageFilter);
            } else {
                sessionList = hmsCore.createSessionListLogic(sessionFilter);
            }
            sessionList.setUpdateCallback(new HMSListUpdateCallback() {
                @Override
                public void onChanged(int position, int count) {
                    Logger.debugRaw(logTag, "onChanged position:" + position + " count:" + count + " " + hashCode());
                    // Zero-count updates are ignored; only real changes reach observers.
                    if (count > 0) {
                        notifyObservers();
                    }
                }

                @Override
                public void onInserted(int position, int count) {
                    Logger.debugRaw(logTag, "onInserted position:" + position + " count:" + count + " " + hashCode());
                    if (count > 0) {
                        notifyObservers();
                    }
                }

                @Override
                public void onRemoved(int position, int count) {
                    Logger.debugRaw(logTag, "onRemoved position:" + position + " count:" + count + " " + hashCode());
                    if (count > 0) {
                        notifyObservers();
                    }
                }
            });
        }
    }

    private void observeUnreadCount() {
        // updateUnreadCount uses LiveData.setValue, which must run on the main thread, so calls
        // from other threads re-post themselves there.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            // run again on the main thread
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    observeUnreadCount();
                }
            });
            return;
        }

        // On a destroyed core nothing is observed, and the unread count keeps its previous value.
        if (!hmsCore.isDestroyed()) {
            unreadObservable = hmsCore.getAllSessionUnreadCount(sessionFilter);
            unreadObservable.observe(unreadCountListener);
            // Seed the current value so the LiveData is filled without waiting for the next
            // change.
            if (unreadObservable.getData() != null) {
                Logger.infoRaw(logTag, "initMsgUnreadCount = "
                    + String.valueOf(unreadObservable.getData()));
                updateUnreadCount(unreadObservable.getData());
            }
        }
    }

    private void notifyObservers() {
        // Copy under the lock, then call out without holding it. Observers can add or remove
        // themselves during the callback without a ConcurrentModificationException.
        List<ConversationManager.ConversationsListener> tempList = new ArrayList<>();
        synchronized (lock) {
            tempList.addAll(observers);
        }

        for (ConversationManager.ConversationsListener observer : tempList) {
            // Observers get null and are expected to re-read through getConversations.
            observer.onConversationsLoaded(null);
        }
    }

    @Override
    public int getSize() {
        // Needs setHmsCore with a non-null core first; sessionList is null before that and after
        // dispose().
        return sessionList.getSize();
    }

    @Override
    public LiveData<Integer> getUnreadCountLiveData() {
        return unreadCount;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public void addListener(ConversationManager.ConversationsListener observer) {
        synchronized (lock) {
            observers.add(observer);
        }
    }

    @Override
    public long getUnreadCount() {
        // Needs observeUnreadCount to have run on the main thread first. A null value reads as 0.
        return unreadObservable.getData() != null ? unreadObservable.getData() : 0;
    }

    public void setHmsCore(HMSCore hmsCore) {
        this.hmsCore = hmsCore;
        // A null core is only stored; the existing list and unread observer stay as they are.
        if (hmsCore != null) {
            Logger.infoRaw(logTag, "setHMSCore " + hashCode());
            setupSessionList();
            observeUnreadCount();
        }
    }

    /** ChatConversationService's refreshAll disposes each list through this name. */
    @Override
    public void refresh() {
        dispose();
    }

    /**
     * ChatConversationService reads the list's unread count under this name, on the paging thread too, where a list
     * made there has not observed its count yet: the count as last published (0 before).
     */
    @Override
    public long getLastUpdateTime() {
        Integer count = unreadCount.getValue();
        return count == null ? 0 : count;
    }

    @Override
    public void dispose() {
        if (sessionList != null) {
            sessionList.dispose();
            sessionList = null;
        }
    }

    private void updateUnreadCount(long count) {
        Logger.infoRaw(logTag, "onMsgUnreadCountUpdated = " + count);
        // Narrowed from long to int: 2147483648 becomes -2147483648.
        unreadCount.setValue((int) count);
        // the lists' pages read the count through getLastUpdateTime: they reload with it
        notifyObservers();
    }


    /**
     * With enough sessions this returns limit + 1 items, because the loop adds while size <=
     * limit. For example, offset 0 and limit 10 over 20 sessions yields 11. An offset at or past
     * the end yields an empty list.
     */
    @Override
    public List<Conversation> getConversations(int offset, int limit) {
        List<Conversation> result = new ArrayList<Conversation>();
        if (sessionList == null) {
            return result;
        }
        // snapshot() gives a fixed list, so the loop does not see concurrent updates.
        List<HMSSession> sessions = sessionList.snapshot();
        if (offset < sessions.size()) {
            for (; offset < sessions.size() && result.size() <= limit; offset++) {
                result.add(new ChatConversation(sessions.get(offset)));
            }
        }
        return result;
    }

    @Override
    public List<Conversation> getConversations() {
        List<Conversation> result = new ArrayList<Conversation>();
        // Before a core is set, or after dispose(), the list is empty rather than null.
        if (sessionList == null) {
            return result;
        }
        List<HMSSession> sessions = sessionList.snapshot();
        for (HMSSession session : sessions) {
            result.add(new ChatConversation(session));
        }

        Logger.verboseRaw(logTag, "getDataArray " + result.size() + " \n" + "list:" + result.toString());
        return result;
    }

    @Override
    public void removeListener(ConversationManager.ConversationsListener observer) {
        synchronized (lock) {
            observers.remove(observer);
        }
    }
}
