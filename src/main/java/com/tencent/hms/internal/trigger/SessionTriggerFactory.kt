/*
 * Supplies the SESSION trigger, the largest set installed by these factories. install creates a
 * log table and six triggers: insert, update, delete, delete-last-message, max-read-seq change and
 * visible-seq change. uninstall drops the table and the same six triggers. process wraps each
 * logged row in Session_table_log.Impl, passes the list to callback and then clears the log.
 */
package com.tencent.hms.internal.trigger

import com.tencent.hms.internal.repository.model.Session_table_log
import com.tencent.hms.internal.trigger.TriggerManager.TriggerType
import com.squareup.sqldelight.db.SqlDriver

internal class SessionTriggerFactory(triggerManager: TriggerManager) :
    SingleInstanceTriggerFactory<List<Session_table_log>>(triggerManager) {
  override val type: TriggerType
    get() = TriggerType.SESSION

  override fun create(triggerManager: TriggerManager): Trigger<List<Session_table_log>> {
    return object : Trigger<List<Session_table_log>>(triggerManager) {
      override val type: TriggerType
        get() = TriggerType.SESSION

      override fun install(db: SqlDriver) {
        triggerManager.temporaryTriggersQueries.run {
          installSesssionTriggerLogTable()
          installSesssionInsertTrigger()
          installSesssionUpdateTrigger()
          installSessionDeleteTrigger()
          installDeleteLastMessageTrigger()
          installSessionMaxReadSeqChangeTrigger()
          installSessionVisibleSeqChangeTrigger()
        }
      }

      override fun process(db: SqlDriver) {
        triggerManager.temporaryTriggersQueries.run {
          // Each raw row from querySessionLog is wrapped with Session_table_log.Impl(it), so
          // callback receives the List<Session_table_log> type that this factory is declared with.
          val res = querySessionLog().executeAsList().map { Session_table_log.Impl(it) }
          // An empty log leaves callback uncalled and the log untouched.
          if (res.isNotEmpty()) {
            callback(res)
            // This clear runs after callback, so if callback throws, the rows are read again on
            // the next process.
            clearSessionLog()
          }
        }
      }

      override fun uninstall(db: SqlDriver) {
        triggerManager.temporaryTriggersQueries.run {
          uninstallSessionTriggerLogTable()
          uninstallSesssionInsertTrigger()
          uninstallSesssionUpdateTrigger()
          uninstallSessionDelteTrigger()
          uninstallDeleteLastMessageTrigger()
          unstallSessionMaxReadSeqChangeTrigger()
          unstallSessionVisibleSeqChangeTrigger()
        }
      }
    }
  }

}
