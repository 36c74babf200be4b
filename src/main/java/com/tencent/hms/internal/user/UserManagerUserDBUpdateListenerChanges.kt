/*
 * Evicts changed users from the user cache, then notifies listeners.
 */
package com.tencent.hms.internal.user

import com.tencent.hms.internal.repository.model.User_table_log

internal class UserManagerUserDBUpdateListenerChanges(private val userManager: UserManager, private val changed: List<User_table_log>) {
    fun run() {
        // The set drops duplicate uids, so each uid is evicted and reported once even if several
        // log rows name it.
        val ids = changed.map { it.uid }.toHashSet()
        ids.forEach { userManager.userCache.remove(it) }
        userManager.updateNotifyList.forEach { it.value?.onUserChange(ids) }
    }
}
