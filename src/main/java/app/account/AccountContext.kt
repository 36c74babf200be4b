/*
 * Exposes the signed-in account through one singleton backed by AccountImpl. The static getters
 * call AccountImpl directly, and accountService hands out that same object typed as AccountService
 * for setting the uid and account info and for observing changes to them. Uid and account-info
 * observers get a previous/current pair, while AccountChangeListener reports the same pair as two
 * callback arguments and is installed against a LifecycleOwner.
 */
package app.account

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.tencent.melonteam.framework.appcontext.AccountImpl
import com.tencent.melonteam.idl.communication.RAAccountInfo

object AccountContext {
    const val TAG = "AppContext"

    /**
     * This is the same object the static getters call, so both paths reach one implementation.
     */
    @JvmField
    val accountService: AccountService = AccountImpl

    @JvmStatic
    fun getUid(): String {
        return AccountImpl.getUid()
    }

    /** The name that other callers read the uid under. */
    @JvmStatic
    fun getCurrentUid(): String = getUid()

    @JvmStatic
    fun getAccountInfo(): RAAccountInfo {
        return AccountImpl.getAccountInfo()
    }

    /**
     * This is the write-and-observe side of the account state that the static getters only read.
     */
    interface AccountService {

        fun setUid(uid: String)

        /**
         * 监听UID的变化
         */
        fun observeUid(observer: Observer<AccountUid>)

        /** observeUid under the name that its callers use. */
        fun addObserver(observer: Observer<AccountUid>) = observeUid(observer)

        fun getUid(): String

        /**
         * 设置账号信息
         * @param data
         */
        fun setAccountInfo(data: RAAccountInfo)

        /**
         * 监听账号信息的变化
         */
        fun observeAccountInfo(observer: Observer<AccountInfo>)

        fun removeAccountInfoObserver(observer: Observer<AccountInfo>)

        /**
         * 获取账号信息
         */
        fun getAccountInfo(): RAAccountInfo

        /**
         * 添加对账号变化的观察
         * @param owner
         * @param listener
         */
        fun installAccountUpdateListener(owner: LifecycleOwner, listener: AccountChangeListener)
    }

    /**
     * This is the value that observeUid observers receive, so a listener can compare the old uid
     * with the new one.
     */
    data class AccountUid(
            val previousValue: String,
            val current: String
    )

    data class AccountInfo(
            val previousValue: RAAccountInfo,
            val current: RAAccountInfo
    )

    /**
     * This is the callback passed to installAccountUpdateListener together with a LifecycleOwner.
     */
    interface AccountChangeListener {
        fun onAccountChanged(previous: RAAccountInfo, current: RAAccountInfo)
    }
}
