/*
 * Receives batches of user-in-session change logs and queues UserManagerUserInSessionChanges on
 * the manager's serialCoroutineExecutor instead of running it inside invoke.
 */
package com.tencent.hms.internal.user

import com.tencent.hms.internal.repository.model.User_in_session_table_log

internal class UserManagerUserInSessionDBUpdateListener(private val userManager: UserManager) : (List<User_in_session_table_log>) -> Unit {
    override fun invoke(changed: List<User_in_session_table_log>) {
        userManager.serialCoroutineExecutor.execute {
            UserManagerUserInSessionChanges(userManager, changed).run()
        }
    }
}
