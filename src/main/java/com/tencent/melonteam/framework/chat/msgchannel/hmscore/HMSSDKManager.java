/*
 * Owns at most one HMSCore at a time: login initializes one for a uid, and unInit destroys it.
 * initState moves from IDLE to LOGGING_IN, and then to LOGGED_IN or FAILED. Login calls made while
 * an initialization is running only queue their callbacks, and these are answered after the first
 * caller's own callback with the same outcome. On success, a new-message listener is installed
 * that splits each incoming batch into plain messages and alert control messages and forwards them
 * to the listeners set through the package-level setters.
 */
package com.tencent.melonteam.framework.chat.msgchannel.hmscore;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.hms.HMSCore;
import com.tencent.hms.HMSDisposableCallback;
import com.tencent.hms.HMSNewMessageListener;
import com.tencent.hms.HMSResult;
import com.tencent.hms.message.HMSAlertControl;
import com.tencent.hms.message.HMSControlMessage;
import com.tencent.hms.message.HMSMessage;
import com.tencent.hms.message.HMSPlainMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.im.Callback;
import app.im.UniAttributeWriter;
import app.log.Logger;

public class HMSSDKManager {
    private static final String TAG = "ra.im.HMSSDKManager";

    public static final int STATE_IDLE = 0;
    public static final int STATE_LOGGING_IN = 1;
    public static final int STATE_FAILED = 2;
    public static final int STATE_LOGGED_IN = 3;

    private int initState = STATE_IDLE;
    private HMSCore hmsCore;

    /**
     * Receives each non-empty batch of plain messages from the listener installed in login.
     */
    interface MessageListener {
        void onNewMessage(List<HMSPlainMessage> newMessage);

        void onAlert(List<HMSMessage> messages);
    }

    /**
     * Receives each non-empty batch of control messages whose element is an HMSAlertControl.
     */
    interface AlertListener {
        void onAlert(List<HMSMessage> messages);
    }

    private MessageListener messageListener;
    private AlertListener alertListener;
    // Callbacks of login calls made while a login is already running
    private List<Callback<HMSCore>> pendingCallbacks = new ArrayList<>();

    /**
     * Destruction is asynchronous, but hmsCore is cleared and the state reset to IDLE at once. A
     * login still initializing then sees a state other than LOGGING_IN, destroys the core it
     * receives and fails its callbacks, including any queued ones, which are not cleared here.
     */
    public void unInit() {
        Logger.infoRaw(TAG, "unInitSdk ");
        if (null != hmsCore) {
            hmsCore.destroy(new HMSDisposableCallback<>(new Function1<HMSResult<Unit>, Unit>() {
                @Override
                public Unit invoke(HMSResult<Unit> hmsResult) {
                    Logger.infoRaw(TAG, "destroy result:" + hmsResult.toString());
                    return null;
                }
            }));
            hmsCore = null;
        }
        setInitState(STATE_IDLE);
    }

    public HMSCore getHMSCore() {
        return hmsCore;
    }

    /**
     * Only real transitions are logged; setting the current state again does nothing.
     */
    private void setInitState(int newState) {
        if (initState != newState) {
            Logger.debugRaw(TAG, "setInitState old:" + initState + " new:" + newState);
            initState = newState;
        }
    }

    public void login(@NonNull final String appId,
                      @NonNull final String uid,
                      @NonNull final Context androidContext,
                      UniAttributeWriter offlinePushHandler,
                      Callback<HMSCore> callback) {
        if (TextUtils.isEmpty(uid)) {
            // An empty uid is rejected before any state changes.
            throw new IllegalArgumentException("error uid");
        }
        if (initState == STATE_LOGGING_IN) {
            Logger.warnRaw(TAG, "loginHMSSdk login ing");
            // The queued callback gets the outcome of the login already running, whatever uid that
            // login uses.
            pendingCallbacks.add(callback);
            return;
        }
        // A live core for the same uid is reused at once; a FAILED state has no core, so it falls
        // through to a fresh attempt.
        if (hmsCore != null && TextUtils.equals(hmsCore.getUid(), uid)) {
            Logger.infoRaw(TAG, "you have init hms with uid:" + uid);
            callback.onSuccess(hmsCore);
            return;
        }
        Logger.infoRaw(TAG, "start loginHMSSdk uid:" + uid);
        if (hmsCore != null) {
            // A core for a different uid is destroyed first; unInit resets the state to IDLE just
            // before it becomes LOGGING_IN.
            unInit();
        }
        setInitState(STATE_LOGGING_IN);
        // Each login builds its own IMNetworkTransfer for this appId.
        HMSCore.InitializeArguments arg = HmsCoreConfig.createInitializeArguments(appId, uid, androidContext,
                new IMNetworkTransfer(appId, offlinePushHandler));
        Function1<HMSResult<HMSCore>, Unit> initCallback = new Function1<HMSResult<HMSCore>, Unit>() {
            @Override
            public Unit invoke(HMSResult<HMSCore> hmsResult) {
                if (hmsResult instanceof HMSResult.Success) {
                    // The login was cancelled (e.g. by unInit) while initializing
                    if (initState != STATE_LOGGING_IN) {
                        Logger.warnRaw(TAG, "initHmsSDK finish init canceled ");
                        ((HMSResult.Success<HMSCore>) hmsResult).getData().destroy(new HMSDisposableCallback<>(new Function1<HMSResult<Unit>, Unit>() {
                            @Override
                            public Unit invoke(HMSResult<Unit> destroyResult) {
                                Logger.infoRaw(TAG, "destroy result:" + destroyResult.toString());
                                return null;
                            }
                        }));
                        // Both the caller and every queued callback fail with code -1.
                        callback.onFailed(-1, "init canceled");
                        notifyFailed(-1, "init canceled");
                        return null;
                    }
                    Logger.infoRaw(TAG, "initHMSSDK Success uid:" + uid);
                    // The state and hmsCore are set before any callback runs, so a callback that
                    // calls login again with the same uid hits the early-success branch.
                    setInitState(STATE_LOGGED_IN);
                    hmsCore = ((HMSResult.Success<HMSCore>) hmsResult).getData();
                    callback.onSuccess(hmsCore);
                    notifySuccess(hmsCore);
                    hmsCore.setNewMessageListener(new HMSNewMessageListener() {
                        @Override
                        public void onNewMessage(@NonNull List<NewMessages> list) {
                            Logger.infoRaw(TAG, "onNewMessage total size=" + list.size());
                            ArrayList<HMSPlainMessage> msgs = new ArrayList<>();
                            ArrayList<HMSMessage> alerts = new ArrayList<>();
                            for (HMSNewMessageListener.NewMessages messages : list) {
                                Logger.infoRaw(TAG, "onNewMessage session=" + messages.getSessionId() + " size=" + messages.getMessages().size());
                                for (HMSMessage message : messages.getMessages()) {
                                    // Plain messages and alert control messages are collected
                                    // across all sessions; other control messages and any other
                                    // types are dropped.
                                    if (message instanceof HMSPlainMessage) {
                                        msgs.add((HMSPlainMessage) message);
                                    } else if (message instanceof HMSControlMessage &&
                                            ((HMSControlMessage) message).getControl() instanceof HMSAlertControl) {
                                        alerts.add(message);
                                    }
                                }
                            }
                            // The listeners are read when a batch arrives, so they may be set
                            // after login; empty batches are not delivered.
                            if (messageListener != null && msgs.size() > 0) {
                                messageListener.onNewMessage(msgs);
                            }
                            if (alertListener != null && alerts.size() > 0) {
                                alertListener.onAlert(alerts);
                            }
                        }
                    });
                } else if (hmsResult instanceof HMSResult.Fail) {
                    HMSResult.Fail<HMSCore> fail = (HMSResult.Fail<HMSCore>) hmsResult;
                    Logger.infoRaw(TAG, "initHMSSDK failed" + fail.getError().toString());
                    // The caller, then every queued callback, gets the HMS error code and message.
                    setInitState(STATE_FAILED);
                    callback.onFailed(fail.getError().getCode(), fail.getError().getMessage());
                    notifyFailed(fail.getError().getCode(), fail.getError().getMessage());
                }
                return null;
            }
        };
        // Initialization is asynchronous; the outcome arrives through initCallback.
        HMSCore.Companion.initialize(arg, new HMSDisposableCallback<>(initCallback));
    }

    private void notifySuccess(HMSCore hmsCore) {
        // The list is copied and cleared before the callbacks run, so a callback that calls login
        // again queues into the fresh list instead of being run, or disturbing, this loop.
        List<Callback<HMSCore>> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        for (Callback<HMSCore> callback : callbacks) {
            callback.onSuccess(hmsCore);
        }
    }

    private void notifyFailed(int code, String errorMsg) {
        List<Callback<HMSCore>> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        for (Callback<HMSCore> callback : callbacks) {
            callback.onFailed(code, errorMsg);
        }
    }

    /**
     * Setting null stops delivery of plain messages.
     */
    void setMessageListener(MessageListener listener) {
        messageListener = listener;
    }

    void setAlertListener(AlertListener listener) {
        alertListener = listener;
    }
}
