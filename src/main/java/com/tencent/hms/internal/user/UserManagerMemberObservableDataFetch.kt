/*
 * Loads the observed member's info, from the network only on the first fetch with pulling enabled,
 * otherwise from cache.
 */
package com.tencent.hms.internal.user

import com.tencent.hms.profile.HMSMemberInfo

internal suspend fun UserManager.MemberObservableData.fetchMemberInfo() {
  val isPull = pullNet && firstRequest
  // The flag is cleared before the request, so later fetches use the cache even if this pull
  // fails.
  firstRequest = false
  val member: HMSMemberInfo? = if (isPull) {
    manager.pullUsersMemberInfo(sid, listOf(uid)).firstOrNull()
  } else {
    manager.getUsersMemberInfoCache(sid, listOf(uid)).firstOrNull()
  }

  if (member != null) {
    setData(member)
  }
}
