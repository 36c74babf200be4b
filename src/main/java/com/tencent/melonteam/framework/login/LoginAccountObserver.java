/*
 * Exposes the current account as LiveData that is fed by login state changes. While it has active
 * observers it is registered with the login logic, and each non-intermediate state posts the
 * logic's current account. setValue compares an identity hash with the previous account's, so
 * observeOnce wrappers forward a value only when the account object changed. The constructors
 * choose how the first observer is attached and record that choice in observerType, which is read
 * only in log output.
 */
package com.tencent.melonteam.framework.login;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.log.Logger;

import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRALoginStateObserver;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginState;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoginAccountObserver extends LiveData<RAAccountInfo> implements IRALoginStateObserver {
    private static final String TAG = "LoginAccountObserver";
    /**
     * Set by setValue when the account identity changes, and cleared by the first observeOnce
     * wrapper that forwards a value, so with several such wrappers only one sees each change.
     */
    private final AtomicBoolean valueChanged = new AtomicBoolean(false);

    private static final int TYPE_NONE = 0;
    private static final int TYPE_OBSERVE_ONCE = 1;
    private static final int TYPE_OBSERVE_FOREVER = 2;
    private static final int TYPE_LOGIC_ONLY = 3;
    private int observerType = TYPE_NONE;

    /**
     * Identity hash of the last account passed to setValue, or 0 for a null account or one with no
     * uid; it starts at -1, which that case never produces, so the first null or uid-less value
     * counts as a change.
     */
    private long lastValueHash = -1;

    private IRALoginLogic loginLogic;

    public LoginAccountObserver(@NonNull IRALoginLogic loginLogic,
                                LifecycleOwner owner,
                                Observer<RAAccountInfo> observer,
                                boolean once) {
        this(loginLogic);
        // observerType is assigned after the delegated constructor, so it replaces the
        // TYPE_LOGIC_ONLY set there.
        if (once) {
            observeOnce(owner, observer);
            observerType = TYPE_OBSERVE_ONCE;
        } else {
            observeAll(owner, observer);
            observerType = TYPE_NONE;
        }
    }

    public void observeOnce(@NonNull LifecycleOwner owner, @NonNull final Observer<RAAccountInfo> observer) {
        // Only logs when another observer is already active; the new registration still goes
        // ahead.
        if (hasActiveObservers()) {
            Logger.warnRaw(TAG,
                    "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new Observer<RAAccountInfo>() {
            @Override
            public void onChanged(@Nullable RAAccountInfo account) {
                // compareAndSet passes on only a change flagged by setValue and consumes that
                // flag, so the same account object posted again is not forwarded.
                if (valueChanged.compareAndSet(true, false)) {
                    observer.onChanged(account);
                }
            }
        });
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super RAAccountInfo> observer) {
        super.observe(owner, observer);
    }

    public LoginAccountObserver(@NonNull IRALoginLogic loginLogic) {
        this.loginLogic = loginLogic;
        observerType = TYPE_LOGIC_ONLY;
    }

    @Override
    protected void onActive() {
        super.onActive();
        Logger.debug(TAG, "onActive: %d, type: %d",
                System.identityHashCode(this), observerType);
        // The logic holds this observer only while it is active, matching the removal in
        // onInactive. The current account, or null unless logged in, is then posted, so a newly
        // active observer gets a value without waiting for a state change.
        loginLogic.addStateObserver(this);
        // 由于 onActive 时也发送 null，可能会导致使用者的 livedata 有误触发
        if (loginLogic.getLoginState().ordinal() == RALoginState.STATE_LOGIN_SUCCESS.ordinal()) {
            // postValue hands the value to the main thread, where the overridden setValue runs and
            // updates the change flag.
            postValue(loginLogic.getAccountInfo());
        } else {
            postValue(null);
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        Logger.debug(TAG, "onInactive: %d, type: %d",
                System.identityHashCode(this), observerType);
        loginLogic.removeStateObserver(this);
    }

    public void observeAll(@NonNull LifecycleOwner owner, @NonNull Observer<RAAccountInfo> observer) {
        super.observe(owner, observer);
    }

    public LoginAccountObserver(@NonNull IRALoginLogic loginLogic, Observer<RAAccountInfo> observer) {
        this(loginLogic);
        observeForever(observer);
        observerType = TYPE_OBSERVE_FOREVER;
    }

    @Override
    public void onLoginStateChanged(int oldState, int newState) {
        Logger.debugRaw(TAG, "onLoginStateChange from state: " + oldState + " to newState: " + newState);
        // Every other state posts the logic's current account, which may be null.
        if (newState == RALoginState.STATE_LOGIN_ING.ordinal() ||
                newState == RALoginState.STATE_LOGOUT_ING.ordinal()) {
            // 登录中、登出中的中间状态不通知
            return;
        }
        RAAccountInfo account = loginLogic.getAccountInfo();
        Logger.debugRaw(TAG, "onLoginStateChange, postValue " + account);
        postValue(account);
    }

    @Override
    protected void setValue(RAAccountInfo value) {
        // Example: a non-null account with a uid gives its identity hash, while a null account or
        // a null uid gives 0. Two distinct objects with the same uid therefore count as a change,
        // and the same object posted twice does not.
        long valueHash = System.identityHashCode(value);
        if (value == null || value.uid == null) {
            valueHash = 0;
        }

        Logger.debug(TAG, "%d setValue %s %d",
                System.identityHashCode(this), String.valueOf(value), valueHash);
        if (valueHash != lastValueHash) {
            valueChanged.set(true);
            lastValueHash = valueHash;
        }

        super.setValue(value);
    }

    /**
     * Sets the baseline to the logic's current account without flagging a change, so a later
     * setValue with that same object is not forwarded by observeOnce wrappers.
     */
    public void updateLastValueHash() {
        RAAccountInfo value = loginLogic.getAccountInfo();
        long valueHash = System.identityHashCode(value);
        if (value == null || value.uid == null) {
            valueHash = 0;
        }
        lastValueHash = valueHash;
    }
}
