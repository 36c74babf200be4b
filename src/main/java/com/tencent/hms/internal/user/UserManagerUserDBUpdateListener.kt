/*
 * Receives batches of user-table change logs and queues their handling in
 * UserManagerUserDBUpdateListenerChanges on the manager's serialCoroutineExecutor.
 */
package com.tencent.hms.internal.user

import com.tencent.hms.internal.repository.model.User_table_log

internal class UserManagerUserDBUpdateListener(private val userManager: UserManager) : (List<User_table_log>) -> Unit {
    override fun invoke(changed: List<User_table_log>) {
        userManager.serialCoroutineExecutor.execute {
            UserManagerUserDBUpdateListenerChanges(userManager, changed).run()
        }
    }
}
