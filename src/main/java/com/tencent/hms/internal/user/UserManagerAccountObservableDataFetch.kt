/*
 * Loads the observed account's user and publishes it if one is returned.
 */
package com.tencent.hms.internal.user

internal suspend fun UserManager.AccountObservableData.fetchUser() {
  val user = manager.getUsers(listOf(uid), !pullNet).firstOrNull()
  if (user != null) setData(user)
}
