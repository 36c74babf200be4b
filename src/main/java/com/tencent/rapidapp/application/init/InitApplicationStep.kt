/*
 * Keeps the account service's uid and account info in step with the login logic. When the step
 * runs, it launches a coroutine on a main-thread scope, and that coroutine registers a forever
 * observer on the login logic. Each reported account is logged and then written to the account
 * service, uid first.
 */
package com.tencent.rapidapp.application.init

import app.account.AccountContext
import app.log.Logger
import app.base.lib.util.init.Initializer
import com.tencent.melonteam.communication.login.LoginLogic
import com.tencent.melonteam.framework.login.LoginModuleProvider
import com.tencent.melonteam.idl.communication.RAAccountInfo
import com.tencent.melonteam.idl.communication.RALoginType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 管理帐号UID的获取
 */
object InitApplicationStep : Initializer() {
    const val TAG = "InitApplicationStep"
    private val scope = MainScope()
    override fun doStep() {
        // 保持accountService uid的更新
        (LoginModuleProvider().loginModule.loginLogic as LoginLogic).let { loginLogic ->
            scope.launch {
                loginLogic.observeAccountForever { accountInfo: RAAccountInfo? ->
                    val info = accountInfo
                        ?: RAAccountInfo("", RALoginType.LOGINTYPE_UNKNOW)
                    Logger.infoRaw(
                        TAG,
                        "update app uid: " + (info.uid?:"") + ", " + info
                    )
                    AccountContext.accountService.setUid(info.uid?:"")
                    AccountContext.accountService.setAccountInfo(info)
                }
            }
        }
    }

}
