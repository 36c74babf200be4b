/*
 * Supplies the USER_IN_SESSION trigger. install creates a log table with an update trigger and an
 * insert trigger, and uninstall drops the same three. process reads the logged rows as
 * User_in_session_table_log records, each holding a sid and a uid. It passes any non-empty batch
 * to callback and then clears the log.
 */
package com.tencent.hms.internal.trigger

import com.tencent.hms.internal.repository.model.User_in_session_table_log
import com.tencent.hms.internal.trigger.TriggerManager.TriggerType
import com.squareup.sqldelight.db.SqlDriver

internal class UserInSessionTriggerFactory(triggerManager: TriggerManager) :
    SingleInstanceTriggerFactory<List<User_in_session_table_log>>(triggerManager) {

  override val type: TriggerType
    get() = TriggerType.USER_IN_SESSION

  override fun create(triggerManager: TriggerManager): Trigger<List<User_in_session_table_log>> {
    return object : Trigger<List<User_in_session_table_log>>(triggerManager) {
      override val type: TriggerType
        get() = TriggerType.USER_IN_SESSION

      override fun install(db: SqlDriver) {
        triggerManager.temporaryTriggersQueries.run {
          installUserInSessinTriggerLogTable()
          installUserInSessinUpdateTrigger()
          installUserInSessinInsertTrigger()
        }
      }

      override fun process(db: SqlDriver) {
        triggerManager.temporaryTriggersQueries.run {
          // Each row identifies only a sid and uid pair; callback has to look up the current row
          // itself, for example with queryBySidUid.
          val res = queryUserInSessionLog().executeAsList()
          if (res.isNotEmpty()) {
            callback(res)
            // This clear runs only after callback returns, so rows survive a callback that throws.
            clearUserInSessionLog()
          }

        }
      }

      override fun uninstall(db: SqlDriver) {
          triggerManager.temporaryTriggersQueries.run {
              uninstallUserInSessinTriggerLogTable()
              uninstallUserInSessinUpdateTrigger()
              uninstallUserInSessinInsertTrigger()
          }
      }
    }
  }
}
