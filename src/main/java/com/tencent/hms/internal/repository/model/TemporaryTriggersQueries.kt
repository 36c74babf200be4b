/*
 * Declares calls that add and drop temporary triggers and the log tables they write to, for
 * sessions, global messages, new messages, control messages, users and user-in-session rows. Other
 * calls read back what those logs hold and empty them. A caller installs the triggers and log
 * tables, lets writes happen, queries the logs for the changed keys, clears them, and uninstalls
 * the triggers when done. Extending Transacter lets these steps run inside one transaction.
 */
package com.tencent.hms.internal.repository.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface TemporaryTriggersQueries : Transacter {
  public fun installSesssionInsertTrigger()

  public fun installSesssionUpdateTrigger()

  public fun installSesssionTriggerLogTable()

  public fun installGlobalMessageInsertTrigger()

  public fun installGlobalMessageUpdateTrigger()

  public fun installGlobalMessageTriggerLogTable()

  /**
   * Works with sampleMessageForSessionQuery and sampleMessageForSessionClear below: this call
   * fills that log, the query reads it, and the clear call empties it.
   */
  public fun sampleMessageForSessionWriteLogTable()

  public fun installSessionMaxReadSeqChangeTrigger()

  public fun unstallSessionMaxReadSeqChangeTrigger()

  public fun installSessionVisibleSeqChangeTrigger()

  public fun unstallSessionVisibleSeqChangeTrigger()

  public fun installNewMessageInsertTrigger()

  public fun installNewMessageUpdateTrigger()

  public fun installControlMessageInsertTrigger()

  public fun installControlMessageTriggerLogTable()

  public fun installUserUpdateTrigger()

  public fun installUserInsertTrigger()

  public fun installUserTriggerLogTable()

  public fun installUserInSessinUpdateTrigger()

  public fun installUserInSessinInsertTrigger()

  public fun installUserInSessinTriggerLogTable()

  public fun installSessionDeleteTrigger()

  public fun installDeleteLastMessageTrigger()

  public fun uninstallSesssionInsertTrigger()

  public fun uninstallSesssionUpdateTrigger()

  public fun uninstallSessionTriggerLogTable()

  public fun uninstallGlobalMessageInsertTrigger()

  public fun uninstallGlobalMessageUpdateTrigger()

  public fun uninstallGlobalMessageTriggerLogTable()

  public fun uninstallNewMessageInsertTrigger()

  public fun uninstallNewMessageUpdateTrigger()

  public fun uninstallNewMessageTriggerLog()

  public fun uninstallControlMessageInsertTrigger()

  public fun uninstallControlMessageTriggerLogTable()

  public fun uninstallUserUpdateTrigger()

  public fun uninstallUserInsertTrigger()

  public fun uninstallUserInSessinUpdateTrigger()

  public fun uninstallUserInSessinTriggerLogTable()

  public fun uninstallUserInSessinInsertTrigger()

  public fun uninstallUserTriggerLogTable()

  public fun uninstallDeleteLastMessageTrigger()

  public fun insetallNewNewMessageTriggerLogTable()

  public fun uninstallSessionDelteTrigger()

  public fun queryNewMessageLog(): Query<New_message_table_write_log>

  /**
   * The mapper receives rowid and the nullable sender_uid and receiver_sid, so log rows may lack
   * either id.
   */
  public fun <T : Any> queryNewMessageLog(mapper: (
    rowid: Long,
    sender_uid: String?,
    receiver_sid: String?,
  ) -> T): Query<T>

  public fun queryControlMessageLog(): Query<Control_message_trigger_table_log>

  public fun <T : Any> queryControlMessageLog(mapper: (
    sender_uid: String?,
    receiver_sid: String?,
  ) -> T): Query<T>

  public fun queryGlobalMessageLog(): Query<Message_table_write_log>

  /**
   * min_readable_sequence and sid are nullable, so each mapped row must handle missing values.
   */
  public fun <T : Any> queryGlobalMessageLog(mapper: (
    rowid: Long,
    min_readable_sequence: Long?,
    sid: String?,
  ) -> T): Query<T>

  /**
   * Returns a single String column per row, unlike the user-in-session log, which yields uid and
   * sid pairs.
   */
  public fun queryUserLog(): Query<String>

  public fun queryUserInSessionLog(): Query<User_in_session_table_log>

  public fun <T : Any> queryUserInSessionLog(mapper: (
    uid: String?,
    sid: String?,
  ) -> T): Query<T>

  public fun querySessionLog(): Query<String>

  /**
   * Each clear call empties one log; reading a log and then clearing it keeps the next read from
   * returning the same rows again.
   */
  public fun clearNewMessageLog()

  public fun clearUserLog()

  public fun clearUserInSessionLog()

  public fun clearGlobalMessageLog()

  public fun clearControlMessageLog()

  public fun clearSessionLog()

  public fun sampleMessageForSessionQuery(): Query<Message_table_for_session_write_log>

  public fun <T : Any> sampleMessageForSessionQuery(mapper: (
    rowid: Long,
    timestamp: Long,
    sequence: Long,
    session_type: Long,
  ) -> T): Query<T>

  public fun sampleMessageForSessionClear()
}
