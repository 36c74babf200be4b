/*
 * Gates database work on the login state: one background thread runs submitted tasks only while
 * the user is logged in or a guest. The login observer installed by the constructor opens the gate
 * at login right away and notifies listeners. At logout it queues the closing of the gate behind
 * work already queued. loginCount lets a later login cancel a pending close.
 */
package com.tencent.rapidapp.base.database;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRALoginStateObserver;
import com.tencent.melonteam.idl.communication.RALoginState;

import app.log.Logger;
import app.ioc.ServiceLocator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 数据库状态管理类，单例
 */
public class DatabaseManager {

    private static final String TAG = "DatabaseManager";
    /**
     * Volatile so the double-checked getInstance cannot hand out a partly built manager.
     */
    private static volatile DatabaseManager instance;

    /**
     * The observer writes this under the lock, and submit reads it without locking, which volatile
     * makes visible.
     */
    private volatile boolean enabled;

    /**
     * Counts transitions to a logged-in or guest state; guarded by this.
     */
    private int loginCount;

    /**
     * Static, so every manager shares this one thread, and tasks (including the queued gate close)
     * run in submission order.
     */
    private static ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(
            new ThreadFactoryBuilder().setNameFormat("Database-WorkThread-%d").build());

    private List<DatabaseStateListener> listeners = new ArrayList<DatabaseStateListener>();

    public DatabaseManager() {
        IRALoginLogic loginLogic = ((IRACommunicationModule)ServiceLocator.lookup("IRACommunicationModule")).getLoginLogic();
        RALoginState state = loginLogic.getLoginState();
        // The gate starts from the login state at construction time, so a manager created after
        // login is enabled at once.
        enabled = (state == RALoginState.STATE_LOGIN_SUCCESS || state == RALoginState.STATUS_GUEST);
        loginLogic.addStateObserver(new IRALoginStateObserver() {
            @Override
            public void onLoginStateChanged(int oldValue, int newValue) {
                if (newValue == RALoginState.STATE_NO_LOGIN.ordinal()) {
                    for (DatabaseStateListener listener : listeners) {
                        // TODO: 处理退出登录的回调
                    }
                    // Disabling is queued behind already submitted tasks, so those still run, and
                    // submit keeps accepting work until this task runs. A login after it was queued
                    // keeps the database enabled.
                    final int count;
                    synchronized (DatabaseManager.this) {
                        count = loginCount;
                    }
                    executor.submit(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (DatabaseManager.this) {
                                // Example: a logout reads count 3 and queues this task. If a login
                                // runs before the task, loginCount becomes 4, the check fails and
                                // enabled stays true.
                                if (count == loginCount) {
                                    enabled = false;
                                }
                            }
                            Logger.infoRaw(TAG, "no login state, close db");
                        }
                    });
                }

                if (newValue == RALoginState.STATE_LOGIN_SUCCESS.ordinal()
                        || newValue == RALoginState.STATUS_GUEST.ordinal()) {
                    synchronized (DatabaseManager.this) {
                        // The count and the flag change under the same lock the queued check
                        // takes, so that check sees both updates or neither.
                        loginCount++;
                        enabled = true;
                    }
                    Logger.infoRaw(TAG, "login succ state, db enable");
                    // Listeners are called on the observer's thread after the gate is open, so any
                    // work they submit is accepted.
                    for (DatabaseStateListener listener : listeners) {
                        listener.onEnabled();
                    }
                }
            }
        });
    }

    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }

        return instance;
    }

    /**
     * While disabled, returns false and the task is dropped, not retried, so callers must check
     * the result.
     */
    public boolean submit(Runnable runnable) {
        if (enabled) {
            executor.submit(runnable);
            return true;
        }
        return false;
    }

    public interface DatabaseStateListener {
        void onUidChanged(String uid);
        void onEnabled();
    }

    public void addListener(DatabaseStateListener listener){
        listeners.add(listener);
    }

    public void removeListener(DatabaseStateListener listener){
        listeners.remove(listener);
    }
}
