/*
 * Supplies the GLOBAL_MESSAGE trigger, which reports message writes through a temporary log table.
 * install creates that table with an insert trigger and an update trigger, so both kinds of write
 * add rows. process passes each non-empty batch of logged rows to callback and then empties the
 * table. uninstall removes the same three objects that install created.
 */
package com.tencent.hms.internal.trigger

import com.tencent.hms.internal.repository.model.Message_table_write_log
import com.tencent.hms.internal.trigger.TriggerManager.TriggerType
import com.squareup.sqldelight.db.SqlDriver

internal class GlobalMessageTriggerFactory(triggerManager: TriggerManager) :
    SingleInstanceTriggerFactory<List<Message_table_write_log>>(triggerManager) {

  override val type: TriggerType
    get() = TriggerType.GLOBAL_MESSAGE

  override fun create(triggerManager: TriggerManager): Trigger<List<Message_table_write_log>> {
    return object : Trigger<List<Message_table_write_log>>(triggerManager) {
      override val type: TriggerType
        get() = TriggerType.GLOBAL_MESSAGE

      override fun install(db: SqlDriver) {
        triggerManager.temporaryTriggersQueries.run {
          installGlobalMessageTriggerLogTable()
          installGlobalMessageInsertTrigger()
          installGlobalMessageUpdateTrigger()
        }
      }

      override fun process(db: SqlDriver) {
        triggerManager.temporaryTriggersQueries.run {
          val res = queryGlobalMessageLog().executeAsList()
          // An empty log skips both callback and the clear.
          if (res.isNotEmpty()) {
            callback(res)
            // This clear comes after callback, so a callback that throws leaves the rows in place
            // for the next process.
            clearGlobalMessageLog()
          }
        }
      }

      override fun uninstall(db: SqlDriver) {
        triggerManager.temporaryTriggersQueries.run {
          uninstallGlobalMessageTriggerLogTable()
          uninstallGlobalMessageInsertTrigger()
          uninstallGlobalMessageUpdateTrigger()
        }
      }
    }
  }
}
