/*
 * Stores a session member list reply in the database. Members whose session entry is missing or
 * invalid are dropped. Each remaining member adds its user and session entry to two batches, which
 * are written once at the end.
 */
package com.tencent.hms.internal.user

import com.tencent.hms.HMSLogDelegate
import com.tencent.hms.internal.protocol.GetSessionMemberListRsp
import com.tencent.hms.internal.protocol.User
import com.tencent.hms.internal.protocol.UserInSession
import com.tencent.hms.internal.repository.insertOrUpdateUserInSessions
import com.tencent.hms.internal.repository.insertOrUpdateUsers
import com.tencent.hms.profile.isValid

internal fun UserManager.insertSessionMemberList(reply: GetSessionMemberListRsp, sessionID: String) {
  val users = ArrayList<User>()
  val userInSession = ArrayList<UserInSession>()
  reply.memberList.filter {
    it.userInSession != null && it.userInSession!!.isValid()
  }.forEach { memberInfo ->
    memberInfo.user?.let { users.add(it) }
    memberInfo.userInSession?.let { userInSession.add(it) }
    val logger = hmsCore.logger
    if (logger.verbose) logger.proxy.log(HMSLogDelegate.LogLevel.DEBUG, "UserManager", "getSessionMemberList: ${memberInfo.user?.uid}", null)
  }

  // An empty list still reaches both insert calls.
  hmsCore.database.userDBQueries.insertOrUpdateUsers(users)
  hmsCore.database.userInSessionDBQueries.insertOrUpdateUserInSessions(userInSession)
}
