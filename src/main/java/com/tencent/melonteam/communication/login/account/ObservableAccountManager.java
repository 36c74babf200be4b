/*
 * Extends AccountManager with a LiveData holding the active account, so observers see it change.
 * It republishes after a successful update of the active account, a change of active id, or a
 * clear; removeAccount reaches the overridden clearActiveAccount, so removing the active account
 * publishes null. addAccount is not overridden and publishes nothing.
 */
package com.tencent.melonteam.communication.login.account;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.melonteam.idl.communication.RAAccountInfo;

public class ObservableAccountManager<T extends RAAccountInfo> extends AccountManager<T> {

    private MutableLiveData<T> liveAccount = new MutableLiveData<>();

    public ObservableAccountManager(Context context, String appKey) {
        super(context, appKey);

        // Runs after the superclass has loaded stored state, so the first value is the persisted
        // active account or null.
        publishActiveAccount();
    }

    @Override
    public boolean updateAccount(@NonNull T account) {

        boolean state = super.updateAccount(account);
        if (state) {
            // Updates to accounts that are not active leave the published value alone.
            if (TextUtils.equals(account.uid, getActiveAccountId())) {
                publishActiveAccount();
            }
        }
        return state;
    }

    @Override
    public boolean setActiveAccount(@NonNull String accountId) {
        boolean state = super.setActiveAccount(accountId);
        if (state) {
            publishActiveAccount();
        }
        return state;
    }

    @Override
    public boolean clearActiveAccount() {
        boolean state = super.clearActiveAccount();
        if (state) {
            publishActiveAccount();
        }
        return state;
    }

    // 将当前活动账号推送给观察者，非主线程时异步投递
    private void publishActiveAccount() {

        // setValue is allowed only on the main thread; postValue from other threads delivers
        // later, and several posts before delivery yield only the last value.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            T activeAccount = getActiveAccount();
            liveAccount.setValue(activeAccount);
        } else {
            T activeAccount = getActiveAccount();
            liveAccount.postValue(activeAccount);
        }
    }

    public void observe(LifecycleOwner owner, Observer<T> observer) {
        liveAccount.observe(owner, observer);
    }

    public void removeObserver(Observer<T> observer) {
        liveAccount.removeObserver(observer);
    }

    public void observeForever(Observer<T> observer) {
        liveAccount.observeForever(observer);
    }
}
