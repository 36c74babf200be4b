/*
 * Writes one updated user through insertOrUpdateUsers, then logs the uid and the current
 * change-flag value at debug level, but only when the core logger is verbose.
 */
package com.tencent.hms.internal.user

import com.tencent.hms.HMSLogDelegate
import com.tencent.hms.internal.protocol.User
import com.tencent.hms.internal.repository.insertOrUpdateUsers
import kotlin.jvm.internal.Ref

internal class UserManagerUpdatedUserInsert(private val user: User, private val changeFlag: Ref.IntRef, private val userManager: UserManager, private val name: String, private val avatar: String, private val busibuffer: ByteArray, private val uid: String) {
    fun run() {
        userManager.hmsCore.database.userDBQueries.insertOrUpdateUsers(listOf(user))
        val logger = userManager.hmsCore.logger
        // This check skips building the message string when verbose logging is off.
        if (logger.verbose) {
            logger.proxy.log(HMSLogDelegate.LogLevel.DEBUG, "UserManager", "update user info  $uid change flag ${changeFlag.element}", null)
        }
    }
}
