/*
 * Saves the user profiles from a profile reply's mapSessionInfo values into the user table.
 */
package com.tencent.hms.internal.user

import com.tencent.hms.internal.protocol.GetUserProfileRsp
import com.tencent.hms.internal.repository.insertOrUpdateUsers
import com.tencent.hms.profile.HMSUser

internal fun UserManager.insertUsersFromReply(
  reply: GetUserProfileRsp,
  pullUids: List<String>,
  users: List<HMSUser>
) {

  // Map keys are dropped, and only the values are stored.
  hmsCore.database.userDBQueries.insertOrUpdateUsers(reply.mapSessionInfo.values.toList())
}
