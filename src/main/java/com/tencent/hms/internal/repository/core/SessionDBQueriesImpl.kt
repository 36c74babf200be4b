/*
 * Runs each SQL statement for the sessionDB table through a SqlDriver and exposes the reads as
 * SQLDelight Query objects. Each write method runs its UPDATE or INSERT with driver.execute and
 * then calls notifyQueries with the fourteen listener lists below plus querySessionLog from
 * temporaryTriggersQueries, so any live Query over this table can re-run after a change made here.
 * Reads either call the Query factory with fixed SQL or build one of the private inner Query
 * classes, whose execute() builds SQL that depends on a collection size or on whether to_uid is
 * null. Cursor mappers turn rows into SessionDB.Impl by column position or pass raw columns to a
 * caller's mapper, and the typed overloads near the end wrap those generic readers with a model
 * Impl constructor.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.internal.copyOnWriteList
import com.tencent.hms.internal.repository.model.QueryLatestMessageTimestamp
import com.tencent.hms.internal.repository.model.QuerySessionMaxSequence
import com.tencent.hms.internal.repository.model.SessionDB
import com.tencent.hms.internal.repository.model.SessionDBQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

/**
 * TransacterImpl(driver) supplies notifyQueries and transaction support; database is used only to
 * reach listener lists, including querySessionLog on temporaryTriggersQueries, when a write
 * notifies.
 */
internal class SessionDBQueriesImpl(
  private val database: HMSDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), SessionDBQueries {
  /**
   * Each list is given to its matching query object when that object is built, either in the
   * private classes below or through the calls to com.squareup.sqldelight.Query(). Every write then passes it to
   * notifyQueries.
   */
  internal val queryAllSession: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Shared with every Query that queryAllSids() returns.
   */
  internal val queryAllSids: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Shared by every QueryDisableStorageBySids instance, whatever sid collection it was built with,
   * so one notification reaches all of them at once.
   */
  internal val queryDisableStorageBySids: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Shared with the fixed-SQL Query built in queryDisableStorage().
   */
  internal val queryDisableStorage: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Used by the generic querySessionMaxSequence and, through delegation, by its typed overload.
   */
  internal val querySessionMaxSequence: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Shared by all QueryMaxSequenceBySids instances, including those made through the typed
   * overload, which delegates to the generic form.
   */
  internal val queryMaxSequenceBySids: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Shared by all QuerySessionBySids instances.
   */
  internal val querySessionBySids: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Shared by all QueryC2CSesssionByTouid instances, whether or not they were built with a null
   * to_uid.
   */
  internal val queryC2CSesssionByTouid: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Shared by all QuerySessionVisibleSequence instances, one per sid that was asked for.
   */
  internal val querySessionVisibleSequence: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Used by queryLatestMessageTimestamp in both its generic and typed forms.
   */
  internal val queryLatestMessageTimestamp: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Shared by all QuerySessionLocalColumnsForUnreadCount instances.
   */
  internal val querySessionLocalColumnsForUnreadCount: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Shared by all QuerySessionExistanceBySid instances.
   */
  internal val querySessionExistanceBySid: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Shared by all QueryServerReminds instances.
   */
  internal val queryServerReminds: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Shared by all QueryLocalReminds instances.
   */
  internal val queryLocalReminds: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Marks rows as deleted by setting is_deleted = 1 rather than removing them, so SELECT * readers
   * such as queryAllSession and querySessionBySids still return those rows with is_deleted true,
   * and queryAllSids and querySessionExistanceBySid still report their sids; skipping them is up
   * to callers.
   */
  public override fun deleteSessionBysSids(sid: Collection<String>) {
    // Builds one numbered placeholder per element: for three sids createArguments with offset 1
    // yields (?1,?2,?3), which is spliced into the IN clause below.
    val sidIndexes = createArguments(count = sid.size, offset = 1)
    // identifier is null because the SQL text changes with sid.size, so there is no single fixed
    // statement for the driver to reuse under one number.
    driver.execute(identifier = null, sql = """
    |UPDATE sessionDB SET is_deleted = 1
    |WHERE sid IN $sidIndexes
    """.trimMargin(), parameters = sid.size) {
      // Parameters are 1-based to match ?1 from createArguments, so the element at index 0 binds
      // to ?1; the collection's iteration order decides which element gets which slot.
      sid.forEachIndexed { index, sid_ ->
        bindString(index + 1, sid_)
      }
    }
    // notifyQueries runs after execute returns and regardless of how many rows the UPDATE matched,
    // even zero; the + chain builds a new list from the current contents of each listener list at
    // the time of the call.
    notifyQueries(database.temporaryTriggersQueries.querySessionLog + database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids + database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage + database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids + database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Sets disable_storage = 1 for the given sids, which makes those rows show up in
   * queryDisableStorage and queryDisableStorageBySids; no method in this class sets the flag back
   * to 0.
   */
  public override fun disableStorageBySids(sid: Collection<String>) {
    // Same placeholder scheme as deleteSessionBysSids: two sids give (?1,?2).
    val sidIndexes = createArguments(count = sid.size, offset = 1)
    driver.execute(identifier = null, sql = """
    |UPDATE sessionDB SET disable_storage = 1
    |WHERE sid IN $sidIndexes
    """.trimMargin(), parameters = sid.size) {
      // Binds each sid to the placeholder one past its index.
      sid.forEachIndexed { index, sid_ ->
        bindString(index + 1, sid_)
      }
    }
    notifyQueries(database.temporaryTriggersQueries.querySessionLog + database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids + database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage + database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids + database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Writes 19 of the 31 columns that the SELECT * mappers read; local_read_sequence,
   * latest_message_uid, latest_message_timestamp, the conversation flags, is_deleted,
   * pinned_timestamp, unread_count_enabled, is_pinned, disable_storage, draft and
   * extension_busi_buff get whatever the table definition gives a new row.
   */
  public override fun insertSession(
    sid: String,
    type: Long,
    name: String?,
    avatar_url: String?,
    business_buffer: ByteArray?,
    to_uid: String?,
    owner_uid: String?,
    create_timestamp: Long,
    is_destroy: Boolean?,
    member_number: Long,
    session_basic_info_update_timestamp: Long,
    max_sequence: Long,
    read_max_sequence: Long,
    visible_sequence: Long,
    friend_type: Long?,
    message_alert_type: Long,
    user_related_session_info_update_timestamp: Long,
    server_reminds: ByteArray?,
    local_reminds: ByteArray?
  ) {
    // INSERT OR IGNORE means that when the row would break a constraint such as a duplicate key,
    // SQLite skips it without an error and leaves any existing row untouched, so this never
    // overwrites; later changes go through the update methods.
    driver.execute(identifier = 105, sql = """
    |INSERT OR IGNORE INTO sessionDB (
    |    sid,
    |    type,
    |    name,
    |    avatar_url,
    |    business_buffer,
    |    to_uid,
    |    owner_uid,
    |    create_timestamp,
    |    is_destroy,
    |    member_number,
    |    session_basic_info_update_timestamp,
    |
    |    max_sequence,
    |    read_max_sequence,
    |    visible_sequence,
    |
    |    friend_type,
    |    message_alert_type,
    |    user_related_session_info_update_timestamp,
    |    
    |    server_reminds,
    |    local_reminds)
    |VALUES(?1,?2,?3,?4,?5,?6,?7,?8,?9,?10,?11,?12,?13,?14,?15,?16,?17,?18,?19)
    """.trimMargin(), parameters = 19) {
      // Each bind index must match the position of its column in the column list above; for
      // example ?9 is is_destroy, which is bound with bindBoolean at index 9.
      bindString(1, sid)
      bindLong(2, type)
      bindString(3, name)
      bindString(4, avatar_url)
      bindBytes(5, business_buffer)
      bindString(6, to_uid)
      bindString(7, owner_uid)
      bindLong(8, create_timestamp)
      // is_destroy is nullable, so a null here is written to the column as SQL NULL instead of
      // false.
      bindBoolean(9, is_destroy)
      bindLong(10, member_number)
      bindLong(11, session_basic_info_update_timestamp)
      bindLong(12, max_sequence)
      bindLong(13, read_max_sequence)
      bindLong(14, visible_sequence)
      // friend_type is one of the nullable Long columns; the other Longs in this insert are
      // non-null parameters.
      bindLong(15, friend_type)
      bindLong(16, message_alert_type)
      bindLong(17, user_related_session_info_update_timestamp)
      bindBytes(18, server_reminds)
      bindBytes(19, local_reminds)
    }
    // The notification fires even when OR IGNORE skipped the insert, so listeners may re-query and
    // find no change.
    notifyQueries(database.temporaryTriggersQueries.querySessionLog + database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids + database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage + database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids + database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Returns every row with no filter, including rows marked is_deleted or disable_storage. The
   * mapper reads by position, so it depends on the table's column order from sid at index 0 to
   * local_reminds at index 30, 31 columns in all. Columns read with !! (for example type,
   * create_timestamp and the four sequence columns) must not hold NULL, or mapping that row throws
   * a NullPointerException.
   */
  public override fun queryAllSession(): Query<SessionDB> = Query(91, queryAllSession, driver,
      """
  |SELECT *
  |FROM sessionDB
  """.trimMargin()) { cursor ->
    SessionDB.Impl(
      sid = cursor.getString(0)!!,
      type = cursor.getLong(1)!!,
      name = cursor.getString(2),
      avatar_url = cursor.getString(3),
      business_buffer = cursor.getBytes(4),
      to_uid = cursor.getString(5),
      owner_uid = cursor.getString(6),
      create_timestamp = cursor.getLong(7)!!,
      is_destroy = cursor.getBoolean(8),
      member_number = cursor.getLong(9)!!,
      session_basic_info_update_timestamp = cursor.getLong(10)!!,
      local_read_sequence = cursor.getLong(11)!!,
      max_sequence = cursor.getLong(12)!!,
      read_max_sequence = cursor.getLong(13)!!,
      visible_sequence = cursor.getLong(14)!!,
      friend_type = cursor.getLong(15),
      message_alert_type = cursor.getLong(16)!!,
      user_related_session_info_update_timestamp = cursor.getLong(17)!!,
      latest_message_uid = cursor.getLong(18),
      latest_message_timestamp = cursor.getLong(19),
      conversation_is_handled = cursor.getBoolean(20),
      conversation_is_deleted = cursor.getBoolean(21),
      is_deleted = cursor.getBoolean(22),
      pinned_timestamp = cursor.getLong(23),
      unread_count_enabled = cursor.getBoolean(24),
      is_pinned = cursor.getBoolean(25),
      disable_storage = cursor.getBoolean(26),
      draft = cursor.getBytes(27),
      extension_busi_buff = cursor.getBytes(28),
      server_reminds = cursor.getBytes(29),
      local_reminds = cursor.getBytes(30)
    )
  }

  /**
   * Yields one sid per row, including rows whose is_deleted is set; sid is read with !!, so a NULL
   * sid would throw.
   */
  public override fun queryAllSids(): Query<String> = Query(92, queryAllSids, driver,
      """
  |SELECT sid
  |FROM sessionDB
  """.trimMargin()) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Uses the same 31-column positional mapping as queryAllSession; this class repeats that mapping
   * in five places (queryAllSession, this method, queryDisableStorage, queryDisableStorageBySids
   * and querySessionBySids), so any change to the column order has to be made in all five.
   */
  public override fun queryC2CSesssionByTouid(to_uid: String?, type: Long):
      Query<SessionDB> = QueryC2CSesssionByTouid(to_uid, type) { cursor ->
    SessionDB.Impl(
      sid = cursor.getString(0)!!,
      type = cursor.getLong(1)!!,
      name = cursor.getString(2),
      avatar_url = cursor.getString(3),
      business_buffer = cursor.getBytes(4),
      to_uid = cursor.getString(5),
      owner_uid = cursor.getString(6),
      create_timestamp = cursor.getLong(7)!!,
      is_destroy = cursor.getBoolean(8),
      member_number = cursor.getLong(9)!!,
      session_basic_info_update_timestamp = cursor.getLong(10)!!,
      local_read_sequence = cursor.getLong(11)!!,
      max_sequence = cursor.getLong(12)!!,
      read_max_sequence = cursor.getLong(13)!!,
      visible_sequence = cursor.getLong(14)!!,
      friend_type = cursor.getLong(15),
      message_alert_type = cursor.getLong(16)!!,
      user_related_session_info_update_timestamp = cursor.getLong(17)!!,
      latest_message_uid = cursor.getLong(18),
      latest_message_timestamp = cursor.getLong(19),
      conversation_is_handled = cursor.getBoolean(20),
      conversation_is_deleted = cursor.getBoolean(21),
      is_deleted = cursor.getBoolean(22),
      pinned_timestamp = cursor.getLong(23),
      unread_count_enabled = cursor.getBoolean(24),
      is_pinned = cursor.getBoolean(25),
      disable_storage = cursor.getBoolean(26),
      draft = cursor.getBytes(27),
      extension_busi_buff = cursor.getBytes(28),
      server_reminds = cursor.getBytes(29),
      local_reminds = cursor.getBytes(30)
    )
  }

  /**
   * Fixed SQL, so unlike the collection-based queries it passes a numeric identifier and needs no
   * inner class; it returns only rows with disable_storage = 1, whether or not they are also
   * marked deleted.
   */
  public override fun queryDisableStorage(): Query<SessionDB> = Query(94, queryDisableStorage,
      driver, """
  |SELECT * FROM sessionDB
  |WHERE disable_storage = 1
  """.trimMargin()) { cursor ->
    SessionDB.Impl(
      sid = cursor.getString(0)!!,
      type = cursor.getLong(1)!!,
      name = cursor.getString(2),
      avatar_url = cursor.getString(3),
      business_buffer = cursor.getBytes(4),
      to_uid = cursor.getString(5),
      owner_uid = cursor.getString(6),
      create_timestamp = cursor.getLong(7)!!,
      is_destroy = cursor.getBoolean(8),
      member_number = cursor.getLong(9)!!,
      session_basic_info_update_timestamp = cursor.getLong(10)!!,
      local_read_sequence = cursor.getLong(11)!!,
      max_sequence = cursor.getLong(12)!!,
      read_max_sequence = cursor.getLong(13)!!,
      visible_sequence = cursor.getLong(14)!!,
      friend_type = cursor.getLong(15),
      message_alert_type = cursor.getLong(16)!!,
      user_related_session_info_update_timestamp = cursor.getLong(17)!!,
      latest_message_uid = cursor.getLong(18),
      latest_message_timestamp = cursor.getLong(19),
      conversation_is_handled = cursor.getBoolean(20),
      conversation_is_deleted = cursor.getBoolean(21),
      is_deleted = cursor.getBoolean(22),
      pinned_timestamp = cursor.getLong(23),
      unread_count_enabled = cursor.getBoolean(24),
      is_pinned = cursor.getBoolean(25),
      disable_storage = cursor.getBoolean(26),
      draft = cursor.getBytes(27),
      extension_busi_buff = cursor.getBytes(28),
      server_reminds = cursor.getBytes(29),
      local_reminds = cursor.getBytes(30)
    )
  }

  /**
   * Combines the disable_storage = 1 filter with a sid list: a sid in the list whose row has the
   * flag unset, or that has no row at all, yields nothing.
   */
  public override fun queryDisableStorageBySids(sid: Collection<String>): Query<SessionDB> =
      QueryDisableStorageBySids(sid) { cursor ->
    SessionDB.Impl(
      sid = cursor.getString(0)!!,
      type = cursor.getLong(1)!!,
      name = cursor.getString(2),
      avatar_url = cursor.getString(3),
      business_buffer = cursor.getBytes(4),
      to_uid = cursor.getString(5),
      owner_uid = cursor.getString(6),
      create_timestamp = cursor.getLong(7)!!,
      is_destroy = cursor.getBoolean(8),
      member_number = cursor.getLong(9)!!,
      session_basic_info_update_timestamp = cursor.getLong(10)!!,
      local_read_sequence = cursor.getLong(11)!!,
      max_sequence = cursor.getLong(12)!!,
      read_max_sequence = cursor.getLong(13)!!,
      visible_sequence = cursor.getLong(14)!!,
      friend_type = cursor.getLong(15),
      message_alert_type = cursor.getLong(16)!!,
      user_related_session_info_update_timestamp = cursor.getLong(17)!!,
      latest_message_uid = cursor.getLong(18),
      latest_message_timestamp = cursor.getLong(19),
      conversation_is_handled = cursor.getBoolean(20),
      conversation_is_deleted = cursor.getBoolean(21),
      is_deleted = cursor.getBoolean(22),
      pinned_timestamp = cursor.getLong(23),
      unread_count_enabled = cursor.getBoolean(24),
      is_pinned = cursor.getBoolean(25),
      disable_storage = cursor.getBoolean(26),
      draft = cursor.getBytes(27),
      extension_busi_buff = cursor.getBytes(28),
      server_reminds = cursor.getBytes(29),
      local_reminds = cursor.getBytes(30)
    )
  }

  /**
   * An aggregate with no GROUP BY always yields exactly one row; max() skips NULLs, so for stored
   * values 100, NULL and 250 the mapper gets 250, and on an empty table or an all-NULL column it
   * gets null, which is why the mapper takes Long?.
   */
  public override fun <T : Any> queryLatestMessageTimestamp(mapper: (Long?) -> T): Query<T> =
      Query(100, queryLatestMessageTimestamp, driver, """
  |SELECT max(latest_message_timestamp) AS last_message_time
  |FROM sessionDB
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  /**
   * The mapper receives the four selected columns in SELECT order: local_read_sequence,
   * read_max_sequence, visible_sequence and local_reminds, all read as nullable.
   */
  public override fun <T : Any> queryLocalReminds(sid: String, mapper: (
    Long?,
    Long?,
    Long?,
    ByteArray?
  ) -> T): Query<T> = QueryLocalReminds(sid) { cursor ->
    mapper(
      cursor.getLong(0),
      cursor.getLong(1),
      cursor.getLong(2),
      cursor.getBytes(3)
    )
  }

  /**
   * A sid in the argument that has no row simply produces no result, and a sid given twice still
   * matches its row only once, because IN tests membership; both columns are asserted non-null.
   */
  public override fun <T : Any> queryMaxSequenceBySids(sid: Collection<String>, mapper: (String,
      Long) -> T): Query<T> = QueryMaxSequenceBySids(sid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!
    )
  }

  /**
   * Returns the server_reminds blob for one sid, nullable, and no row when the sid is unknown.
   */
  public override fun <T : Any> queryServerReminds(sid: String, mapper: (ByteArray?) -> T):
      Query<T> = QueryServerReminds(sid) { cursor ->
    mapper(
      cursor.getBytes(0)
    )
  }

  /**
   * Results come back newest session_basic_info_update_timestamp first, not in the order of the
   * sid argument.
   */
  public override fun querySessionBySids(sid: Collection<String>): Query<SessionDB> =
      QuerySessionBySids(sid) { cursor ->
    SessionDB.Impl(
      sid = cursor.getString(0)!!,
      type = cursor.getLong(1)!!,
      name = cursor.getString(2),
      avatar_url = cursor.getString(3),
      business_buffer = cursor.getBytes(4),
      to_uid = cursor.getString(5),
      owner_uid = cursor.getString(6),
      create_timestamp = cursor.getLong(7)!!,
      is_destroy = cursor.getBoolean(8),
      member_number = cursor.getLong(9)!!,
      session_basic_info_update_timestamp = cursor.getLong(10)!!,
      local_read_sequence = cursor.getLong(11)!!,
      max_sequence = cursor.getLong(12)!!,
      read_max_sequence = cursor.getLong(13)!!,
      visible_sequence = cursor.getLong(14)!!,
      friend_type = cursor.getLong(15),
      message_alert_type = cursor.getLong(16)!!,
      user_related_session_info_update_timestamp = cursor.getLong(17)!!,
      latest_message_uid = cursor.getLong(18),
      latest_message_timestamp = cursor.getLong(19),
      conversation_is_handled = cursor.getBoolean(20),
      conversation_is_deleted = cursor.getBoolean(21),
      is_deleted = cursor.getBoolean(22),
      pinned_timestamp = cursor.getLong(23),
      unread_count_enabled = cursor.getBoolean(24),
      is_pinned = cursor.getBoolean(25),
      disable_storage = cursor.getBoolean(26),
      draft = cursor.getBytes(27),
      extension_busi_buff = cursor.getBytes(28),
      server_reminds = cursor.getBytes(29),
      local_reminds = cursor.getBytes(30)
    )
  }

  /**
   * Yields the sid itself when a row exists and an empty result otherwise; a row with is_deleted
   * set still counts as existing, since the SQL does not check that flag.
   */
  public override fun querySessionExistanceBySid(sid: String): Query<String> =
      QuerySessionExistanceBySid(sid) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Column order for the mapper is is_deleted as Boolean?, then local_read_sequence and
   * latest_message_timestamp, both asserted non-null with !!.
   */
  public override fun <T : Any> querySessionLocalColumnsForUnreadCount(sid: String, mapper: (
    Boolean?,
    Long,
    Long
  ) -> T): Query<T> = QuerySessionLocalColumnsForUnreadCount(sid) { cursor ->
    mapper(
      cursor.getBoolean(0),
      cursor.getLong(1)!!,
      cursor.getLong(2)!!
    )
  }

  /**
   * GROUP BY sid gives one row per distinct sid holding the largest max_sequence among that sid's
   * rows: rows ("a",5) and ("a",9) would collapse to ("a",9).
   */
  public override fun <T : Any> querySessionMaxSequence(mapper: (String, Long) -> T): Query<T> =
      Query(95, querySessionMaxSequence, driver, """
  |SELECT sid,max(max_sequence) AS max_seq_sid FROM sessionDB
  |GROUP BY sid
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!
    )
  }

  /**
   * Reads visible_sequence with !!, so a row that holds NULL there throws when mapped; an unknown
   * sid gives an empty result.
   */
  public override fun querySessionVisibleSequence(sid: String): Query<Long> =
      QuerySessionVisibleSequence(sid) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Unconditional overwrite with no timestamp guard; passing null stores NULL in to_uid.
   */
  public override fun updateC2CSessionUid(to_uid: String?, sid: String) {
    driver.execute(identifier = 118, sql = """
    |UPDATE sessionDB
    |SET to_uid = ?1
    |WHERE sid = ?2
    """.trimMargin(), parameters = 2) {
      bindString(1, to_uid)
      bindString(2, sid)
    }
    notifyQueries(database.temporaryTriggersQueries.querySessionLog + database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids + database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage + database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids + database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * ?1 is used twice, as the new value and in the guard, so local_read_sequence only grows: stored
   * 7 and argument 5 changes nothing, while argument 9 stores 9. If the stored value is NULL the
   * comparison is unknown in SQL, so the row is not updated.
   */
  public override fun updateLocalReadSequenceIncrement(local_read_sequence: Long, sid: String) {
    driver.execute(identifier = 114, sql = """
    |UPDATE sessionDB
    |SET local_read_sequence = ?1 WHERE ?1 > local_read_sequence AND sid = ?2
    """.trimMargin(), parameters = 2) {
      bindLong(1, local_read_sequence)
      bindString(2, sid)
    }
    notifyQueries(database.temporaryTriggersQueries.querySessionLog + database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids + database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage + database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids + database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Copies the row's own max_sequence into local_read_sequence through a subquery on the same sid;
   * LIMIT 1 keeps the subquery scalar. Unlike the Increment variant there is no greater-than
   * guard, so max_sequence 42 writes 42 even if local_read_sequence was already higher, and an
   * unknown sid updates nothing.
   */
  public override fun updateLocalReadSequenceToMax(sid: String) {
    driver.execute(identifier = 113, sql = """
    |UPDATE sessionDB
    |SET local_read_sequence = (SELECT max_sequence FROM sessionDB WHERE sid = ?1 LIMIT 1)
    |WHERE sid = ?1
    """.trimMargin(), parameters = 1) {
      // A single bound value serves both ?1 occurrences.
      bindString(1, sid)
    }
    notifyQueries(database.temporaryTriggersQueries.querySessionLog + database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids + database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage + database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids + database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * The placeholders are numbered, so ?2 takes the blob and ?1 the sid even though the SQL lists
   * the blob first; a null blob stores NULL.
   */
  public override fun updateLocalReminds(sid: String, local_reminds: ByteArray?) {
    driver.execute(identifier = 124, sql = """
    |UPDATE sessionDB
    |SET  local_reminds = ?2
    |WHERE sid = ?1
    """.trimMargin(), parameters = 2) {
      bindString(1, sid)
      bindBytes(2, local_reminds)
    }
    notifyQueries(database.temporaryTriggersQueries.querySessionLog + database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids + database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage + database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids + database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Does the same thing as updateSessionMaxSequence, with the same argument order: max_sequence
   * only rises, so stored 10 and argument 8 changes nothing while 12 stores 12.
   */
  public override fun updateMaxSequenceBySid(max_sequence: Long, sid: String) {
    driver.execute(identifier = 119, sql = """
    |UPDATE sessionDB SET max_sequence=?1
    |WHERE sid=?2 AND max_sequence < ?1
    """.trimMargin(), parameters = 2) {
      bindLong(1, max_sequence)
      bindString(2, sid)
    }
    notifyQueries(database.temporaryTriggersQueries.querySessionLog + database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids + database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage + database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids + database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Same guarded raise as updateSessionReadMaxSequence but with sid first; because the two
   * parameters are a String and a Long, swapping them at a call site fails to compile rather than
   * binding wrongly.
   */
  public override fun updateReadMaxSequence(sid: String, read_max_sequence: Long) {
    driver.execute(identifier = 111, sql = """
    |UPDATE sessionDB
    |SET read_max_sequence = ?2
    |WHERE sid = ?1 AND read_max_sequence < ?2
    """.trimMargin(), parameters = 2) {
      bindString(1, sid)
      bindLong(2, read_max_sequence)
    }
    notifyQueries(database.temporaryTriggersQueries.querySessionLog + database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids + database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage + database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids + database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Mirrors updateLocalReminds for the server_reminds column: unconditional, and null clears it.
   */
  public override fun updateServerReminds(sid: String, server_reminds: ByteArray?) {
    driver.execute(identifier = 123, sql = """
    |UPDATE sessionDB
    |SET  server_reminds = ?2
    |WHERE sid = ?1
    """.trimMargin(), parameters = 2) {
      bindString(1, sid)
      bindBytes(2, server_reminds)
    }
    notifyQueries(database.temporaryTriggersQueries.querySessionLog + database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids + database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage + database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids + database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Two timestamps are taken: session_basic_info_update_timestamp is the value written (?8), and
   * session_basic_info_update_timestamp_ is the guard (?10) compared with the stored one. With
   * stored 100, a guard of 150 lets the update through, but a guard of 100 does not, because the
   * comparison is strict.
   */
  public override fun updateSessionBasicInfo(
    name: String?,
    avatar_url: String?,
    business_buffer: ByteArray?,
    owner_uid: String?,
    create_timestamp: Long,
    is_destroy: Boolean?,
    member_number: Long,
    session_basic_info_update_timestamp: Long,
    sid: String,
    session_basic_info_update_timestamp_: Long
  ) {
    // All eight columns are replaced together or not at all; there is no per-column merge, and
    // nullable arguments overwrite existing values with NULL.
    driver.execute(identifier = 106, sql = """
    |UPDATE sessionDB
    |SET name=?1,
    |    avatar_url=?2,
    |    business_buffer=?3,
    |    owner_uid=?4,
    |    create_timestamp=?5,
    |    is_destroy=?6,
    |    member_number=?7,
    |    session_basic_info_update_timestamp=?8
    |WHERE sid=?9 AND session_basic_info_update_timestamp < ?10
    """.trimMargin(), parameters = 10) {
      bindString(1, name)
      bindString(2, avatar_url)
      bindBytes(3, business_buffer)
      bindString(4, owner_uid)
      bindLong(5, create_timestamp)
      bindBoolean(6, is_destroy)
      bindLong(7, member_number)
      bindLong(8, session_basic_info_update_timestamp)
      bindString(9, sid)
      bindLong(10, session_basic_info_update_timestamp_)
    }
    notifyQueries(database.temporaryTriggersQueries.querySessionLog + database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids + database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage + database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids + database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Unconditional overwrite of draft, which SELECT * mappers read at index 27; null clears it.
   */
  public override fun updateSessionDraft(draft: ByteArray?, sid: String) {
    driver.execute(identifier = 117, sql = """
    |UPDATE sessionDB
    |SET draft = ?1
    |WHERE sid = ?2
    """.trimMargin(), parameters = 2) {
      bindBytes(1, draft)
      bindString(2, sid)
    }
    notifyQueries(database.temporaryTriggersQueries.querySessionLog + database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids + database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage + database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids + database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Unconditional overwrite of extension_busi_buff, read back at index 28 by SELECT * mappers.
   */
  public override fun updateSessionExtension(extension_busi_buff: ByteArray?, sid: String) {
    driver.execute(identifier = 115, sql = """
    |UPDATE sessionDB
    |SET extension_busi_buff = ?1
    |WHERE sid = ?2
    """.trimMargin(), parameters = 2) {
      bindBytes(1, extension_busi_buff)
      bindString(2, sid)
    }
    notifyQueries(database.temporaryTriggersQueries.querySessionLog + database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids + database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage + database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids + database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Matches rows by to_uid and type rather than by sid, so one call can change several rows.
   * identifier is null because the SQL text differs between the IS and = forms.
   */
  public override fun updateSessionFriendType(
    friend_type: Long?,
    to_uid: String?,
    type: Long
  ) {
    // A NULL to_uid only matches with IS, not with =
    driver.execute(identifier = null, sql = """
    |UPDATE sessionDB
    |SET friend_type = ?1
    |WHERE to_uid ${ if (to_uid == null) "IS" else "=" } ?2 AND type = ?3
    """.trimMargin(), parameters = 3) {
      bindLong(1, friend_type)
      // With a null to_uid this binds NULL, which the IS form matches against rows whose to_uid is
      // NULL.
      bindString(2, to_uid)
      bindLong(3, type)
    }
    notifyQueries(database.temporaryTriggersQueries.querySessionLog + database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids + database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage + database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids + database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  public override fun updateSessionMaxSequence(max_sequence: Long, sid: String) {
    driver.execute(identifier = 108, sql = """
    |UPDATE sessionDB
    |SET max_sequence = ?1
    |WHERE sid=?2 AND max_sequence < ?1
    """.trimMargin(), parameters = 2) {
      bindLong(1, max_sequence)
      bindString(2, sid)
    }
    notifyQueries(database.temporaryTriggersQueries.querySessionLog + database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids + database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage + database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids + database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  public override fun updateSessionReadMaxSequence(read_max_sequence: Long, sid: String) {
    driver.execute(identifier = 109, sql = """
    |UPDATE sessionDB
    |SET read_max_sequence = ?1
    |WHERE sid=?2 AND read_max_sequence < ?1
    """.trimMargin(), parameters = 2) {
      bindLong(1, read_max_sequence)
      bindString(2, sid)
    }
    notifyQueries(database.temporaryTriggersQueries.querySessionLog + database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids + database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage + database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids + database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * The incoming timestamp ?3 is both the value written and the guard, so an update only applies
   * when it is strictly newer than the stored one: stored 50 and incoming 50 changes nothing.
   * to_uid is replaced in the same statement.
   */
  public override fun updateSessionUserRelatedInfo(
    friend_type: Long?,
    message_alert_type: Long,
    user_related_session_info_update_timestamp: Long,
    to_uid: String?,
    sid: String
  ) {
    driver.execute(identifier = 107, sql = """
    |UPDATE sessionDB
    |SET friend_type=?1,message_alert_type=?2,user_related_session_info_update_timestamp=?3,to_uid=?4
    |WHERE sid=?5 AND user_related_session_info_update_timestamp<?3
    """.trimMargin(), parameters = 5) {
      bindLong(1, friend_type)
      bindLong(2, message_alert_type)
      bindLong(3, user_related_session_info_update_timestamp)
      bindString(4, to_uid)
      bindString(5, sid)
    }
    notifyQueries(database.temporaryTriggersQueries.querySessionLog + database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids + database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage + database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids + database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Sets visible_sequence one past the current max_sequence, for example max 20 gives 21, for
   * every listed sid; there is no guard, so any earlier visible_sequence is replaced.
   */
  public override fun updateSessionVisibleSeqAfterDelete(sid: Collection<String>) {
    // Placeholders as in deleteSessionBysSids, sized to the collection.
    val sidIndexes = createArguments(count = sid.size, offset = 1)
    driver.execute(identifier = null, sql = """
    |UPDATE sessionDB SET visible_sequence = max_sequence + 1
    |WHERE sid IN $sidIndexes
    """.trimMargin(), parameters = sid.size) {
      sid.forEachIndexed { index, sid_ ->
        bindString(index + 1, sid_)
      }
    }
    notifyQueries(database.temporaryTriggersQueries.querySessionLog + database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids + database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage + database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids + database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Same guarded raise as updateVisibleSequence but with the value first; stored 4 and argument 3
   * changes nothing.
   */
  public override fun updateSessionVisibleSequence(visible_sequence: Long, sid: String) {
    driver.execute(identifier = 110, sql = """
    |UPDATE sessionDB
    |SET visible_sequence = ?1
    |WHERE sid=?2 AND visible_sequence < ?1
    """.trimMargin(), parameters = 2) {
      bindLong(1, visible_sequence)
      bindString(2, sid)
    }
    notifyQueries(database.temporaryTriggersQueries.querySessionLog + database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids + database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage + database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids + database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Sid is ?1 and the value ?2, the reverse of updateSessionVisibleSequence; the visible_sequence
   * column only moves upward through this statement.
   */
  public override fun updateVisibleSequence(sid: String, visible_sequence: Long) {
    driver.execute(identifier = 112, sql = """
    |UPDATE sessionDB
    |SET  visible_sequence = ?2
    |WHERE sid = ?1 AND visible_sequence <?2
    """.trimMargin(), parameters = 2) {
      bindString(1, sid)
      bindLong(2, visible_sequence)
    }
    notifyQueries(database.temporaryTriggersQueries.querySessionLog + database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids + database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage + database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids + database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * The model type is written fully qualified because the private inner class QueryLocalReminds in
   * this class has the same simple name and would otherwise be picked; the same holds for the
   * other fully qualified model types below.
   */
  public override fun queryLocalReminds(sid: String):
      Query<com.tencent.hms.internal.repository.model.QueryLocalReminds> =
      queryLocalReminds(sid) {
          // The lambda's parameters arrive in the generic method's column order, so renaming or
          // reordering the SELECT columns has to be reflected here.
          local_read_sequence, read_max_sequence, visible_sequence, local_reminds ->
    com.tencent.hms.internal.repository.model.QueryLocalReminds.Impl(
        local_read_sequence,
        read_max_sequence,
        visible_sequence,
        local_reminds
    )
  }

  /**
   * Delegates to the generic reader, so the result shares its listener list and SQL.
   */
  public override fun queryMaxSequenceBySids(sid: Collection<String>):
      Query<com.tencent.hms.internal.repository.model.QueryMaxSequenceBySids> =
      queryMaxSequenceBySids(sid, { sid_, max_sequence ->
    com.tencent.hms.internal.repository.model.QueryMaxSequenceBySids.Impl(
        sid_,
        max_sequence
    )
  })

  /**
   * Wraps the single nullable blob in the model Impl.
   */
  public override fun queryServerReminds(sid: String):
      Query<com.tencent.hms.internal.repository.model.QueryServerReminds> =
      queryServerReminds(sid) { server_reminds ->
    com.tencent.hms.internal.repository.model.QueryServerReminds.Impl(
        server_reminds
    )
  }

  /**
   * The lambda receives is_deleted, local_read_sequence and latest_message_timestamp in that
   * order, matching the generic method's mapper.
   */
  public override fun querySessionLocalColumnsForUnreadCount(sid: String):
      Query<com.tencent.hms.internal.repository.model.QuerySessionLocalColumnsForUnreadCount> =
      querySessionLocalColumnsForUnreadCount(sid,
      { is_deleted, local_read_sequence, latest_message_timestamp ->
    com.tencent.hms.internal.repository.model.QuerySessionLocalColumnsForUnreadCount.Impl(
        is_deleted,
        local_read_sequence,
        latest_message_timestamp
    )
  })

  /**
   * The constructor reference works as the mapper only because the model's constructor takes a
   * single Long?; this model and QuerySessionMaxSequence are imported, since no inner class shares
   * their names.
   */
  public override fun queryLatestMessageTimestamp(): Query<QueryLatestMessageTimestamp> =
      queryLatestMessageTimestamp(::QueryLatestMessageTimestamp)

  /**
   * The constructor reference must accept (String, Long) to match the generic mapper.
   */
  public override fun querySessionMaxSequence(): Query<QuerySessionMaxSequence> =
      querySessionMaxSequence(::QuerySessionMaxSequence)

  /**
   * Passing queryC2CSesssionByTouid to the Query constructor ties each instance to that listener
   * list; the to_uid and type kept as fields are read again on every execute(), so re-running the
   * query uses the same filter.
   */
  private inner class QueryC2CSesssionByTouid<out T : Any>(
    @JvmField val to_uid: String?,
    @JvmField val type: Long,
    mapper: (com.squareup.sqldelight.db.SqlCursor) -> T
  ) : Query<T>(queryC2CSesssionByTouid, mapper) {
    // A NULL to_uid only matches with IS, not with =
    public override fun execute(): com.squareup.sqldelight.db.SqlCursor = driver.executeQuery(identifier = null, sql =
        """
    |SELECT *
    |FROM sessionDB
    |WHERE to_uid ${ if (to_uid == null) "IS" else "=" } ?1 AND type = ?2
    """.trimMargin(), parameters = 2) {
      bindString(1, to_uid)
      bindLong(2, type)
    }
  }

  /**
   * Holds the sid collection so that execute() can size the placeholders each time it runs.
   */
  private inner class QueryDisableStorageBySids<out T : Any>(
    @JvmField val sid: Collection<String>,
    mapper: (com.squareup.sqldelight.db.SqlCursor) -> T
  ) : Query<T>(queryDisableStorageBySids, mapper) {
    /**
     * The placeholder string is rebuilt on each execute() from sid.size, so it always matches the
     * number of bind calls below.
     */
    public override fun execute(): com.squareup.sqldelight.db.SqlCursor {
      val sidIndexes = createArguments(count = sid.size, offset = 1)
      return driver.executeQuery(identifier = null, sql = """
          |SELECT * FROM sessionDB
          |WHERE disable_storage = 1 AND sid IN $sidIndexes
          """.trimMargin(), parameters = sid.size) {
        sid.forEachIndexed { index, sid_ ->
          bindString(index + 1, sid_)
        }
      }
    }
  }

  /**
   * Fixed SQL for a single sid, so it passes a numeric identifier; it is an inner class only so
   * that it can carry the sid and the listener list.
   */
  private inner class QueryLocalReminds<out T : Any>(
    @JvmField val sid: String,
    mapper: (com.squareup.sqldelight.db.SqlCursor) -> T
  ) : Query<T>(queryLocalReminds, mapper) {
    public override fun execute(): com.squareup.sqldelight.db.SqlCursor = driver.executeQuery(identifier = 104, sql =
        """
    |SELECT local_read_sequence, read_max_sequence, visible_sequence, local_reminds
    |FROM sessionDB
    |WHERE sid=?1
    """.trimMargin(), parameters = 1) {
      bindString(1, sid)
    }
  }

  /**
   * Selects only sid and max_sequence for the listed sids, in whatever order SQLite returns them,
   * since there is no ORDER BY.
   */
  private inner class QueryMaxSequenceBySids<out T : Any>(
    @JvmField val sid: Collection<String>,
    mapper: (com.squareup.sqldelight.db.SqlCursor) -> T
  ) : Query<T>(queryMaxSequenceBySids, mapper) {
    public override fun execute(): com.squareup.sqldelight.db.SqlCursor {
      val sidIndexes = createArguments(count = sid.size, offset = 1)
      return driver.executeQuery(identifier = null, sql = """
          |SELECT sid,max_sequence
          |FROM sessionDB
          |WHERE sid IN $sidIndexes
          """.trimMargin(), parameters = sid.size) {
        sid.forEachIndexed { index, sid_ ->
          bindString(index + 1, sid_)
        }
      }
    }
  }

  /**
   * Holds the sid collection for the ordered SELECT * in execute().
   */
  private inner class QuerySessionBySids<out T : Any>(
    @JvmField val sid: Collection<String>,
    mapper: (com.squareup.sqldelight.db.SqlCursor) -> T
  ) : Query<T>(querySessionBySids, mapper) {
    /**
     * Placeholders and binds are built together from the same sid collection, so their counts
     * always agree.
     */
    public override fun execute(): com.squareup.sqldelight.db.SqlCursor {
      val sidIndexes = createArguments(count = sid.size, offset = 1)
      return driver.executeQuery(identifier = null, sql = """
          |SELECT *
          |FROM sessionDB
          |WHERE sid IN $sidIndexes
          |ORDER BY session_basic_info_update_timestamp DESC
          """.trimMargin(), parameters = sid.size) {
        sid.forEachIndexed { index, sid_ ->
          bindString(index + 1, sid_)
        }
      }
    }
  }

  /**
   * Selects only the key column; the mapper uses it to signal existence.
   */
  private inner class QuerySessionExistanceBySid<out T : Any>(
    @JvmField val sid: String,
    mapper: (com.squareup.sqldelight.db.SqlCursor) -> T
  ) : Query<T>(querySessionExistanceBySid, mapper) {
    public override fun execute(): com.squareup.sqldelight.db.SqlCursor = driver.executeQuery(identifier = 102, sql =
        """SELECT sid FROM sessionDB WHERE sid=?1""", parameters = 1) {
      bindString(1, sid)
    }
  }

  /**
   * Returns only the three columns read by the unread-count mapper, in the positions that mapper
   * expects.
   */
  private inner class QuerySessionLocalColumnsForUnreadCount<out T : Any>(
    @JvmField val sid: String,
    mapper: (com.squareup.sqldelight.db.SqlCursor) -> T
  ) : Query<T>(querySessionLocalColumnsForUnreadCount, mapper) {
    public override fun execute(): com.squareup.sqldelight.db.SqlCursor = driver.executeQuery(identifier = 101, sql =
        """
    |SELECT is_deleted, local_read_sequence, latest_message_timestamp
    |FROM sessionDB
    |WHERE sid = ?1
    """.trimMargin(), parameters = 1) {
      bindString(1, sid)
    }
  }

  /**
   * One column per matching row; the mapper reads position 0.
   */
  private inner class QuerySessionVisibleSequence<out T : Any>(
    @JvmField val sid: String,
    mapper: (com.squareup.sqldelight.db.SqlCursor) -> T
  ) : Query<T>(querySessionVisibleSequence, mapper) {
    public override fun execute(): com.squareup.sqldelight.db.SqlCursor = driver.executeQuery(identifier = 99, sql =
        """
    |SELECT visible_sequence
    |FROM sessionDB
    |WHERE sid=?1
    """.trimMargin(), parameters = 1) {
      bindString(1, sid)
    }
  }

  /**
   * Single-column read of server_reminds for one sid, bound to ?1.
   */
  private inner class QueryServerReminds<out T : Any>(
    @JvmField val sid: String,
    mapper: (com.squareup.sqldelight.db.SqlCursor) -> T
  ) : Query<T>(queryServerReminds, mapper) {
    public override fun execute(): com.squareup.sqldelight.db.SqlCursor = driver.executeQuery(identifier = 103, sql =
        """
    |SELECT server_reminds
    |FROM sessionDB
    |WHERE sid=?1
    """.trimMargin(), parameters = 1) {
      bindString(1, sid)
    }
  }
}
