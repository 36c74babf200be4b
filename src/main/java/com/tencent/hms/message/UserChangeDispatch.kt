/*
 * Refreshes sender member info after user data changes. Only changed uids already in the list are
 * looked up in the session's member cache, on the worker dispatcher, keyed by uid.
 */
package com.tencent.hms.message

import kotlinx.coroutines.withContext

private class UserChangeDispatch(
    private val logic: HMSMessageListLogicImpl,
    private val uids: Set<String>
) {
  suspend fun run() {
    val targets = logic.usersInList.intersect(uids).toList()
    val memberInfoMap =
        withContext(logic.hmsCore.executors.worker) {
          val members =
              logic.hmsCore.userManager.getUsersMemberInfoCache(logic.sid, targets)
          members.associateByTo(HashMap()) { it.user.uid }
        }
    // This runs back on the caller's context. Only plain messages whose sender got info are
    // replaced with a copy, so other entries keep their current info.
    logic.messageList.forEachIndexed { index, item ->
      if (item is HMSPlainMessage && memberInfoMap.containsKey(item.sender)) {
        logic.messageList[index] = item.copy(memberInfo = memberInfoMap[item.sender]!!)
      }
    }
  }
}
