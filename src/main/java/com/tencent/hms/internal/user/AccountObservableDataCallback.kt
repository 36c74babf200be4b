/*
 * Refreshes an observed account from the user cache whenever its uid is among the changed uids.
 */
package com.tencent.hms.internal.user

class AccountObservableDataCallback(
  private val data: UserManager.AccountObservableData
) : MemberInfoUpdateCallback {

  override fun onUserChange(uids: Set<String>) {
    if (uids.contains(data.uid)) {
      // A cache miss leaves the current data unchanged.
      val user = data.manager.userCache[data.uid]
      if (user != null) data.setData(user)
    }
  }

}
