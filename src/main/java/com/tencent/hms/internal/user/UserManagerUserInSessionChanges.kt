/*
 * Evicts each changed (session id, uid) pair from the session-user cache, then tells every
 * listener which uids changed in each session.
 */
package com.tencent.hms.internal.user

import com.tencent.hms.internal.repository.model.User_in_session_table_log

internal class UserManagerUserInSessionChanges(private val userManager: UserManager, private val changed: List<User_in_session_table_log>) {
    fun run() {
        changed.forEach { userManager.userSessionCache.remove(it.sid to it.uid) }
        val changedAsSid = changed.groupBy { it.sid }
        // Example: logs (s1,u1), (s1,u1) and (s2,u3) give {s1=[u1], s2=[u3]}.
        val map = changedAsSid.mapValues { entry -> entry.value.map { it.uid }.toHashSet() }
        userManager.updateNotifyList.forEach { it.value?.onUserInSessionChange(map) }
    }
}
