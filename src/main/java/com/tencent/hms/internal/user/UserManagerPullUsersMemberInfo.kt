/*
 * Stores the members of a by-uid member info reply, writing every present session entry and every
 * present user to their tables.
 */
package com.tencent.hms.internal.user

import com.tencent.hms.internal.protocol.GetSessionMemberInfoByUidsRsp
import com.tencent.hms.internal.repository.insertOrUpdateUserInSessions
import com.tencent.hms.internal.repository.insertOrUpdateUsers

internal fun UserManager.insertPulledMembers(
  reply: GetSessionMemberInfoByUidsRsp,
  sid: String,
  uids: List<String>
) {
  // Entries and users are filtered separately, so a member can be stored with only one of them.
  hmsCore.database.userInSessionDBQueries.insertOrUpdateUserInSessions(reply.memberList.mapNotNull { it.userInSession })
  hmsCore.database.userDBQueries.insertOrUpdateUsers(reply.memberList.mapNotNull { it.user })
}
