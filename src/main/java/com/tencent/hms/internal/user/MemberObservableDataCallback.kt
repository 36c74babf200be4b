/*
 * Re-fetches an observed session member when its uid changes globally or within its own session.
 */
package com.tencent.hms.internal.user

class MemberObservableDataCallback(
  private val data: UserManager.MemberObservableData
) : MemberInfoUpdateCallback {
  override fun onUserChange(uids: Set<String>) {
    if (uids.contains(data.uid)) {
      data.fetch()
    }
  }

  override fun onUserInSessionChange(sidUids: Map<String, Set<String>>) {
    // Changes in other sessions are ignored.
    val uids = sidUids[data.sid]
    if (uids != null && uids.contains(data.uid)) {
      data.fetch()
    }
  }
}
