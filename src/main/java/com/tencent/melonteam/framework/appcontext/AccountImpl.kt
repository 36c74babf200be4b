/*
 * Keeps the current account and uid as process-wide singleton state and publishes changes through
 * three channels: LiveData for uid changes, LiveData for account changes and a plain listener
 * list. setAccountInfo stores the new account, posts an old/new pair to observers and queues the
 * same pair for listeners on a main-thread coroutine. setUid posts an old/new pair only when the
 * value actually changes. Observers are bound to ProcessLifecycleOwner, so they stay registered
 * for the life of the process unless removed. installAccountUpdateListener ties a listener's place
 * in the list to a LifecycleOwner's create and destroy events.
 */
package com.tencent.melonteam.framework.appcontext

import androidx.annotation.UiThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.account.AccountContext
import app.log.Logger
import com.tencent.melonteam.idl.communication.RAAccountInfo
import com.tencent.melonteam.idl.communication.RALoginType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

object AccountImpl : AccountContext.AccountService {
    private val scope = MainScope()
    /**
     * Starts as an account with an empty id and unknown login type until setAccountInfo replaces
     * it.
     */
    private var accountInfo: RAAccountInfo = RAAccountInfo("", RALoginType.LOGINTYPE_UNKNOW)
    private val accountLiveData = MutableLiveData<AccountContext.AccountUid>()
    private val accountChangeLiveData = MutableLiveData<AccountContext.AccountInfo>()
    private var uid: String = ""
    private val listeners = mutableListOf<AccountContext.AccountChangeListener>()

    override fun setAccountInfo(value: RAAccountInfo) {
        Logger.debugRaw("AppContext", "set account begin")
        val old = accountInfo
        // Returns early only when isSameAccount holds and extra is equal, so a change in extra
        // alone still counts as an update.
        if (RAAccountInfo.isSameAccount(old, value) && old.extra == value.extra) {
            Logger.debugRaw("AppContext", "set account, is same end")
            return
        }
        val update = RAAccountInfo(value)
        accountInfo = update
        // postValue delivers later on the main thread; several sets before delivery reach
        // observers only as the last pair, while listeners get one dispatch per set.
        accountChangeLiveData.postValue(AccountContext.AccountInfo(old, update))
        // Dispatch runs in MainScope, so listeners are called on the main thread, which matches
        // the @UiThread add and remove methods that change the list.
        scope.async {
            dispatchAccountUpdate(old, update)
        }
        Logger.debugRaw("AppContext", "set account end")
    }

    override  fun observeUid(observer: Observer<AccountContext.AccountUid>) {
        accountLiveData.observe(ProcessLifecycleOwner.get(), observer)
    }

    override fun getUid(): String {
        Logger.debugRaw("AppContext", "access uid $uid")
        return uid
    }

    fun getListeners(): List<AccountContext.AccountChangeListener> {
        return listeners;
    }

    @UiThread
    fun removeAccountUpdateListener(listener: AccountContext.AccountChangeListener) {
        Logger.debugRaw("AppContext", "removeAccountUpdateListener")
        listeners.remove(listener)
    }

    override fun getAccountInfo(): RAAccountInfo {
        Logger.debugRaw("AppContext", "access account $accountInfo")
        return accountInfo
    }

    override fun setUid(value: String) {
        // Example: with uid "" a call to setUid("42") posts AccountUid("", "42"); a second
        // setUid("42") posts nothing.
        if (uid != value) {
            val out = AccountContext.AccountUid(uid, value)
            uid = value
            accountLiveData.postValue(out)
        }
    }

    override fun observeAccountInfo(observer: Observer<AccountContext.AccountInfo>) {
        accountChangeLiveData.observe(ProcessLifecycleOwner.get(), observer)
    }

    override fun removeAccountInfoObserver(observer: Observer<AccountContext.AccountInfo>) {
        accountChangeLiveData.removeObserver(observer)
    }

    @UiThread
    fun addAccountUpdateListener(listener: AccountContext.AccountChangeListener) {
        Logger.debugRaw("AppContext", "addAccountUpdateListener")
        listeners.add(listener)
    }

    private suspend fun dispatchAccountUpdate(old: RAAccountInfo, update: RAAccountInfo) {
        // Switching to the scope's own context keeps listener calls on the main dispatcher,
        // whichever context calls this method.
        withContext(scope.coroutineContext) {
            Logger.debugRaw("AppContext", "dispatchAccountUpdate")
            val listeners = getListeners()
            listeners.forEach {
                it.onAccountChanged(old, update)
            }
        }
    }

    override fun installAccountUpdateListener(lifecycleOwner: LifecycleOwner, listener: AccountContext.AccountChangeListener) {
        // ON_CREATE adds the listener and ON_DESTROY removes it; an owner already past creation
        // replays ON_CREATE to a new observer, so the listener is still added.
        val observer = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                addAccountUpdateListener(listener)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestory() {
                removeAccountUpdateListener(listener)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
    }
}
