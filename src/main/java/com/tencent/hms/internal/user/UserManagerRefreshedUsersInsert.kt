/*
 * Passes every user in the reply's session-info map (values only) to insertOrUpdateUsers in one
 * call.
 */
package com.tencent.hms.internal.user

import com.tencent.hms.internal.protocol.GetUserProfileRsp
import com.tencent.hms.internal.repository.insertOrUpdateUsers

internal class UserManagerRefreshedUsersInsert(private val reply: GetUserProfileRsp, private val userManager: UserManager) {
    fun run() {
        userManager.hmsCore.database.userDBQueries.insertOrUpdateUsers(reply.mapSessionInfo.values.toList())
    }
}
