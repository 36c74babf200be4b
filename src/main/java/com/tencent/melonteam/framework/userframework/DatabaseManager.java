/*
 * Gates database work on login state through one shared background thread. The constructor reads
 * the current login state and registers an observer. Logging in or entering guest mode enables
 * posting at once and notifies listeners. Logging out queues the disable on the same thread. Work
 * posted before logout still runs first, and a re-login that happens before the queued disable
 * runs cancels it.
 */
package com.tencent.melonteam.framework.userframework;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRALoginStateObserver;
import com.tencent.melonteam.idl.communication.RALoginState;

import app.ioc.ServiceLocator;
import app.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class DatabaseManager {
    private static final String TAG = "DatabaseManager";
    private static volatile DatabaseManager instance;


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
     * Being single-threaded, posted tasks run one at a time in submission order, and the logout
     * task waits behind them.
     */
    private static ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor(
                    new ThreadFactoryBuilder().setNameFormat("Database-WorkThread-%d").build()
            );
    private volatile boolean enabled;
    private volatile int enableCount;

    private List<DatabaseListener> listeners = new ArrayList<>();

    /**
     * Building the instance requires IRACommunicationModule to be registered, since its login
     * logic is used right away.
     */
    public DatabaseManager() {
        IRALoginLogic loginLogic = ((IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule")).getLoginLogic();
        RALoginState state = loginLogic.getLoginState();
        // The starting state comes from the current login state. Without this, a user already
        // logged in would stay disabled until the next state change.
        this.enabled = state == RALoginState.STATE_LOGIN_SUCCESS || state == RALoginState.STATUS_GUEST;
        loginLogic.addStateObserver(new IRALoginStateObserver() {
            @Override
            public void onLoginStateChanged(int oldState, int newState) {
                if (newState == RALoginState.STATE_NO_LOGIN.ordinal()) {
                    for (DatabaseListener listener : listeners) {
                    }
                    // This snapshot detects re-login. For example, if the count is 3 at logout and
                    // a login raises it to 4 before the task runs, the task returns and enabled
                    // stays true.
                    final int countAtLogout = enableCount;
                    executor.submit(new Runnable() {
                        @Override
                        public void run() {
                            if (countAtLogout != enableCount) {
                                return;
                            }
                            enabled = false;
                            Logger.info(TAG, "no login state, close db");
                        }
                    });
                } else if (newState == RALoginState.STATE_LOGIN_SUCCESS.ordinal()
                        || newState == RALoginState.STATUS_GUEST.ordinal()) {
                    // The count is raised before enabled is set, so any disable already queued
                    // sees the change and skips itself.
                    enableCount++;
                    enabled = true;
                    Logger.info(TAG, "login succ state, db enable");
                    for (DatabaseListener listener : listeners) {
                        // Listeners are notified on the thread that reports the login change, not
                        // on the database thread.
                        listener.onDatabaseEnabled();
                    }
                }
            }
        });
    }

    /**
     * enabled is checked only here, so tasks already queued still run after a disable. When this
     * returns false the runnable is dropped, not deferred.
     */
    public boolean postIfEnabled(Runnable runnable) {
        if (enabled) {
            executor.submit(runnable);
            return true;
        }
        return false;
    }


    public void addListener(DatabaseListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DatabaseListener listener) {
        listeners.remove(listener);
    }

    public interface DatabaseListener {
        void onDatabaseEvent(String target);

        void onDatabaseEnabled();
    }

}
