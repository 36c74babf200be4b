/*
 * Supplies the NEW_MESSAGE trigger. install creates a log table plus insert and update triggers,
 * and uninstall drops all three. process reads the logged rows as New_message_table_write_log
 * values and delivers them to callback. Unlike the other trigger factories here, process clears
 * the log before calling back and catches RuntimeException around the whole step.
 */
package com.tencent.hms.internal.trigger

import com.tencent.hms.internal.repository.model.New_message_table_write_log
import com.tencent.hms.internal.trigger.TriggerManager.TriggerType
import com.squareup.sqldelight.db.SqlDriver

internal class NewMessageTriggerFactory(triggerManager: TriggerManager) :
    SingleInstanceTriggerFactory<List<New_message_table_write_log>>(triggerManager) {

  override val type: TriggerType
    get() = TriggerType.NEW_MESSAGE

  override fun create(triggerManager: TriggerManager): Trigger<List<New_message_table_write_log>> {
    return object : Trigger<List<New_message_table_write_log>>(triggerManager) {
      override val type: TriggerType
        get() = TriggerType.NEW_MESSAGE

      override fun install(db: SqlDriver) {
        triggerManager.temporaryTriggersQueries.run {
          insetallNewNewMessageTriggerLogTable()
          installNewMessageInsertTrigger()
          installNewMessageUpdateTrigger()
        }
      }

      override fun process(db: SqlDriver) {
        triggerManager.temporaryTriggersQueries.run {
          // A RuntimeException thrown by the query, the clear or callback is caught and dropped
          // here, so process returns normally.
          try {

              val res = queryNewMessageLog().executeAsList()
              if (res.isNotEmpty()) {
                  // The clear runs before callback, so rows handed to a callback that throws are
                  // already gone and will not be delivered again.
                  clearNewMessageLog()
                  callback(res)
              }
          } catch (e:RuntimeException){}
        }
      }

      override fun uninstall(db: SqlDriver) {
        triggerManager.temporaryTriggersQueries.run {
          uninstallNewMessageTriggerLog()
          uninstallNewMessageInsertTrigger()
          uninstallNewMessageUpdateTrigger()
        }
      }
    }
  }
}
