/*
 * Supplies the trigger that reports control-message writes, tagged CONTROL_MESSAGE both on the
 * factory and on the trigger it builds. install creates a log table and an insert trigger through
 * triggerManager.temporaryTriggersQueries. process reads the rows logged since the last clear and
 * hands them to callback. uninstall drops the table and the trigger again. The factory itself only
 * builds the trigger in create.
 */
package com.tencent.hms.internal.trigger

import com.tencent.hms.internal.repository.model.Control_message_trigger_table_log
import com.tencent.hms.internal.trigger.TriggerManager.TriggerType
import com.squareup.sqldelight.db.SqlDriver

internal class ControlMessageTriggerFactory(triggerManager: TriggerManager) :
    SingleInstanceTriggerFactory<List<Control_message_trigger_table_log>>(triggerManager) {

  override val type: TriggerType
    get() = TriggerType.CONTROL_MESSAGE

  override fun create(triggerManager: TriggerManager): Trigger<List<Control_message_trigger_table_log>> {
    return object : Trigger<List<Control_message_trigger_table_log>>(triggerManager) {
      override val type: TriggerType
        get() = TriggerType.CONTROL_MESSAGE

      override fun install(db: SqlDriver) {
        triggerManager.temporaryTriggersQueries.run {
          installControlMessageTriggerLogTable()
          installControlMessageInsertTrigger()
        }
      }

      override fun process(db: SqlDriver) {
        with(triggerManager.temporaryTriggersQueries) {
          val res = queryControlMessageLog().executeAsList()
          // When the log is empty, callback is not called and nothing is cleared.
          if (res.isNotEmpty()) {
            callback(res)
            // This clear runs after callback, so if callback throws, the rows stay in the log and
            // the next process reads them again.
            clearControlMessageLog()
          }
        }
      }

      override fun uninstall(db: SqlDriver) {
        triggerManager.temporaryTriggersQueries.run {
          uninstallControlMessageTriggerLogTable()
          uninstallControlMessageInsertTrigger()
        }
      }
    }

  }
}
