/*
 * Keeps a per-connection change log by creating temporary log tables and temporary SQLite triggers
 * on messageDB, sessionDB, userDB and UserInSessionDB, so that each insert, update or delete of
 * interest writes the affected key into a log table. The caller first installs a log table, then
 * the triggers that feed it, and lets ordinary writes run. It then reads the collected keys
 * through the observable query methods and calls the matching clear method, which deletes the rows
 * and notifies listeners on that query's list. Uninstall methods drop the triggers and tables.
 * Every create and drop uses IF NOT EXISTS or IF EXISTS, so repeating a call has no further
 * effect.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import com.tencent.hms.internal.repository.model.Control_message_trigger_table_log
import com.tencent.hms.internal.repository.model.Message_table_for_session_write_log
import com.tencent.hms.internal.repository.model.Message_table_write_log
import com.tencent.hms.internal.repository.model.New_message_table_write_log
import com.tencent.hms.internal.repository.model.TemporaryTriggersQueries
import com.tencent.hms.internal.repository.model.User_in_session_table_log

/**
 * Implements TemporaryTriggersQueries over the given driver. Each execute and Query passes its own
 * integer identifier (3 to 59 here), which the driver can use to cache the prepared statement, so
 * a new statement needs a number not used elsewhere. The database reference is used in this class
 * only to reach the listener lists notified after a clear.
 */
internal class TemporaryTriggersQueriesImpl(
  private val database: HMSDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), TemporaryTriggersQueries {
  /**
   * Listener list for queries built by queryGlobalMessageLog, notified by clearGlobalMessageLog.
   * It is copy-on-write so notification can iterate while listeners are added or removed. Trigger
   * writes happen inside SQLite and never pass through this class, so nothing here notifies the
   * list when a trigger logs a row.
   */
  internal val queryGlobalMessageLog: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for queryNewMessageLog, notified by clearNewMessageLog.
   */
  internal val queryNewMessageLog: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for sampleMessageForSessionQuery, notified by sampleMessageForSessionClear.
   */
  internal val sampleMessageForSessionQuery: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for querySessionLog, notified by clearSessionLog.
   */
  internal val querySessionLog: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for queryUserLog, notified by clearUserLog.
   */
  internal val queryUserLog: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for queryUserInSessionLog, notified by clearUserInSessionLog.
   */
  internal val queryUserInSessionLog: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for queryControlMessageLog, notified by clearControlMessageLog.
   */
  internal val queryControlMessageLog: MutableList<Query<*>> = copyOnWriteList()

  /**
   * SELECT * is mapped by position, so cursor indexes 0 to 2 must follow the column order in
   * installGlobalMessageTriggerLogTable. The !! calls rely on all three columns being NOT NULL.
   * The statement sets no ORDER BY, so the row order is whatever SQLite returns.
   */
  override fun <T : Any> queryGlobalMessageLog(mapper: (
    help_sequence: Long,
    local_sequence: Long,
    sid: String
  ) -> T): Query<T> = Query(3, queryGlobalMessageLog, driver,
      "SELECT * FROM message_table_write_log") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!
    )
  }

  /**
   * Maps each row into Message_table_write_log.Impl; the other mapper-less overloads follow the
   * same pattern for their log tables.
   */
  override fun queryGlobalMessageLog(): Query<Message_table_write_log> = queryGlobalMessageLog({
      help_sequence, local_sequence, sid ->
    Message_table_write_log.Impl(
      help_sequence,
      local_sequence,
      sid
    )
  })

  /**
   * Sorts by sequence ascending. Because the key is (sequence, sid), two sessions can each log
   * sequence 5, and both rows then come back next to each other.
   */
  override fun <T : Any> queryNewMessageLog(mapper: (sequence: Long, sid: String, sender: String) ->
      T): Query<T> = Query(4, queryNewMessageLog, driver, """
  |SELECT * FROM new_message_table_write_log
  |ORDER BY sequence ASC
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  override fun queryNewMessageLog(): Query<New_message_table_write_log> = queryNewMessageLog({
      sequence, sid, sender ->
    New_message_table_write_log.Impl(
      sequence,
      sid,
      sender
    )
  })

  /**
   * Sorts by local_sequence ascending and, among equal local_sequence values, by help_sequence
   * descending. For example, rows (local 1, help 7), (local 1, help 9) and (local 0, help 3) come
   * back as (0,3), (1,9), (1,7). Indexes 0 to 3 follow the column order id, local_sequence,
   * help_sequence, operation from sampleMessageForSessionWriteLogTable.
   */
  override fun <T : Any> sampleMessageForSessionQuery(mapper: (
    id: Long,
    local_sequence: Long,
    help_sequence: Long,
    operation: Long
  ) -> T): Query<T> = Query(5, sampleMessageForSessionQuery, driver,
      "SELECT * FROM message_table_for_session_write_log ORDER BY local_sequence, help_sequence DESC"
  ) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!
    )
  }

  override fun sampleMessageForSessionQuery(): Query<Message_table_for_session_write_log> =
      sampleMessageForSessionQuery({ id, local_sequence, help_sequence, operation ->
    Message_table_for_session_write_log.Impl(
      id,
      local_sequence,
      help_sequence,
      operation
    )
  })

  /**
   * session_table_log has the single column sid, so each row maps straight to its string and no
   * mapper overload is offered. Every session trigger below writes into this table.
   */
  override fun querySessionLog(): Query<String> = Query(6, querySessionLog, driver,
      "SELECT * FROM session_table_log"
  ) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Returns the uids logged by the userDB insert and update triggers, one row per uid because uid
   * is the key.
   */
  override fun queryUserLog(): Query<String> = Query(7, queryUserLog, driver,
      "SELECT * FROM user_table_log"
  ) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Each row is a distinct (sid, uid) pair, since that pair is the log table's primary key.
   */
  override fun <T : Any> queryUserInSessionLog(mapper: (sid: String, uid: String) -> T): Query<T> =
      Query(8, queryUserInSessionLog, driver, "SELECT * FROM user_in_session_table_log"
  ) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  override fun queryUserInSessionLog(): Query<User_in_session_table_log> =
      queryUserInSessionLog({ sid, uid -> User_in_session_table_log.Impl(
      sid,
      uid
    ) })

  /**
   * Returns the (sid, client_key) pairs of inserted control messages, each pair at most once.
   */
  override fun <T : Any> queryControlMessageLog(mapper: (sid: String, client_key: String) ->
      T): Query<T> = Query(9, queryControlMessageLog, driver,
      "SELECT * FROM control_message_trigger_table_log"
  ) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  override fun queryControlMessageLog(): Query<Control_message_trigger_table_log> =
      queryControlMessageLog({ sid, client_key ->
      Control_message_trigger_table_log.Impl(
      sid,
      client_key
    )
  })

  /**
   * Deletes before notifying, so listeners that re-run the query see the emptied table. The
   * listener list is reached through database.temporaryTriggersQueries rather than this instance's
   * field. The other clear methods keep the same delete-then-notify order.
   */
  override fun clearGlobalMessageLog() {
    // The trailing 0 is the number of bound parameters; none of these statements take arguments.
    driver.execute(10, "DELETE FROM message_table_write_log", 0)
    notifyQueries(database.temporaryTriggersQueries.queryGlobalMessageLog)
  }

  override fun clearNewMessageLog() {
    driver.execute(11, "DELETE FROM new_message_table_write_log", 0)
    notifyQueries(database.temporaryTriggersQueries.queryNewMessageLog)
  }

  override fun sampleMessageForSessionClear() {
    driver.execute(12, "DELETE FROM message_table_for_session_write_log", 0)
    notifyQueries(database.temporaryTriggersQueries.sampleMessageForSessionQuery)
  }

  override fun clearSessionLog() {
    driver.execute(13, "DELETE FROM session_table_log", 0)
    notifyQueries(database.temporaryTriggersQueries.querySessionLog)
  }

  override fun clearUserLog() {
    driver.execute(14, "DELETE FROM user_table_log", 0)
    notifyQueries(database.temporaryTriggersQueries.queryUserLog)
  }

  override fun clearUserInSessionLog() {
    driver.execute(15, "DELETE FROM user_in_session_table_log", 0)
    notifyQueries(database.temporaryTriggersQueries.queryUserInSessionLog)
  }

  override fun clearControlMessageLog() {
    driver.execute(16, "DELETE FROM control_message_trigger_table_log", 0)
    notifyQueries(database.temporaryTriggersQueries.queryControlMessageLog)
  }

  /**
   * A TEMP table lives in the connection's temp schema, so it disappears when the connection
   * closes and other connections cannot see it. help_sequence is the primary key, so a message
   * written several times keeps a single row.
   */
  override fun installGlobalMessageTriggerLogTable() {
    driver.execute(17, """
        |CREATE TEMP TABLE IF NOT EXISTS message_table_write_log(
        |    help_sequence INTEGER NOT NULL PRIMARY KEY,
        |    local_sequence INTEGER NOT NULL,
        |    sid TEXT NOT NULL
        |)
        """.trimMargin(), 0)
  }

  /**
   * Dropping the table does not remove the triggers on messageDB that write into it; use the
   * uninstall methods for those as well.
   */
  override fun uninstallGlobalMessageTriggerLogTable() {
    driver.execute(18, "DROP TABLE IF EXISTS message_table_write_log", 0)
  }

  /**
   * Fires only when one of the listed columns appears in the UPDATE's SET clause, so an update
   * that sets only other columns logs nothing. INSERT OR REPLACE overwrites the row with the same
   * help_sequence, so a message updated twice is logged once, with its latest local_sequence and
   * sid.
   */
  override fun installGlobalMessageUpdateTrigger() {
    driver.execute(19, """
        |CREATE TEMP TRIGGER IF NOT EXISTS message_table_write_trigger_update
        |AFTER UPDATE OF timestamp,type,status,is_read,is_deleted,is_revoked,text,data ON messageDB
        |BEGIN
        |INSERT OR REPLACE INTO message_table_write_log VALUES(new.help_sequence, new.local_sequence,new.sid);
        |END
        """.trimMargin(), 0)
  }

  override fun uninstallGlobalMessageUpdateTrigger() {
    driver.execute(20, "DROP TRIGGER IF EXISTS message_table_write_trigger_update", 0)
  }

  /**
   * Logs every inserted messageDB row into the same table as the update trigger, so an insert and
   * later updates of one message collapse into one row.
   */
  override fun installGlobalMessageInsertTrigger() {
    driver.execute(21, """
        |CREATE TEMP TRIGGER IF NOT EXISTS message_table_write_trigger_insert AFTER INSERT ON messageDB
        |BEGIN
        |INSERT OR REPLACE INTO message_table_write_log VALUES(new.help_sequence, new.local_sequence,new.sid);
        |END
        """.trimMargin(), 0)
  }

  override fun uninstallGlobalMessageInsertTrigger() {
    driver.execute(22, "DROP TRIGGER IF EXISTS message_table_write_trigger_insert", 0)
  }

  /**
   * Keyed by (sequence, sid). The same sequence logged for two sessions keeps two rows, while a
   * repeat within one session replaces the existing row.
   */
  override fun insetallNewNewMessageTriggerLogTable() {
    driver.execute(23, """
        |CREATE TEMP TABLE IF NOT EXISTS new_message_table_write_log(
        |    sequence INTEGER NOT NULL,
        |    sid TEXT NOT NULL,
        |    sender TEXT NOT NULL,
        |    PRIMARY KEY (sequence, sid)
        |)
        """.trimMargin(), 0)
  }

  /**
   * Logs only messages beyond the session's max_sequence: with max_sequence 10, inserting sequence
   * 11 logs a row and sequence 10 does not. If sessionDB has no row for the sid, the subquery
   * yields NULL, the comparison is not true and nothing is logged. The session row must therefore
   * exist before the message insert for the message to be caught.
   */
  override fun installNewMessageInsertTrigger() {
    driver.execute(24, """
        |CREATE TEMP TRIGGER IF NOT EXISTS new_message_table_write_trigger_insert
        |AFTER INSERT ON messageDB WHEN new.sequence > (SELECT max_sequence FROM sessionDB WHERE sid=new.sid)
        |BEGIN
        |INSERT OR REPLACE INTO new_message_table_write_log VALUES (new.sequence, new.sid, new.sender);
        |END
        """.trimMargin(), 0)
  }

  /**
   * Applies the same test to any update of messageDB, so editing a message whose sequence is still
   * above max_sequence logs it again, replacing its row.
   */
  override fun installNewMessageUpdateTrigger() {
    driver.execute(25, """
        |CREATE TEMP TRIGGER IF NOT EXISTS new_message_table_write_trigger_update
        |AFTER UPDATE ON messageDB WHEN new.sequence > (SELECT max_sequence FROM sessionDB WHERE sid=new.sid)
        |BEGIN
        |INSERT OR REPLACE INTO new_message_table_write_log VALUES (new.sequence, new.sid, new.sender);
        |END
        """.trimMargin(), 0)
  }

  /**
   * Drops only the log table; the two new-message triggers are removed by their own uninstall
   * methods.
   */
  override fun uninstallNewMessageTriggerLog() {
    driver.execute(26, "DROP TABLE IF EXISTS new_message_table_write_log", 0)
  }

  override fun uninstallNewMessageInsertTrigger() {
    driver.execute(27, "DROP TRIGGER IF EXISTS new_message_table_write_trigger_insert", 0)
  }

  override fun uninstallNewMessageUpdateTrigger() {
    driver.execute(28, "DROP TRIGGER IF EXISTS new_message_table_write_trigger_update", 0)
  }

  /**
   * Creates the table read by sampleMessageForSessionQuery. Its AUTOINCREMENT id gives each logged
   * operation a new row, unlike the keyed logs, where repeats collapse.
   */
  override fun sampleMessageForSessionWriteLogTable() {
    driver.execute(29, """
        |CREATE TEMP TABLE IF NOT EXISTS message_table_for_session_write_log(
        |    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
        |    local_sequence INTEGER NOT NULL,
        |    help_sequence INTEGER NOT NULL,
        |    operation INTEGER NOT NULL -- 0 insert, 1 update, 2 delete
        |)
        """.trimMargin(), 0)
  }

  /**
   * One row per sid. Every session trigger below uses INSERT OR REPLACE into this table, so a
   * session touched by several triggers is still listed once.
   */
  override fun installSesssionTriggerLogTable() {
    driver.execute(30, """
        |CREATE TEMP TABLE IF NOT EXISTS session_table_log(
        |    sid TEXT PRIMARY KEY
        |)
        """.trimMargin(), 0)
  }

  override fun uninstallSessionTriggerLogTable() {
    driver.execute(31, "DROP TABLE IF EXISTS session_table_log", 0)
  }

  /**
   * Fires on any column change in sessionDB and logs the new sid.
   */
  override fun installSesssionUpdateTrigger() {
    driver.execute(32, """
        |CREATE TEMP TRIGGER IF NOT EXISTS session_trigger_update AFTER UPDATE ON sessionDB
        |BEGIN
        |INSERT OR REPLACE INTO session_table_log VALUES(new.sid);
        |END
        """.trimMargin(), 0)
  }

  override fun uninstallSesssionUpdateTrigger() {
    driver.execute(33, "DROP TRIGGER IF EXISTS session_trigger_update", 0)
  }

  override fun installSesssionInsertTrigger() {
    driver.execute(34, """
        |CREATE TEMP TRIGGER IF NOT EXISTS session_trigger_insert AFTER INSERT ON sessionDB
        |BEGIN
        |INSERT OR REPLACE INTO session_table_log VALUES(new.sid);
        |END
        """.trimMargin(), 0)
  }

  override fun uninstallSesssionInsertTrigger() {
    driver.execute(35, "DROP TRIGGER IF EXISTS session_trigger_insert", 0)
  }

  /**
   * After a delete only the old row exists, so the removed session's sid is taken from old.
   */
  override fun installSessionDeleteTrigger() {
    driver.execute(36, """
        |CREATE TEMP TRIGGER IF NOT EXISTS session_delete_trigger AFTER DELETE ON sessionDB
        |BEGIN
        |INSERT OR REPLACE INTO session_table_log VALUES(old.sid);
        |END
        """.trimMargin(), 0)
  }

  override fun uninstallSessionDelteTrigger() {
    driver.execute(37, "DROP TRIGGER IF EXISTS session_delete_trigger", 0)
  }

  /**
   * Logs the session only when is_deleted is set on the message with the highest local_sequence in
   * that session. For example, with local sequences 4, 7 and 9 in a session, updating is_deleted
   * on 9 logs the sid, while updating it on 7 does not.
   */
  override fun installDeleteLastMessageTrigger() {
    driver.execute(38, """
        |CREATE TEMP TRIGGER IF NOT EXISTS session_last_msg_delete AFTER UPDATE OF is_deleted ON messageDB
        |WHEN new.local_sequence = (SELECT max(local_sequence) AS max_local_sequence FROM messageDB WHERE sid = new.sid)
        |BEGIN
        |INSERT OR REPLACE INTO session_table_log VALUES(new.sid);
        |END
        """.trimMargin(), 0)
  }

  override fun uninstallDeleteLastMessageTrigger() {
    driver.execute(39, "DROP TRIGGER IF EXISTS session_last_msg_delete", 0)
  }

  /**
   * Logs the session when an inserted message's sequence equals that session's read_max_sequence,
   * for example read_max_sequence 20 and a newly inserted message with sequence 20. A missing
   * session row makes the subquery NULL, and nothing is logged.
   */
  override fun installSessionMaxReadSeqChangeTrigger() {
    driver.execute(40, """
        |CREATE TEMP TRIGGER IF NOT EXISTS session_unread_change AFTER INSERT ON messageDB
        |WHEN new.sequence = (SELECT read_max_sequence FROM sessionDB WHERE sid = new.sid LIMIT 1)
        |BEGIN
        |INSERT OR REPLACE INTO session_table_log VALUES(new.sid);
        |END
        """.trimMargin(), 0)
  }

  override fun unstallSessionMaxReadSeqChangeTrigger() {
    driver.execute(41, "DROP TRIGGER IF EXISTS session_unread_change", 0)
  }

  /**
   * Works like the read-sequence trigger but compares against visible_sequence. Both triggers can
   * fire for one insert, and the sid key still leaves a single row.
   */
  override fun installSessionVisibleSeqChangeTrigger() {
    driver.execute(42, """
        |CREATE TEMP TRIGGER IF NOT EXISTS session_unread_change_as_visible_sequence AFTER INSERT ON messageDB
        |WHEN new.sequence = (SELECT visible_sequence FROM sessionDB WHERE sid = new.sid LIMIT 1)
        |BEGIN
        |INSERT OR REPLACE INTO session_table_log VALUES(new.sid);
        |END
        """.trimMargin(), 0)
  }

  override fun unstallSessionVisibleSeqChangeTrigger() {
    driver.execute(43, "DROP TRIGGER IF EXISTS session_unread_change_as_visible_sequence", 0)
  }

  /**
   * Keyed by uid, so the insert and update triggers below leave one row per user.
   */
  override fun installUserTriggerLogTable() {
    driver.execute(44, """
        |CREATE TEMP TABLE IF NOT EXISTS user_table_log (
        |    uid TEXT PRIMARY KEY
        |)
        """.trimMargin(), 0)
  }

  override fun uninstallUserTriggerLogTable() {
    driver.execute(45, "DROP TABLE IF EXISTS user_table_log", 0)
  }

  override fun installUserUpdateTrigger() {
    driver.execute(46, """
        |CREATE TEMP TRIGGER IF NOT EXISTS user_trigger_update AFTER UPDATE ON userDB
        |BEGIN
        |INSERT OR REPLACE INTO user_table_log VALUES(new.uid);
        |END
        """.trimMargin(), 0)
  }

  override fun uninstallUserUpdateTrigger() {
    driver.execute(47, "DROP TRIGGER IF EXISTS user_trigger_update", 0)
  }

  override fun installUserInsertTrigger() {
    driver.execute(48, """
        |CREATE TEMP TRIGGER IF NOT EXISTS user_trigger_insert AFTER INSERT ON userDB
        |BEGIN
        |INSERT OR REPLACE INTO user_table_log VALUES(new.uid);
        |END
        """.trimMargin(), 0)
  }

  override fun uninstallUserInsertTrigger() {
    driver.execute(49, "DROP TRIGGER IF EXISTS user_trigger_insert", 0)
  }

  /**
   * Keyed by (sid, uid), so repeated membership writes for one user in one session collapse into
   * one row.
   */
  override fun installUserInSessinTriggerLogTable() {
    driver.execute(50, """
        |CREATE TEMP TABLE IF NOT EXISTS user_in_session_table_log(
        |    sid TEXT NOT NULL,
        |    uid TEXT NOT NULL,
        |    PRIMARY KEY(sid, uid)
        |)
        """.trimMargin(), 0)
  }

  override fun uninstallUserInSessinTriggerLogTable() {
    driver.execute(51, "DROP TABLE IF EXISTS user_in_session_table_log", 0)
  }

  /**
   * Fires on any update of UserInSessionDB and logs the pair's new values.
   */
  override fun installUserInSessinUpdateTrigger() {
    driver.execute(52, """
        |CREATE TEMP TRIGGER IF NOT EXISTS user_in_session_trigger_update AFTER UPDATE ON UserInSessionDB
        |BEGIN
        |INSERT OR REPLACE INTO user_in_session_table_log VALUES(new.sid, new.uid);
        |END
        """.trimMargin(), 0)
  }

  override fun uninstallUserInSessinUpdateTrigger() {
    driver.execute(53, "DROP TRIGGER IF EXISTS user_in_session_trigger_update", 0)
  }

  override fun installUserInSessinInsertTrigger() {
    driver.execute(54, """
        |CREATE TEMP TRIGGER IF NOT EXISTS user_in_session_trigger_insert AFTER INSERT ON UserInSessionDB
        |BEGIN
        |INSERT OR REPLACE INTO user_in_session_table_log VALUES(new.sid, new.uid);
        |END
        """.trimMargin(), 0)
  }

  override fun uninstallUserInSessinInsertTrigger() {
    driver.execute(55, "DROP TRIGGER IF EXISTS user_in_session_trigger_insert", 0)
  }

  /**
   * Keyed by (sid, client_key), so each client key is logged once per session.
   */
  override fun installControlMessageTriggerLogTable() {
    driver.execute(56, """
        |CREATE TEMP TABLE IF NOT EXISTS control_message_trigger_table_log(
        |    sid TEXT NOT NULL,
        |    client_key TEXT NOT NULL,
        |    PRIMARY KEY(sid, client_key)
        |)
        """.trimMargin(), 0)
  }

  override fun uninstallControlMessageTriggerLogTable() {
    driver.execute(57, "DROP TABLE IF EXISTS control_message_trigger_table_log", 0)
  }

  /**
   * Fires only for inserts where is_control equals 1. Later updates of a control message are not
   * logged, because there is no update trigger for this table.
   */
  override fun installControlMessageInsertTrigger() {
    driver.execute(58,
          """
        |CREATE TEMP TRIGGER IF NOT EXISTS control_message_install_trigger AFTER INSERT ON messageDB WHEN new.is_control==1
        |BEGIN
        |INSERT OR REPLACE INTO control_message_trigger_table_log VALUES(new.sid, new.client_key);
        |END
        """.trimMargin(), 0)
  }

  override fun uninstallControlMessageInsertTrigger() {
    driver.execute(59, "DROP TRIGGER IF EXISTS control_message_install_trigger", 0)
  }
}
