/*
 * Reads and writes rows of the messageDB SQLite table through a SqlDriver, and tells observers of
 * those reads when a write happens. Each read comes as a pair: a short overload that builds the
 * model's Impl class, and a generic overload that takes a mapper. The generic overload wraps a
 * private inner Query subclass that stores the arguments and runs its SQL each time it executes.
 * Each Query is handed one of the copy-on-write lists declared at the top. Each write runs one
 * statement and then passes lists from this object and from other query groups, reached through
 * database, to notifyQueries.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import com.tencent.hms.internal.repository.model.MessageDB
import com.tencent.hms.internal.repository.model.MessageDBQueries

/**
 * driver runs each SQL string in this class. database gives access to the live-query lists of
 * temporaryTriggersQueries, sessionDBQueries and messageDBQueries, which the write methods must
 * reach. TransacterImpl supplies notifyQueries, createArguments and transaction handling. The
 * lists are read back through database.messageDBQueries, so notifications go to whichever instance
 * the database holds there.
 */
internal class MessageDBQueriesImpl(
  private val database: HMSDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), MessageDBQueries {
  /**
   * Each of these lists holds the live Query objects of one read kind. Under the SQLDelight Query
   * contract, a Query adds itself to its list when it gains its first listener and removes itself
   * when the last one goes. The copy-on-write list lets notifyQueries walk a snapshot while
   * listeners are added or dropped on other threads. Every write method in this class notifies
   * each of the 17 lists. This list backs QueryMessageIndex, which looks up sid and the three
   * sequence columns by client_key.
   */
  internal val queryMessageIndex: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Backs QueryLastMessagesDesc, which returns the newest non-deleted rows of one sid up to a
   * limit.
   */
  internal val queryLastMessagesDesc: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Backs QueryMessageCountBySid, the count of non-deleted rows of one sid.
   */
  internal val queryMessageCountBySid: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Backs QueryLatestMessagesFromIndexDesc, which returns the rows that come after a
   * (local_sequence, help_sequence) position, newest first.
   */
  internal val queryLatestMessagesFromIndexDesc: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Backs QueryHistoryMessagesFromIndexDesc, which returns the rows that come before a position,
   * newest first.
   */
  internal val queryHistoryMessagesFromIndexDesc: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Backs QueryHistoryHasHoleFromIndexDesc, which returns the rows flagged has_hole that lie
   * before a position and at or above a sequence.
   */
  internal val queryHistoryHasHoleFromIndexDesc: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Backs QueryMessagesIndexAfterDesc, which returns index columns from a position onward, the
   * position itself included.
   */
  internal val queryMessagesIndexAfterDesc: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Backs QueryOneMessageBeforeSequence, which returns the nearest lower sequence in a sid.
   */
  internal val queryOneMessageBeforeSequence: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Backs QueryOneMessageAfterSequence, which returns the nearest higher sequence in a sid.
   */
  internal val queryOneMessageAfterSequence: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Backs QueryMessagesByClientKey, which returns full rows for a set of client keys.
   */
  internal val queryMessagesByClientKey: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Backs QueryMessagesExistance, which returns client_key, sequence and timestamps for a set of
   * client keys.
   */
  internal val queryMessagesExistance: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Backs QueryMessageBySequence, which returns one row of a sid by sequence, with NULL allowed as
   * a sequence.
   */
  internal val queryMessageBySequence: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Backs QueryMessageByLocalSequence, which returns rows matching an exact (local_sequence,
   * help_sequence) pair in a sid.
   */
  internal val queryMessageByLocalSequence: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Backs QueryLastOneMessageBySidDesc, which returns the newest non-deleted row of a sid.
   */
  internal val queryLastOneMessageBySidDesc: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Backs QueryLastMessageBySidDesc, which has the same filter and order as QueryLastMessagesDesc
   * with a caller-given limit.
   */
  internal val queryLastMessageBySidDesc: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Backs QueryLastOneNotMeMessageDesc, which groups the rows not sent by a given sender by sid.
   */
  internal val queryLastOneNotMeMessageDesc: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Backs QueryMessagesBySequenceRangeAsc, which returns the rows of a sid inside an inclusive
   * sequence range, lowest first.
   */
  internal val queryMessagesBySequenceRangeAsc: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Delegates to the generic overload with a mapper that packs the four columns into
   * QueryMessageIndex.Impl. The returned Query runs no SQL until the caller executes it or
   * subscribes to it.
   */
  override fun queryMessageIndex(client_key: String):
      Query<com.tencent.hms.internal.repository.model.QueryMessageIndex> =
      queryMessageIndex(client_key) { sid, local_sequence, help_sequence, sequence ->
    com.tencent.hms.internal.repository.model.QueryMessageIndex.Impl(
      sid,
      local_sequence,
      help_sequence,
      sequence
    )
  }

  /**
   * Reads column 0 as a non-null sid, so a NULL sid would throw while mapping. The three sequence
   * columns stay nullable, so a row that has no sequence yet maps to null instead of failing.
   */
  override fun <T : Any> queryMessageIndex(client_key: String, mapper: (
    sid: String,
    local_sequence: Long?,
    help_sequence: Long?,
    sequence: Long?
  ) -> T): Query<T> = QueryMessageIndex(client_key) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getLong(2),
      cursor.getLong(3)
    )
  }

  /**
   * Builds MessageDB.Impl from all 22 columns. sid_ carries a trailing underscore so the row's
   * value does not shadow the method's sid argument. Inside the lambda, sid_ is the value read
   * from the row.
   */
  override fun queryLastMessagesDesc(sid: String, limit: Long): Query<MessageDB> =
      queryLastMessagesDesc(sid, limit) { sid_, timestamp, sender, type, status, is_control,
      is_read, is_deleted, is_revoked, has_hole, text, push_text, data, reminds, sequence,
      count_sequence, client_key, local_sequence, help_sequence, revoke_number,
      extension, update_timestamp ->
    MessageDB.Impl(
      sid_, timestamp, sender, type, status, is_control, is_read, is_deleted, is_revoked,
      has_hole, text, push_text, data, reminds, sequence, count_sequence, client_key,
      local_sequence, help_sequence, revoke_number, extension, update_timestamp
    )
  }

  /**
   * The mapper receives the 22 columns of messageDB by position, 0 to 21, in the order SELECT *
   * returns them. That order is the table's declared column order, so a schema change that moves a
   * column breaks this mapping. sid, sender, text and client_key are unwrapped with !!, so a NULL
   * in any of them throws a NullPointerException. The flags at positions 5 to 9 are true only when
   * the stored value is exactly 1; a value of 0 or 2 gives false, and NULL throws.
   */
  override fun <T : Any> queryLastMessagesDesc(
    sid: String,
    limit: Long,
    mapper: (
      sid: String,
      timestamp: Long?,
      sender: String,
      type: Long?,
      status: Long?,
      is_control: Boolean,
      is_read: Boolean,
      is_deleted: Boolean,
      is_revoked: Boolean,
      has_hole: Boolean,
      text: String,
      push_text: String?,
      data: ByteArray?,
      reminds: ByteArray?,
      sequence: Long?,
      count_sequence: Long?,
      client_key: String,
      local_sequence: Long?,
      help_sequence: Long?,
      revoke_number: Long?,
      extension: ByteArray?,
      update_timestamp: Long?
    ) -> T
  ): Query<T> = QueryLastMessagesDesc(sid, limit) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getString(2)!!,
      cursor.getLong(3),
      cursor.getLong(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getLong(9)!! == 1L,
      cursor.getString(10)!!,
      cursor.getString(11),
      cursor.getBytes(12),
      cursor.getBytes(13),
      cursor.getLong(14),
      cursor.getLong(15),
      cursor.getString(16)!!,
      cursor.getLong(17),
      cursor.getLong(18),
      cursor.getLong(19),
      cursor.getBytes(20),
      cursor.getLong(21)
    )
  }

  /**
   * COUNT(*) produces a single row, so the non-null read of column 0 cannot fail. There is no
   * convenience overload: the mapper is built in directly and returns the bare Long.
   */
  override fun queryMessageCountBySid(sid: String): Query<Long> = QueryMessageCountBySid(sid) {
      cursor ->
    cursor.getLong(0)!!
  }

  /**
   * local_sequence and local_sequence_eq go to separate SQL slots, ?2 and ?3. The method passes
   * them through unchanged, so their meaning comes from the SQL in
   * QueryLatestMessagesFromIndexDesc.
   */
  override fun queryLatestMessagesFromIndexDesc(
    sid: String,
    local_sequence: Long,
    local_sequence_eq: Long,
    help_sequence: Long,
    limit: Long
  ): Query<MessageDB> =
      queryLatestMessagesFromIndexDesc(sid, local_sequence, local_sequence_eq, help_sequence, limit) {
      // The lambda renames local_sequence and help_sequence with a trailing underscore, so the
      // row's columns are used and not the method's arguments of the same name. Dropping the
      // underscore would silently store the arguments in every mapped row.
      sid_, timestamp, sender, type, status, is_control, is_read, is_deleted, is_revoked,
      has_hole, text, push_text, data, reminds, sequence, count_sequence, client_key,
      local_sequence_, help_sequence_, revoke_number, extension, update_timestamp ->
    MessageDB.Impl(
      sid_, timestamp, sender, type, status, is_control, is_read, is_deleted, is_revoked,
      has_hole, text, push_text, data, reminds, sequence, count_sequence, client_key,
      local_sequence_, help_sequence_, revoke_number, extension, update_timestamp
    )
  }

  /**
   * Uses the same 22-column mapping, non-null unwraps and 1-means-true flag rule as
   * queryLastMessagesDesc. Only the Query subclass and its five bound arguments differ.
   */
  override fun <T : Any> queryLatestMessagesFromIndexDesc(
    sid: String,
    local_sequence: Long,
    local_sequence_eq: Long,
    help_sequence: Long,
    limit: Long,
    mapper: (
      sid: String,
      timestamp: Long?,
      sender: String,
      type: Long?,
      status: Long?,
      is_control: Boolean,
      is_read: Boolean,
      is_deleted: Boolean,
      is_revoked: Boolean,
      has_hole: Boolean,
      text: String,
      push_text: String?,
      data: ByteArray?,
      reminds: ByteArray?,
      sequence: Long?,
      count_sequence: Long?,
      client_key: String,
      local_sequence: Long?,
      help_sequence: Long?,
      revoke_number: Long?,
      extension: ByteArray?,
      update_timestamp: Long?
    ) -> T
  ): Query<T> = QueryLatestMessagesFromIndexDesc(sid, local_sequence, local_sequence_eq, help_sequence,
      limit) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getString(2)!!,
      cursor.getLong(3),
      cursor.getLong(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getLong(9)!! == 1L,
      cursor.getString(10)!!,
      cursor.getString(11),
      cursor.getBytes(12),
      cursor.getBytes(13),
      cursor.getLong(14),
      cursor.getLong(15),
      cursor.getString(16)!!,
      cursor.getLong(17),
      cursor.getLong(18),
      cursor.getLong(19),
      cursor.getBytes(20),
      cursor.getLong(21)
    )
  }

  /**
   * Mirrors queryLatestMessagesFromIndexDesc, but walks backward from the position. The
   * underscored lambda parameters again keep the row's values apart from the arguments.
   */
  override fun queryHistoryMessagesFromIndexDesc(
    sid: String,
    local_sequence: Long,
    local_sequence_eq: Long,
    help_sequence: Long,
    limit: Long
  ): Query<MessageDB> =
      queryHistoryMessagesFromIndexDesc(sid, local_sequence, local_sequence_eq, help_sequence, limit) {
      sid_, timestamp, sender, type, status, is_control, is_read, is_deleted, is_revoked,
      has_hole, text, push_text, data, reminds, sequence, count_sequence, client_key,
      local_sequence_, help_sequence_, revoke_number, extension, update_timestamp ->
    MessageDB.Impl(
      sid_, timestamp, sender, type, status, is_control, is_read, is_deleted, is_revoked,
      has_hole, text, push_text, data, reminds, sequence, count_sequence, client_key,
      local_sequence_, help_sequence_, revoke_number, extension, update_timestamp
    )
  }

  /**
   * Uses the same column mapping as the other full-row reads. The result comes from
   * QueryHistoryMessagesFromIndexDesc, which returns rows strictly before the position, newest
   * first.
   */
  override fun <T : Any> queryHistoryMessagesFromIndexDesc(
    sid: String,
    local_sequence: Long,
    local_sequence_eq: Long,
    help_sequence: Long,
    limit: Long,
    mapper: (
      sid: String,
      timestamp: Long?,
      sender: String,
      type: Long?,
      status: Long?,
      is_control: Boolean,
      is_read: Boolean,
      is_deleted: Boolean,
      is_revoked: Boolean,
      has_hole: Boolean,
      text: String,
      push_text: String?,
      data: ByteArray?,
      reminds: ByteArray?,
      sequence: Long?,
      count_sequence: Long?,
      client_key: String,
      local_sequence: Long?,
      help_sequence: Long?,
      revoke_number: Long?,
      extension: ByteArray?,
      update_timestamp: Long?
    ) -> T
  ): Query<T> = QueryHistoryMessagesFromIndexDesc(sid, local_sequence, local_sequence_eq, help_sequence,
      limit) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getString(2)!!,
      cursor.getLong(3),
      cursor.getLong(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getLong(9)!! == 1L,
      cursor.getString(10)!!,
      cursor.getString(11),
      cursor.getBytes(12),
      cursor.getBytes(13),
      cursor.getLong(14),
      cursor.getLong(15),
      cursor.getString(16)!!,
      cursor.getLong(17),
      cursor.getLong(18),
      cursor.getLong(19),
      cursor.getBytes(20),
      cursor.getLong(21)
    )
  }

  /**
   * sequence_ is the value read from the row, while sequence is the lower bound passed in. Both go
   * into QueryHistoryHasHoleFromIndexDesc.Impl, together with the row's is_deleted flag.
   */
  override fun queryHistoryHasHoleFromIndexDesc(
    sid: String,
    local_sequence: Long,
    local_sequence_eq: Long,
    help_sequence: Long,
    sequence: Long?
  ): Query<com.tencent.hms.internal.repository.model.QueryHistoryHasHoleFromIndexDesc> =
      queryHistoryHasHoleFromIndexDesc(sid, local_sequence, local_sequence_eq, help_sequence, sequence)
      { sequence_, is_deleted ->
    com.tencent.hms.internal.repository.model.QueryHistoryHasHoleFromIndexDesc.Impl(
      sequence_,
      is_deleted
    )
  }

  /**
   * Column 1 is is_deleted. It is unwrapped and compared with 1, so a stored 1 maps to true and 0
   * maps to false. The result includes deleted rows because this SQL does not filter on
   * is_deleted.
   */
  override fun <T : Any> queryHistoryHasHoleFromIndexDesc(
    sid: String,
    local_sequence: Long,
    local_sequence_eq: Long,
    help_sequence: Long,
    sequence: Long?,
    mapper: (sequence: Long?, is_deleted: Boolean) -> T
  ): Query<T> = QueryHistoryHasHoleFromIndexDesc(sid, local_sequence, local_sequence_eq, help_sequence,
      sequence) { cursor ->
    mapper(
      cursor.getLong(0),
      cursor.getLong(1)!! == 1L
    )
  }

  /**
   * Packs the four index columns into QueryMessagesIndexAfterDesc.Impl. The underscored names
   * again keep row values apart from the arguments.
   */
  override fun queryMessagesIndexAfterDesc(
    sid: String,
    local_sequence: Long,
    local_sequence_eq: Long,
    help_sequence: Long,
    limit: Long
  ): Query<com.tencent.hms.internal.repository.model.QueryMessagesIndexAfterDesc> =
      queryMessagesIndexAfterDesc(sid, local_sequence, local_sequence_eq, help_sequence, limit) { sequence,
      local_sequence_, help_sequence_, has_hole ->
    com.tencent.hms.internal.repository.model.QueryMessagesIndexAfterDesc.Impl(
      sequence,
      local_sequence_,
      help_sequence_,
      has_hole
    )
  }

  /**
   * Column 3 is has_hole, which becomes true only when the stored value is 1. Columns 0 to 2 are
   * nullable sequence values taken as they are.
   */
  override fun <T : Any> queryMessagesIndexAfterDesc(
    sid: String,
    local_sequence: Long,
    local_sequence_eq: Long,
    help_sequence: Long,
    limit: Long,
    mapper: (
      sequence: Long?,
      local_sequence: Long?,
      help_sequence: Long?,
      has_hole: Boolean
    ) -> T
  ): Query<T> = QueryMessagesIndexAfterDesc(sid, local_sequence, local_sequence_eq, help_sequence,
      limit) { cursor ->
    mapper(
      cursor.getLong(0),
      cursor.getLong(1),
      cursor.getLong(2),
      cursor.getLong(3)!! == 1L
    )
  }

  /**
   * The Impl wraps a single nullable sequence. Callers get an empty result, not a null row, when
   * no lower sequence exists.
   */
  override fun queryOneMessageBeforeSequence(sid: String, sequence: Long?):
      Query<com.tencent.hms.internal.repository.model.QueryOneMessageBeforeSequence> =
      queryOneMessageBeforeSequence(sid, sequence) { sequence_ ->
    com.tencent.hms.internal.repository.model.QueryOneMessageBeforeSequence.Impl(
      sequence_
    )
  }

  /**
   * Maps the single sequence column. The SQL returns at most one row because of LIMIT 1.
   */
  override fun <T : Any> queryOneMessageBeforeSequence(
    sid: String,
    sequence: Long?,
    mapper: (sequence: Long?) -> T
  ): Query<T> = QueryOneMessageBeforeSequence(sid, sequence) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  /**
   * Counterpart of queryOneMessageBeforeSequence that looks upward. It wraps the found sequence in
   * QueryOneMessageAfterSequence.Impl.
   */
  override fun queryOneMessageAfterSequence(sid: String, sequence: Long?):
      Query<com.tencent.hms.internal.repository.model.QueryOneMessageAfterSequence> =
      queryOneMessageAfterSequence(sid, sequence) { sequence_ ->
    com.tencent.hms.internal.repository.model.QueryOneMessageAfterSequence.Impl(
      sequence_
    )
  }

  /**
   * Maps the one sequence column of the at-most-one row returned by QueryOneMessageAfterSequence.
   */
  override fun <T : Any> queryOneMessageAfterSequence(
    sid: String,
    sequence: Long?,
    mapper: (sequence: Long?) -> T
  ): Query<T> = QueryOneMessageAfterSequence(sid, sequence) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  /**
   * client_key_ in the lambda is the row's key, while client_key is the collection argument. Rows
   * come back in no guaranteed order, because the SQL has no ORDER BY.
   */
  override fun queryMessagesByClientKey(client_key: Collection<String>): Query<MessageDB> =
      queryMessagesByClientKey(client_key) { sid, timestamp, sender, type, status, is_control,
      is_read, is_deleted, is_revoked, has_hole, text, push_text, data, reminds, sequence,
      count_sequence, client_key_, local_sequence, help_sequence, revoke_number,
      extension, update_timestamp ->
    MessageDB.Impl(
      sid, timestamp, sender, type, status, is_control, is_read, is_deleted, is_revoked,
      has_hole, text, push_text, data, reminds, sequence, count_sequence, client_key_,
      local_sequence, help_sequence, revoke_number, extension, update_timestamp
    )
  }

  /**
   * Uses the same 22-column mapping as the other full-row reads. An empty collection gives an IN
   * () filter, which matches no rows.
   */
  override fun <T : Any> queryMessagesByClientKey(
    client_key: Collection<String>,
    mapper: (
      sid: String,
      timestamp: Long?,
      sender: String,
      type: Long?,
      status: Long?,
      is_control: Boolean,
      is_read: Boolean,
      is_deleted: Boolean,
      is_revoked: Boolean,
      has_hole: Boolean,
      text: String,
      push_text: String?,
      data: ByteArray?,
      reminds: ByteArray?,
      sequence: Long?,
      count_sequence: Long?,
      client_key: String,
      local_sequence: Long?,
      help_sequence: Long?,
      revoke_number: Long?,
      extension: ByteArray?,
      update_timestamp: Long?
    ) -> T
  ): Query<T> = QueryMessagesByClientKey(client_key) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getString(2)!!,
      cursor.getLong(3),
      cursor.getLong(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getLong(9)!! == 1L,
      cursor.getString(10)!!,
      cursor.getString(11),
      cursor.getBytes(12),
      cursor.getBytes(13),
      cursor.getLong(14),
      cursor.getLong(15),
      cursor.getString(16)!!,
      cursor.getLong(17),
      cursor.getLong(18),
      cursor.getLong(19),
      cursor.getBytes(20),
      cursor.getLong(21)
    )
  }

  /**
   * Returns only client_key, sequence and the two timestamps for each matching row. This lets a
   * caller test which of many keys are already stored without loading full rows.
   */
  override fun queryMessagesExistance(client_key: Collection<String>):
      Query<com.tencent.hms.internal.repository.model.QueryMessagesExistance> =
      queryMessagesExistance(client_key) { client_key_, sequence,
      timestamp, update_timestamp ->
    com.tencent.hms.internal.repository.model.QueryMessagesExistance.Impl(
      client_key_,
      sequence,
      timestamp,
      update_timestamp
    )
  }

  /**
   * client_key is unwrapped with !!. It comes from the same row the IN filter matched on, so it
   * equals one of the supplied keys.
   */
  override fun <T : Any> queryMessagesExistance(client_key: Collection<String>, mapper: (
    client_key: String,
    sequence: Long?,
    timestamp: Long?,
    update_timestamp: Long?
  ) -> T): Query<T> = QueryMessagesExistance(client_key) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getLong(2),
      cursor.getLong(3)
    )
  }

  /**
   * The argument order is sequence first and sid second, matching the ?1 and ?2 slots in
   * QueryMessageBySequence. sequence_ is the row's value inside the lambda.
   */
  override fun queryMessageBySequence(sequence: Long?, sid: String): Query<MessageDB> =
      queryMessageBySequence(sequence, sid) { sid_, timestamp, sender, type, status, is_control,
      is_read, is_deleted, is_revoked, has_hole, text, push_text, data, reminds, sequence_,
      count_sequence, client_key, local_sequence, help_sequence, revoke_number,
      extension, update_timestamp ->
    MessageDB.Impl(
      sid_, timestamp, sender, type, status, is_control, is_read, is_deleted, is_revoked,
      has_hole, text, push_text, data, reminds, sequence_, count_sequence, client_key,
      local_sequence, help_sequence, revoke_number, extension, update_timestamp
    )
  }

  /**
   * Uses the same column mapping as the other full-row reads. A null sequence argument is allowed
   * and selects rows whose sequence is NULL.
   */
  override fun <T : Any> queryMessageBySequence(
    sequence: Long?,
    sid: String,
    mapper: (
      sid: String,
      timestamp: Long?,
      sender: String,
      type: Long?,
      status: Long?,
      is_control: Boolean,
      is_read: Boolean,
      is_deleted: Boolean,
      is_revoked: Boolean,
      has_hole: Boolean,
      text: String,
      push_text: String?,
      data: ByteArray?,
      reminds: ByteArray?,
      sequence: Long?,
      count_sequence: Long?,
      client_key: String,
      local_sequence: Long?,
      help_sequence: Long?,
      revoke_number: Long?,
      extension: ByteArray?,
      update_timestamp: Long?
    ) -> T
  ): Query<T> = QueryMessageBySequence(sequence, sid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getString(2)!!,
      cursor.getLong(3),
      cursor.getLong(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getLong(9)!! == 1L,
      cursor.getString(10)!!,
      cursor.getString(11),
      cursor.getBytes(12),
      cursor.getBytes(13),
      cursor.getLong(14),
      cursor.getLong(15),
      cursor.getString(16)!!,
      cursor.getLong(17),
      cursor.getLong(18),
      cursor.getLong(19),
      cursor.getBytes(20),
      cursor.getLong(21)
    )
  }

  /**
   * Looks a row up by its exact local position within a sid. The underscored lambda names separate
   * the row's local_sequence and help_sequence from the arguments.
   */
  override fun queryMessageByLocalSequence(
    local_sequence: Long,
    help_sequence: Long,
    sid: String
  ): Query<MessageDB> = queryMessageByLocalSequence(local_sequence, help_sequence, sid) { sid_,
      timestamp, sender, type, status, is_control, is_read, is_deleted, is_revoked, has_hole,
      text, push_text, data, reminds, sequence, count_sequence, client_key, local_sequence_,
      help_sequence_, revoke_number, extension, update_timestamp ->
    MessageDB.Impl(
      sid_, timestamp, sender, type, status, is_control, is_read, is_deleted, is_revoked,
      has_hole, text, push_text, data, reminds, sequence, count_sequence, client_key,
      local_sequence_, help_sequence_, revoke_number, extension, update_timestamp
    )
  }

  /**
   * Uses the same 22-column mapping. The SQL has no LIMIT, so every row sharing the pair in that
   * sid is returned.
   */
  override fun <T : Any> queryMessageByLocalSequence(
    local_sequence: Long,
    help_sequence: Long,
    sid: String,
    mapper: (
      sid: String,
      timestamp: Long?,
      sender: String,
      type: Long?,
      status: Long?,
      is_control: Boolean,
      is_read: Boolean,
      is_deleted: Boolean,
      is_revoked: Boolean,
      has_hole: Boolean,
      text: String,
      push_text: String?,
      data: ByteArray?,
      reminds: ByteArray?,
      sequence: Long?,
      count_sequence: Long?,
      client_key: String,
      local_sequence: Long?,
      help_sequence: Long?,
      revoke_number: Long?,
      extension: ByteArray?,
      update_timestamp: Long?
    ) -> T
  ): Query<T> = QueryMessageByLocalSequence(local_sequence, help_sequence, sid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getString(2)!!,
      cursor.getLong(3),
      cursor.getLong(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getLong(9)!! == 1L,
      cursor.getString(10)!!,
      cursor.getString(11),
      cursor.getBytes(12),
      cursor.getBytes(13),
      cursor.getLong(14),
      cursor.getLong(15),
      cursor.getString(16)!!,
      cursor.getLong(17),
      cursor.getLong(18),
      cursor.getLong(19),
      cursor.getBytes(20),
      cursor.getLong(21)
    )
  }

  /**
   * Returns a Query over at most one row: the newest non-deleted message of the sid by local
   * order.
   */
  override fun queryLastOneMessageBySidDesc(sid: String): Query<MessageDB> =
      queryLastOneMessageBySidDesc(sid) { sid_, timestamp, sender, type, status, is_control,
      is_read, is_deleted, is_revoked, has_hole, text, push_text, data, reminds, sequence,
      count_sequence, client_key, local_sequence, help_sequence, revoke_number,
      extension, update_timestamp ->
    MessageDB.Impl(
      sid_, timestamp, sender, type, status, is_control, is_read, is_deleted, is_revoked,
      has_hole, text, push_text, data, reminds, sequence, count_sequence, client_key,
      local_sequence, help_sequence, revoke_number, extension, update_timestamp
    )
  }

  /**
   * Uses the same column mapping as the other full-row reads. The result is empty when the sid has
   * no non-deleted rows.
   */
  override fun <T : Any> queryLastOneMessageBySidDesc(sid: String, mapper: (
    sid: String,
    timestamp: Long?,
    sender: String,
    type: Long?,
    status: Long?,
    is_control: Boolean,
    is_read: Boolean,
    is_deleted: Boolean,
    is_revoked: Boolean,
    has_hole: Boolean,
    text: String,
    push_text: String?,
    data: ByteArray?,
    reminds: ByteArray?,
    sequence: Long?,
    count_sequence: Long?,
    client_key: String,
    local_sequence: Long?,
    help_sequence: Long?,
    revoke_number: Long?,
    extension: ByteArray?,
    update_timestamp: Long?
  ) -> T): Query<T> = QueryLastOneMessageBySidDesc(sid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getString(2)!!,
      cursor.getLong(3),
      cursor.getLong(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getLong(9)!! == 1L,
      cursor.getString(10)!!,
      cursor.getString(11),
      cursor.getBytes(12),
      cursor.getBytes(13),
      cursor.getLong(14),
      cursor.getLong(15),
      cursor.getString(16)!!,
      cursor.getLong(17),
      cursor.getLong(18),
      cursor.getLong(19),
      cursor.getBytes(20),
      cursor.getLong(21)
    )
  }

  /**
   * Builds the same model as queryLastMessagesDesc over the same SQL filter, ordering and limit.
   */
  override fun queryLastMessageBySidDesc(sid: String, limit: Long): Query<MessageDB> =
      queryLastMessageBySidDesc(sid, limit) { sid_, timestamp, sender, type, status, is_control,
      is_read, is_deleted, is_revoked, has_hole, text, push_text, data, reminds, sequence,
      count_sequence, client_key, local_sequence, help_sequence, revoke_number,
      extension, update_timestamp ->
    MessageDB.Impl(
      sid_, timestamp, sender, type, status, is_control, is_read, is_deleted, is_revoked,
      has_hole, text, push_text, data, reminds, sequence, count_sequence, client_key,
      local_sequence, help_sequence, revoke_number, extension, update_timestamp
    )
  }

  /**
   * Uses the same 22-column mapping. limit is passed on as the LIMIT value of
   * QueryLastMessageBySidDesc.
   */
  override fun <T : Any> queryLastMessageBySidDesc(
    sid: String,
    limit: Long,
    mapper: (
      sid: String,
      timestamp: Long?,
      sender: String,
      type: Long?,
      status: Long?,
      is_control: Boolean,
      is_read: Boolean,
      is_deleted: Boolean,
      is_revoked: Boolean,
      has_hole: Boolean,
      text: String,
      push_text: String?,
      data: ByteArray?,
      reminds: ByteArray?,
      sequence: Long?,
      count_sequence: Long?,
      client_key: String,
      local_sequence: Long?,
      help_sequence: Long?,
      revoke_number: Long?,
      extension: ByteArray?,
      update_timestamp: Long?
    ) -> T
  ): Query<T> = QueryLastMessageBySidDesc(sid, limit) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getString(2)!!,
      cursor.getLong(3),
      cursor.getLong(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getLong(9)!! == 1L,
      cursor.getString(10)!!,
      cursor.getString(11),
      cursor.getBytes(12),
      cursor.getBytes(13),
      cursor.getLong(14),
      cursor.getLong(15),
      cursor.getString(16)!!,
      cursor.getLong(17),
      cursor.getLong(18),
      cursor.getLong(19),
      cursor.getBytes(20),
      cursor.getLong(21)
    )
  }

  /**
   * sender_ in the lambda is the row's sender; sender is the excluded sender passed in. With the
   * underscore dropped, every mapped row would claim the excluded sender.
   */
  override fun queryLastOneNotMeMessageDesc(sender: String): Query<MessageDB> =
      queryLastOneNotMeMessageDesc(sender) { sid, timestamp, sender_, type, status, is_control,
      is_read, is_deleted, is_revoked, has_hole, text, push_text, data, reminds, sequence,
      count_sequence, client_key, local_sequence, help_sequence, revoke_number,
      extension, update_timestamp ->
    MessageDB.Impl(
      sid, timestamp, sender_, type, status, is_control, is_read, is_deleted, is_revoked,
      has_hole, text, push_text, data, reminds, sequence, count_sequence, client_key,
      local_sequence, help_sequence, revoke_number, extension, update_timestamp
    )
  }

  /**
   * Uses the same column mapping. Rows can include deleted messages, because this SQL does not
   * filter on is_deleted.
   */
  override fun <T : Any> queryLastOneNotMeMessageDesc(sender: String, mapper: (
    sid: String,
    timestamp: Long?,
    sender: String,
    type: Long?,
    status: Long?,
    is_control: Boolean,
    is_read: Boolean,
    is_deleted: Boolean,
    is_revoked: Boolean,
    has_hole: Boolean,
    text: String,
    push_text: String?,
    data: ByteArray?,
    reminds: ByteArray?,
    sequence: Long?,
    count_sequence: Long?,
    client_key: String,
    local_sequence: Long?,
    help_sequence: Long?,
    revoke_number: Long?,
    extension: ByteArray?,
    update_timestamp: Long?
  ) -> T): Query<T> = QueryLastOneNotMeMessageDesc(sender) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getString(2)!!,
      cursor.getLong(3),
      cursor.getLong(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getLong(9)!! == 1L,
      cursor.getString(10)!!,
      cursor.getString(11),
      cursor.getBytes(12),
      cursor.getBytes(13),
      cursor.getLong(14),
      cursor.getLong(15),
      cursor.getString(16)!!,
      cursor.getLong(17),
      cursor.getLong(18),
      cursor.getLong(19),
      cursor.getBytes(20),
      cursor.getLong(21)
    )
  }

  /**
   * minSequence and maxSequence are inclusive bounds. Either one being null makes the comparison
   * with NULL untrue, so the result is empty.
   */
  override fun queryMessagesBySequenceRangeAsc(
    minSequence: Long?,
    maxSequence: Long?,
    sid: String
  ): Query<MessageDB> =
      queryMessagesBySequenceRangeAsc(minSequence, maxSequence, sid) { sid_, timestamp, sender,
      type, status, is_control, is_read, is_deleted, is_revoked, has_hole, text, push_text,
      data, reminds, sequence, count_sequence, client_key, local_sequence, help_sequence, revoke_number,
      extension, update_timestamp ->
    MessageDB.Impl(
      sid_, timestamp, sender, type, status, is_control, is_read, is_deleted, is_revoked,
      has_hole, text, push_text, data, reminds, sequence, count_sequence, client_key,
      local_sequence, help_sequence, revoke_number, extension, update_timestamp
    )
  }

  /**
   * Uses the same 22-column mapping. Rows come back ordered by sequence from lowest to highest.
   */
  override fun <T : Any> queryMessagesBySequenceRangeAsc(
    minSequence: Long?,
    maxSequence: Long?,
    sid: String,
    mapper: (
      sid: String,
      timestamp: Long?,
      sender: String,
      type: Long?,
      status: Long?,
      is_control: Boolean,
      is_read: Boolean,
      is_deleted: Boolean,
      is_revoked: Boolean,
      has_hole: Boolean,
      text: String,
      push_text: String?,
      data: ByteArray?,
      reminds: ByteArray?,
      sequence: Long?,
      count_sequence: Long?,
      client_key: String,
      local_sequence: Long?,
      help_sequence: Long?,
      revoke_number: Long?,
      extension: ByteArray?,
      update_timestamp: Long?
    ) -> T
  ): Query<T> = QueryMessagesBySequenceRangeAsc(minSequence, maxSequence, sid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getString(2)!!,
      cursor.getLong(3),
      cursor.getLong(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getLong(9)!! == 1L,
      cursor.getString(10)!!,
      cursor.getString(11),
      cursor.getBytes(12),
      cursor.getBytes(13),
      cursor.getLong(14),
      cursor.getLong(15),
      cursor.getString(16)!!,
      cursor.getLong(17),
      cursor.getLong(18),
      cursor.getLong(19),
      cursor.getBytes(20),
      cursor.getLong(21)
    )
  }

  /**
   * Rewrites status across the whole table: each row whose status equals status_ receives status.
   * For example, changeAllMessageStatus(3, 1) turns every row with status 1 into status 3 and
   * leaves other statuses alone. Rows with a NULL status do not match, because = with NULL is
   * never true.
   */
  override fun changeAllMessageStatus(status: Long, status_: Long) {
    // The first argument is an identifier the driver may use to cache the prepared statement. The
    // last argument, 2, is the number of parameters and must equal the number of distinct ?N slots
    // in the SQL.
    driver.execute(90, """
        |UPDATE messageDB
        |SET status=?1
        |WHERE status=?2
        """.trimMargin(), 2) {
      // Slot 1 is the new value and slot 2 is the value to replace. Swapping these binds would
      // reverse the rewrite.
      bindLong(1, status)
      bindLong(2, status_)
    }
    // Joins the live-query lists of queryGlobalMessageLog, queryNewMessageLog, the 17 messageDB
    // reads and 14 sessionDB reads. notifyQueries then tells each listener to re-query. Inside an
    // open transaction, TransacterImpl holds the list until the transaction finishes. A list left
    // out here would leave its observers showing data from before the update.
    notifyQueries(database.temporaryTriggersQueries.queryGlobalMessageLog +
        database.temporaryTriggersQueries.queryNewMessageLog +
        database.messageDBQueries.queryMessageIndex +
        database.messageDBQueries.queryLastMessagesDesc +
        database.messageDBQueries.queryMessageCountBySid +
        database.messageDBQueries.queryLatestMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryHasHoleFromIndexDesc +
        database.messageDBQueries.queryMessagesIndexAfterDesc +
        database.messageDBQueries.queryOneMessageBeforeSequence +
        database.messageDBQueries.queryOneMessageAfterSequence +
        database.messageDBQueries.queryMessagesByClientKey +
        database.messageDBQueries.queryMessagesExistance +
        database.messageDBQueries.queryMessageBySequence +
        database.messageDBQueries.queryMessageByLocalSequence +
        database.messageDBQueries.queryLastOneMessageBySidDesc +
        database.messageDBQueries.queryLastMessageBySidDesc +
        database.messageDBQueries.queryLastOneNotMeMessageDesc +
        database.messageDBQueries.queryMessagesBySequenceRangeAsc +
        database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids +
        database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage +
        database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids +
        database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Physically removes the rows whose client_key is in the collection. Deleted rows cannot be
   * found afterwards even by the reads that ignore is_deleted.
   */
  override fun deleteLocalMessagesByClientKey(client_key: Collection<String>) {
    // createArguments builds a parenthesized list of numbered placeholders; for example, three
    // keys with offset 1 give (?1,?2,?3). An empty collection gives (), which SQLite treats as an
    // empty set, so nothing is deleted. The SQL text varies with the count, so the statement
    // identifier is null and the statement is not cached.
    val clientKeyIndexes = createArguments(count = client_key.size, offset = 1)
    driver.execute(null, """
        |DELETE FROM messageDB
        |WHERE client_key IN $clientKeyIndexes
        """.trimMargin(), client_key.size) {
          var indexOffset_1 = 0
      // Binds the keys in iteration order to slots 1 through n, matching the placeholders. A
      // duplicated key is bound twice, but IN still matches each row once.
      client_key.forEachIndexed { index_1, client_key_ ->
        bindString(index_1 + indexOffset_1 + 1, client_key_)
      }
    }
    // Notifies only the 17 messageDB read lists. The insert and update methods also notify the log
    // and sessionDB queries.
    notifyQueries(database.messageDBQueries.queryMessageIndex +
        database.messageDBQueries.queryLastMessagesDesc +
        database.messageDBQueries.queryMessageCountBySid +
        database.messageDBQueries.queryLatestMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryHasHoleFromIndexDesc +
        database.messageDBQueries.queryMessagesIndexAfterDesc +
        database.messageDBQueries.queryOneMessageBeforeSequence +
        database.messageDBQueries.queryOneMessageAfterSequence +
        database.messageDBQueries.queryMessagesByClientKey +
        database.messageDBQueries.queryMessagesExistance +
        database.messageDBQueries.queryMessageBySequence +
        database.messageDBQueries.queryMessageByLocalSequence +
        database.messageDBQueries.queryLastOneMessageBySidDesc +
        database.messageDBQueries.queryLastMessageBySidDesc +
        database.messageDBQueries.queryLastOneNotMeMessageDesc +
        database.messageDBQueries.queryMessagesBySequenceRangeAsc)
  }

  /**
   * Removes every row of one sid, including rows already flagged is_deleted. An unknown sid
   * deletes nothing, but the notification still runs.
   */
  override fun deleteLocalMessagesBySid(sid: String) {
    // The SQL text is fixed, so a numeric identifier lets the driver reuse the prepared statement.
    driver.execute(83, """
        |DELETE FROM messageDB
        |WHERE sid = ?1
        """.trimMargin(), 1) {
      // The single slot takes the sid. An exact string match is required, so differing case or
      // whitespace matches nothing.
      bindString(1, sid)
    }
    // Like deleteLocalMessagesByClientKey, this method notifies only the messageDB read lists and
    // not the session or log queries.
    notifyQueries(database.messageDBQueries.queryMessageIndex +
        database.messageDBQueries.queryLastMessagesDesc +
        database.messageDBQueries.queryMessageCountBySid +
        database.messageDBQueries.queryLatestMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryHasHoleFromIndexDesc +
        database.messageDBQueries.queryMessagesIndexAfterDesc +
        database.messageDBQueries.queryOneMessageBeforeSequence +
        database.messageDBQueries.queryOneMessageAfterSequence +
        database.messageDBQueries.queryMessagesByClientKey +
        database.messageDBQueries.queryMessagesExistance +
        database.messageDBQueries.queryMessageBySequence +
        database.messageDBQueries.queryMessageByLocalSequence +
        database.messageDBQueries.queryLastOneMessageBySidDesc +
        database.messageDBQueries.queryLastMessageBySidDesc +
        database.messageDBQueries.queryLastOneNotMeMessageDesc +
        database.messageDBQueries.queryMessagesBySequenceRangeAsc)
  }

  /**
   * Inserts a row from twelve supplied columns. Columns left out of the list take the table's
   * defaults: is_control, is_read, is_deleted, is_revoked, has_hole, sequence, count_sequence,
   * help_sequence, revoke_number and update_timestamp. With INSERT OR IGNORE, a row that would
   * break a constraint of messageDB is dropped without an error. The notification below runs
   * either way.
   */
  override fun insertLocalMessage(
    sid: String,
    timestamp: Long,
    sender: String,
    type: Long?,
    status: Long,
    text: String,
    push_text: String?,
    data: ByteArray?,
    reminds: ByteArray?,
    client_key: String,
    local_sequence: Long,
    extension: ByteArray?
  ) {
    // There are twelve slots, so the parameter count passed to execute is 12. Adding a column
    // means changing the column list, the VALUES list, this count and the binds together.
    driver.execute(78, """
        |INSERT OR IGNORE INTO messageDB (sid,timestamp,sender,type,status,text,push_text,data,reminds,client_key,local_sequence,extension)
        |VALUES (?1,?2,?3,?4,?5,?6,?7,?8,?9,?10,?11,?12)
        """.trimMargin(), 12) {
      // Slot numbers follow the column list of the INSERT. Reordering one side without the other
      // stores values in the wrong columns.
      bindString(1, sid)
      bindLong(2, timestamp)
      bindString(3, sender)
      // bindLong with a null type stores SQL NULL, and the read mappers return that as a null
      // Long.
      bindLong(4, type)
      bindLong(5, status)
      bindString(6, text)
      // A null push_text is bound as NULL, which the read mappers pass through as a null String.
      bindString(7, push_text)
      bindBytes(8, data)
      bindBytes(9, reminds)
      bindString(10, client_key)
      bindLong(11, local_sequence)
      bindBytes(12, extension)
    }
    // Besides the lists notified by changeAllMessageStatus, an insert also notifies
    // querySessionLog and queryControlMessageLog.
    notifyQueries(database.temporaryTriggersQueries.queryGlobalMessageLog +
        database.temporaryTriggersQueries.queryNewMessageLog +
        database.temporaryTriggersQueries.querySessionLog +
        database.temporaryTriggersQueries.queryControlMessageLog +
        database.messageDBQueries.queryMessageIndex +
        database.messageDBQueries.queryLastMessagesDesc +
        database.messageDBQueries.queryMessageCountBySid +
        database.messageDBQueries.queryLatestMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryHasHoleFromIndexDesc +
        database.messageDBQueries.queryMessagesIndexAfterDesc +
        database.messageDBQueries.queryOneMessageBeforeSequence +
        database.messageDBQueries.queryOneMessageAfterSequence +
        database.messageDBQueries.queryMessagesByClientKey +
        database.messageDBQueries.queryMessagesExistance +
        database.messageDBQueries.queryMessageBySequence +
        database.messageDBQueries.queryMessageByLocalSequence +
        database.messageDBQueries.queryLastOneMessageBySidDesc +
        database.messageDBQueries.queryLastMessageBySidDesc +
        database.messageDBQueries.queryLastOneNotMeMessageDesc +
        database.messageDBQueries.queryMessagesBySequenceRangeAsc +
        database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids +
        database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage +
        database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids +
        database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Inserts a row with sixteen supplied columns, including sequence, count_sequence, revoke_number
   * and the three flags. Columns left out of the list take the table's defaults: status, is_read,
   * has_hole, push_text, help_sequence and extension. As with insertLocalMessage, OR IGNORE skips
   * a conflicting row silently, and notification still follows.
   */
  override fun insertMessage(
    sid: String,
    timestamp: Long,
    sender: String,
    type: Long?,
    is_control: Boolean,
    is_revoked: Boolean,
    is_deleted: Boolean,
    text: String,
    data: ByteArray?,
    reminds: ByteArray?,
    sequence: Long?,
    count_sequence: Long,
    client_key: String,
    local_sequence: Long,
    revoke_number: Long,
    update_timestamp: Long?
  ) {
    // The parameter count, 16, must match the slots ?1 to ?16 below.
    driver.execute(77, """
        |INSERT OR IGNORE INTO messageDB (sid,timestamp,sender,type,is_control,is_revoked,is_deleted,text,data,reminds,sequence,count_sequence,client_key,local_sequence,revoke_number,update_timestamp)
        |VALUES (?1,?2,?3,?4,?5,?6,?7,?8,?9,?10,?11,?12,?13,?14,?15,?16)
        """.trimMargin(), 16) {
      bindString(1, sid)
      bindLong(2, timestamp)
      bindString(3, sender)
      bindLong(4, type)
      // Booleans are stored as 1 or 0. The read mappers turn that encoding back into true only
      // when the value is 1.
      bindLong(5, if (is_control) 1L else 0L)
      bindLong(6, if (is_revoked) 1L else 0L)
      bindLong(7, if (is_deleted) 1L else 0L)
      bindString(8, text)
      bindBytes(9, data)
      bindBytes(10, reminds)
      // sequence is nullable and may be stored as NULL. Reads that compare sequence with < or >
      // then skip this row.
      bindLong(11, sequence)
      bindLong(12, count_sequence)
      bindString(13, client_key)
      bindLong(14, local_sequence)
      bindLong(15, revoke_number)
      bindLong(16, update_timestamp)
    }
    // Notifies the same set as insertLocalMessage, including querySessionLog and
    // queryControlMessageLog.
    notifyQueries(database.temporaryTriggersQueries.queryGlobalMessageLog +
        database.temporaryTriggersQueries.queryNewMessageLog +
        database.temporaryTriggersQueries.querySessionLog +
        database.temporaryTriggersQueries.queryControlMessageLog +
        database.messageDBQueries.queryMessageIndex +
        database.messageDBQueries.queryLastMessagesDesc +
        database.messageDBQueries.queryMessageCountBySid +
        database.messageDBQueries.queryLatestMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryHasHoleFromIndexDesc +
        database.messageDBQueries.queryMessagesIndexAfterDesc +
        database.messageDBQueries.queryOneMessageBeforeSequence +
        database.messageDBQueries.queryOneMessageAfterSequence +
        database.messageDBQueries.queryMessagesByClientKey +
        database.messageDBQueries.queryMessagesExistance +
        database.messageDBQueries.queryMessageBySequence +
        database.messageDBQueries.queryMessageByLocalSequence +
        database.messageDBQueries.queryLastOneMessageBySidDesc +
        database.messageDBQueries.queryLastMessageBySidDesc +
        database.messageDBQueries.queryLastOneNotMeMessageDesc +
        database.messageDBQueries.queryMessagesBySequenceRangeAsc +
        database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids +
        database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage +
        database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids +
        database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Sets is_revoked to 1 on the rows of sid whose sequence matches. Rows already revoked are
   * updated again with the same value.
   */
  override fun markMessageRevoked(sid: String, sequence: Long?) {
    // The SQL switches to IS when sequence is null, because sequence = NULL is never true. With
    // IS, a null argument flags the rows of sid that have no sequence. The text varies, so the
    // identifier is null.
    driver.execute(null, """
        |UPDATE messageDB
        |SET is_revoked = 1
        |WHERE sid=?1 AND sequence ${if (sequence == null) "IS" else "="} ?2
        """.trimMargin(), 2) {
      // Slot 1 is the sid. Only rows of this sid can change, even when another sid has the same
      // sequence.
      bindString(1, sid)
      // Slot 2 is bound the same way in both forms; only the operator in front of it changes.
      bindLong(2, sequence)
    }
    // Notifies the message logs, messageDB reads and sessionDB reads, but not querySessionLog or
    // queryControlMessageLog.
    notifyQueries(database.temporaryTriggersQueries.queryGlobalMessageLog +
        database.temporaryTriggersQueries.queryNewMessageLog +
        database.messageDBQueries.queryMessageIndex +
        database.messageDBQueries.queryLastMessagesDesc +
        database.messageDBQueries.queryMessageCountBySid +
        database.messageDBQueries.queryLatestMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryHasHoleFromIndexDesc +
        database.messageDBQueries.queryMessagesIndexAfterDesc +
        database.messageDBQueries.queryOneMessageBeforeSequence +
        database.messageDBQueries.queryOneMessageAfterSequence +
        database.messageDBQueries.queryMessagesByClientKey +
        database.messageDBQueries.queryMessagesExistance +
        database.messageDBQueries.queryMessageBySequence +
        database.messageDBQueries.queryMessageByLocalSequence +
        database.messageDBQueries.queryLastOneMessageBySidDesc +
        database.messageDBQueries.queryLastMessageBySidDesc +
        database.messageDBQueries.queryLastOneNotMeMessageDesc +
        database.messageDBQueries.queryMessagesBySequenceRangeAsc +
        database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids +
        database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage +
        database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids +
        database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Marks the row with this client_key as deleted but keeps it in the table. Reads that filter on
   * is_deleted = 0 stop returning it. queryMessagesByClientKey, queryMessageBySequence,
   * queryMessageByLocalSequence and the sequence-neighbor queries still return it.
   */
  override fun setMessageDelete(client_key: String) {
    // The SQL text is fixed, so the numeric identifier lets the driver reuse the statement.
    driver.execute(81, """
        |UPDATE messageDB
        |SET is_deleted = 1
        |WHERE client_key = ?1
        """.trimMargin(), 1) {
      bindString(1, client_key)
    }
    // Unlike most updates, this method also notifies querySessionLog, but not
    // queryControlMessageLog.
    notifyQueries(database.temporaryTriggersQueries.queryGlobalMessageLog +
        database.temporaryTriggersQueries.queryNewMessageLog +
        database.temporaryTriggersQueries.querySessionLog +
        database.messageDBQueries.queryMessageIndex +
        database.messageDBQueries.queryLastMessagesDesc +
        database.messageDBQueries.queryMessageCountBySid +
        database.messageDBQueries.queryLatestMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryHasHoleFromIndexDesc +
        database.messageDBQueries.queryMessagesIndexAfterDesc +
        database.messageDBQueries.queryOneMessageBeforeSequence +
        database.messageDBQueries.queryOneMessageAfterSequence +
        database.messageDBQueries.queryMessagesByClientKey +
        database.messageDBQueries.queryMessagesExistance +
        database.messageDBQueries.queryMessageBySequence +
        database.messageDBQueries.queryMessageByLocalSequence +
        database.messageDBQueries.queryLastOneMessageBySidDesc +
        database.messageDBQueries.queryLastMessageBySidDesc +
        database.messageDBQueries.queryLastOneNotMeMessageDesc +
        database.messageDBQueries.queryMessagesBySequenceRangeAsc +
        database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids +
        database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage +
        database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids +
        database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Sets is_read to 1 on the unread rows of each sid in the collection. The is_read=0 condition
   * leaves rows that are already read untouched. An empty collection yields IN (), which updates
   * nothing, yet notification still runs.
   */
  override fun setMessageReadBySid(sid: Collection<String>) {
    // Builds (?1,...,?n) from the size of the collection. The SQL text changes with n, which is
    // why execute gets a null identifier.
    val sidIndexes = createArguments(count = sid.size, offset = 1)
    // The parameter count is sid.size, so it matches the placeholders built just above.
    driver.execute(null, """
        |UPDATE messageDB
        |SET is_read = 1
        |WHERE is_read=0 AND sid IN $sidIndexes
        """.trimMargin(), sid.size) {
          var indexOffset_1 = 0
      // Binds each sid to slot index plus one, following iteration order, to match the ?1-based
      // placeholders.
      sid.forEachIndexed { index_1, sid_ ->
        bindString(index_1 + indexOffset_1 + 1, sid_)
      }
    }
    // Notifies the same lists as changeAllMessageStatus.
    notifyQueries(database.temporaryTriggersQueries.queryGlobalMessageLog +
        database.temporaryTriggersQueries.queryNewMessageLog +
        database.messageDBQueries.queryMessageIndex +
        database.messageDBQueries.queryLastMessagesDesc +
        database.messageDBQueries.queryMessageCountBySid +
        database.messageDBQueries.queryLatestMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryHasHoleFromIndexDesc +
        database.messageDBQueries.queryMessagesIndexAfterDesc +
        database.messageDBQueries.queryOneMessageBeforeSequence +
        database.messageDBQueries.queryOneMessageAfterSequence +
        database.messageDBQueries.queryMessagesByClientKey +
        database.messageDBQueries.queryMessagesExistance +
        database.messageDBQueries.queryMessageBySequence +
        database.messageDBQueries.queryMessageByLocalSequence +
        database.messageDBQueries.queryLastOneMessageBySidDesc +
        database.messageDBQueries.queryLastMessageBySidDesc +
        database.messageDBQueries.queryLastOneNotMeMessageDesc +
        database.messageDBQueries.queryMessagesBySequenceRangeAsc +
        database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids +
        database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage +
        database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids +
        database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Replaces the content columns of the row with this client_key. A key with no row changes
   * nothing. A null push_text, data, reminds, extension or type overwrites the stored value with
   * NULL rather than keeping it.
   */
  override fun updateLocalMessage(
    text: String,
    push_text: String?,
    data: ByteArray?,
    reminds: ByteArray?,
    extension: ByteArray?,
    type: Long?,
    client_key: String
  ) {
    // The seven slots follow the SET list, then the key. Slot 7 is the WHERE argument.
    driver.execute(87, """
        |UPDATE messageDB
        |SET text=?1,push_text=?2,data=?3,reminds=?4,extension=?5,type=?6
        |WHERE client_key=?7
        """.trimMargin(), 7) {
      bindString(1, text)
      bindString(2, push_text)
      bindBytes(3, data)
      bindBytes(4, reminds)
      bindBytes(5, extension)
      bindLong(6, type)
      // client_key is bound last, matching ?7 in the WHERE clause.
      bindString(7, client_key)
    }
    // Notifies the message logs, messageDB reads and sessionDB reads.
    notifyQueries(database.temporaryTriggersQueries.queryGlobalMessageLog +
        database.temporaryTriggersQueries.queryNewMessageLog +
        database.messageDBQueries.queryMessageIndex +
        database.messageDBQueries.queryLastMessagesDesc +
        database.messageDBQueries.queryMessageCountBySid +
        database.messageDBQueries.queryLatestMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryHasHoleFromIndexDesc +
        database.messageDBQueries.queryMessagesIndexAfterDesc +
        database.messageDBQueries.queryOneMessageBeforeSequence +
        database.messageDBQueries.queryOneMessageAfterSequence +
        database.messageDBQueries.queryMessagesByClientKey +
        database.messageDBQueries.queryMessagesExistance +
        database.messageDBQueries.queryMessageBySequence +
        database.messageDBQueries.queryMessageByLocalSequence +
        database.messageDBQueries.queryLastOneMessageBySidDesc +
        database.messageDBQueries.queryLastMessageBySidDesc +
        database.messageDBQueries.queryLastOneNotMeMessageDesc +
        database.messageDBQueries.queryMessagesBySequenceRangeAsc +
        database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids +
        database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage +
        database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids +
        database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Replaces type, text, data and update_timestamp on the row of sid with this sequence, but only
   * when the incoming update_timestamp is newer. A null sequence matches rows of sid that have no
   * sequence.
   */
  override fun updateMessageContentBySequence(
    type: Long?,
    text: String,
    data: ByteArray?,
    update_timestamp: Long?,
    sequence: Long?,
    sid: String
  ) {
    // ?4 appears twice: it is both the new update_timestamp and the guard. A row therefore changes
    // only when its stored update_timestamp is strictly older. For example, a stored 100 with an
    // argument of 150 updates the row and stores 150, while 100 or 90 leaves it alone. If either
    // side is NULL the comparison is not true, and the row is left as it is.
    driver.execute(null, """
        |UPDATE messageDB
        |SET type=?1, text=?2, data=?3, update_timestamp=?4
        |WHERE sequence ${if (sequence == null) "IS" else "="} ?5 AND sid = ?6 AND update_timestamp < ?4
        """.trimMargin(), 6) {
      bindLong(1, type)
      bindString(2, text)
      bindBytes(3, data)
      // This single bind fills both uses of ?4, in the SET list and in the WHERE guard.
      bindLong(4, update_timestamp)
      // When sequence is null, the operator above becomes IS, so slot 5 matches rows whose
      // sequence is NULL.
      bindLong(5, sequence)
      bindString(6, sid)
    }
    // Notifies the message logs, messageDB reads and sessionDB reads. This happens even when the
    // timestamp guard changed no row.
    notifyQueries(database.temporaryTriggersQueries.queryGlobalMessageLog +
        database.temporaryTriggersQueries.queryNewMessageLog +
        database.messageDBQueries.queryMessageIndex +
        database.messageDBQueries.queryLastMessagesDesc +
        database.messageDBQueries.queryMessageCountBySid +
        database.messageDBQueries.queryLatestMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryHasHoleFromIndexDesc +
        database.messageDBQueries.queryMessagesIndexAfterDesc +
        database.messageDBQueries.queryOneMessageBeforeSequence +
        database.messageDBQueries.queryOneMessageAfterSequence +
        database.messageDBQueries.queryMessagesByClientKey +
        database.messageDBQueries.queryMessagesExistance +
        database.messageDBQueries.queryMessageBySequence +
        database.messageDBQueries.queryMessageByLocalSequence +
        database.messageDBQueries.queryLastOneMessageBySidDesc +
        database.messageDBQueries.queryLastMessageBySidDesc +
        database.messageDBQueries.queryLastOneNotMeMessageDesc +
        database.messageDBQueries.queryMessagesBySequenceRangeAsc +
        database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids +
        database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage +
        database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids +
        database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Overwrites most columns of the row with this client_key in one statement and sets push_text to
   * NULL. Columns not in the SET list keep their values: sid, sender, is_read, is_deleted,
   * has_hole, local_sequence, help_sequence, extension and client_key.
   */
  override fun updateMessageInfoByClientKey(
    type: Long?,
    status: Long,
    timestamp: Long,
    update_timestamp: Long?,
    is_control: Boolean,
    is_revoked: Boolean,
    text: String,
    data: ByteArray?,
    reminds: ByteArray?,
    sequence: Long?,
    count_sequence: Long,
    revoke_number: Long,
    client_key: String
  ) {
    // The line starting with -- inside the string is an SQL comment and does not affect the
    // statement. The 13 slots run from type through the key.
    driver.execute(79, """
        |UPDATE messageDB
        |-- status=0
        |SET type=?1,status=?2,timestamp=?3,update_timestamp=?4,is_control=?5,is_revoked=?6,text=?7,data=?8,reminds=?9,sequence=?10,count_sequence=?11,revoke_number=?12, push_text=NULL
        |WHERE client_key = ?13
        """.trimMargin(), 13) {
      bindLong(1, type)
      bindLong(2, status)
      bindLong(3, timestamp)
      bindLong(4, update_timestamp)
      bindLong(5, if (is_control) 1L else 0L)
      bindLong(6, if (is_revoked) 1L else 0L)
      bindString(7, text)
      bindBytes(8, data)
      bindBytes(9, reminds)
      // A null sequence stores NULL. After that, the row can be found by sequence only through the
      // IS form of queryMessageBySequence.
      bindLong(10, sequence)
      bindLong(11, count_sequence)
      bindLong(12, revoke_number)
      bindString(13, client_key)
    }
    // Notifies the message logs, messageDB reads and sessionDB reads.
    notifyQueries(database.temporaryTriggersQueries.queryGlobalMessageLog +
        database.temporaryTriggersQueries.queryNewMessageLog +
        database.messageDBQueries.queryMessageIndex +
        database.messageDBQueries.queryLastMessagesDesc +
        database.messageDBQueries.queryMessageCountBySid +
        database.messageDBQueries.queryLatestMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryHasHoleFromIndexDesc +
        database.messageDBQueries.queryMessagesIndexAfterDesc +
        database.messageDBQueries.queryOneMessageBeforeSequence +
        database.messageDBQueries.queryOneMessageAfterSequence +
        database.messageDBQueries.queryMessagesByClientKey +
        database.messageDBQueries.queryMessagesExistance +
        database.messageDBQueries.queryMessageBySequence +
        database.messageDBQueries.queryMessageByLocalSequence +
        database.messageDBQueries.queryLastOneMessageBySidDesc +
        database.messageDBQueries.queryLastMessageBySidDesc +
        database.messageDBQueries.queryLastOneNotMeMessageDesc +
        database.messageDBQueries.queryMessagesBySequenceRangeAsc +
        database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids +
        database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage +
        database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids +
        database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Sets sequence, count_sequence, revoke_number, timestamp and status on the row with this
   * client_key and leaves push_text unchanged. updateMessageStatusOnSuccess runs the same update
   * and also clears push_text.
   */
  override fun updateMessageStatus(
    sequence: Long?,
    count_sequence: Long,
    revoke_number: Long,
    timestamp: Long,
    status: Long,
    client_key: String
  ) {
    // The six slots map in order to the SET list, with the key as ?6.
    driver.execute(85, """
        |UPDATE messageDB
        |SET sequence=?1, count_sequence=?2, revoke_number=?3, timestamp=?4,status=?5
        |WHERE client_key=?6
        """.trimMargin(), 6) {
      bindLong(1, sequence)
      bindLong(2, count_sequence)
      bindLong(3, revoke_number)
      bindLong(4, timestamp)
      bindLong(5, status)
      bindString(6, client_key)
    }
    // Notifies the same lists as updateMessageInfoByClientKey.
    notifyQueries(database.temporaryTriggersQueries.queryGlobalMessageLog +
        database.temporaryTriggersQueries.queryNewMessageLog +
        database.messageDBQueries.queryMessageIndex +
        database.messageDBQueries.queryLastMessagesDesc +
        database.messageDBQueries.queryMessageCountBySid +
        database.messageDBQueries.queryLatestMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryHasHoleFromIndexDesc +
        database.messageDBQueries.queryMessagesIndexAfterDesc +
        database.messageDBQueries.queryOneMessageBeforeSequence +
        database.messageDBQueries.queryOneMessageAfterSequence +
        database.messageDBQueries.queryMessagesByClientKey +
        database.messageDBQueries.queryMessagesExistance +
        database.messageDBQueries.queryMessageBySequence +
        database.messageDBQueries.queryMessageByLocalSequence +
        database.messageDBQueries.queryLastOneMessageBySidDesc +
        database.messageDBQueries.queryLastMessageBySidDesc +
        database.messageDBQueries.queryLastOneNotMeMessageDesc +
        database.messageDBQueries.queryMessagesBySequenceRangeAsc +
        database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids +
        database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage +
        database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids +
        database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Same arguments and updates as updateMessageStatus, with one more effect: push_text is set to
   * NULL. After this call, readers see a null push_text for the row.
   */
  override fun updateMessageStatusOnSuccess(
    sequence: Long?,
    count_sequence: Long,
    revoke_number: Long,
    timestamp: Long,
    status: Long,
    client_key: String
  ) {
    // push_text=NULL is a literal, not a parameter, so the slot count stays at 6.
    driver.execute(86, """
        |UPDATE messageDB
        |SET sequence=?1, count_sequence=?2, revoke_number=?3, timestamp=?4,status=?5,push_text=NULL
        |WHERE client_key=?6
        """.trimMargin(), 6) {
      bindLong(1, sequence)
      bindLong(2, count_sequence)
      bindLong(3, revoke_number)
      bindLong(4, timestamp)
      bindLong(5, status)
      bindString(6, client_key)
    }
    // Notifies the same lists as updateMessageStatus.
    notifyQueries(database.temporaryTriggersQueries.queryGlobalMessageLog +
        database.temporaryTriggersQueries.queryNewMessageLog +
        database.messageDBQueries.queryMessageIndex +
        database.messageDBQueries.queryLastMessagesDesc +
        database.messageDBQueries.queryMessageCountBySid +
        database.messageDBQueries.queryLatestMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryHasHoleFromIndexDesc +
        database.messageDBQueries.queryMessagesIndexAfterDesc +
        database.messageDBQueries.queryOneMessageBeforeSequence +
        database.messageDBQueries.queryOneMessageAfterSequence +
        database.messageDBQueries.queryMessagesByClientKey +
        database.messageDBQueries.queryMessagesExistance +
        database.messageDBQueries.queryMessageBySequence +
        database.messageDBQueries.queryMessageByLocalSequence +
        database.messageDBQueries.queryLastOneMessageBySidDesc +
        database.messageDBQueries.queryLastMessageBySidDesc +
        database.messageDBQueries.queryLastOneNotMeMessageDesc +
        database.messageDBQueries.queryMessagesBySequenceRangeAsc +
        database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids +
        database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage +
        database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids +
        database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Raises revoke_number to the given value for rows of sid whose sequence is at least sequence_
   * and below sequence. sequence is the upper bound and sequence_ the lower, even though sequence
   * comes first in the argument list.
   */
  override fun updateRevokeNum(
    revoke_number: Long,
    sid: String,
    sequence: Long?,
    sequence_: Long?
  ) {
    // ?1 serves both as the new value and in revoke_number < ?1, so the number can only rise. For
    // an argument of 5, a stored 3 becomes 5, while a stored 5 or 7 stays. With sequence 10 and
    // sequence_ 5, rows with sequence 5 to 9 are considered. A null bound, or a NULL stored
    // sequence or revoke_number, makes a comparison untrue, and that row is skipped.
    driver.execute(89, """
        |UPDATE messageDB
        |SET revoke_number = ?1
        |WHERE sid = ?2 AND revoke_number < ?1 AND sequence < ?3 AND sequence >= ?4
        """.trimMargin(), 4) {
      bindLong(1, revoke_number)
      bindString(2, sid)
      // Slot 3 is the exclusive upper bound of sequence.
      bindLong(3, sequence)
      // Slot 4 is the inclusive lower bound of sequence.
      bindLong(4, sequence_)
    }
    // This write notifies queryNewMessageLog but not queryGlobalMessageLog, along with the
    // messageDB and sessionDB reads.
    notifyQueries(database.temporaryTriggersQueries.queryNewMessageLog +
        database.messageDBQueries.queryMessageIndex +
        database.messageDBQueries.queryLastMessagesDesc +
        database.messageDBQueries.queryMessageCountBySid +
        database.messageDBQueries.queryLatestMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryMessagesFromIndexDesc +
        database.messageDBQueries.queryHistoryHasHoleFromIndexDesc +
        database.messageDBQueries.queryMessagesIndexAfterDesc +
        database.messageDBQueries.queryOneMessageBeforeSequence +
        database.messageDBQueries.queryOneMessageAfterSequence +
        database.messageDBQueries.queryMessagesByClientKey +
        database.messageDBQueries.queryMessagesExistance +
        database.messageDBQueries.queryMessageBySequence +
        database.messageDBQueries.queryMessageByLocalSequence +
        database.messageDBQueries.queryLastOneMessageBySidDesc +
        database.messageDBQueries.queryLastMessageBySidDesc +
        database.messageDBQueries.queryLastOneNotMeMessageDesc +
        database.messageDBQueries.queryMessagesBySequenceRangeAsc +
        database.sessionDBQueries.queryAllSession +
        database.sessionDBQueries.queryAllSids +
        database.sessionDBQueries.queryDisableStorageBySids +
        database.sessionDBQueries.queryDisableStorage +
        database.sessionDBQueries.querySessionMaxSequence +
        database.sessionDBQueries.queryMaxSequenceBySids +
        database.sessionDBQueries.querySessionBySids +
        database.sessionDBQueries.queryC2CSesssionByTouid +
        database.sessionDBQueries.querySessionVisibleSequence +
        database.sessionDBQueries.queryLatestMessageTimestamp +
        database.sessionDBQueries.querySessionLocalColumnsForUnreadCount +
        database.sessionDBQueries.querySessionExistanceBySid +
        database.sessionDBQueries.queryServerReminds +
        database.sessionDBQueries.queryLocalReminds)
  }

  /**
   * Holds the client_key argument for the lifetime of the Query, so every re-run after a
   * notification uses the same key. Passing queryMessageIndex to the Query constructor is what
   * makes writes in this class reach its listeners.
   */
  private inner class QueryMessageIndex<out T : Any>(
    @JvmField
    val client_key: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queryMessageIndex, mapper) {
    /**
     * Runs on each execute, so results reflect the table at that moment. If several rows share the
     * client_key, all of them are returned.
     */
    override fun execute(): SqlCursor = driver.executeQuery(60, """
    |SELECT sid, local_sequence, help_sequence, sequence
    |FROM messageDB
    |WHERE client_key=?1
    """.trimMargin(), 1) {
      bindString(1, client_key)
    }
  }

  /**
   * value holds the limit. The field names follow the SQL slots rather than the public parameter
   * names.
   */
  private inner class QueryLastMessagesDesc<out T : Any>(
    @JvmField
    val sid: String,
    @JvmField
    val value: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queryLastMessagesDesc, mapper) {
    /**
     * Filters out deleted rows and sorts by local_sequence, then help_sequence, both descending.
     * LIMIT ?2 caps the count: 0 returns nothing, and SQLite treats a negative limit as no limit.
     */
    override fun execute(): SqlCursor = driver.executeQuery(61, """
    |SELECT *
    |FROM messageDB
    |WHERE sid=?1 AND is_deleted = 0
    |ORDER BY local_sequence DESC,help_sequence DESC
    |LIMIT ?2
    """.trimMargin(), 2) {
      bindString(1, sid)
      bindLong(2, value)
    }
  }

  /**
   * Holds the sid. The count is recomputed on each execute.
   */
  private inner class QueryMessageCountBySid<out T : Any>(
    @JvmField
    val sid: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queryMessageCountBySid, mapper) {
    /**
     * COUNT(*) returns one row even for an unknown sid, with the value 0. That is why the mapper
     * can use !! on it.
     */
    override fun execute(): SqlCursor = driver.executeQuery(62, """
    |SELECT COUNT(*) AS num
    |FROM messageDB
    |WHERE sid=?1 AND is_deleted = 0
    """.trimMargin(), 1) {
      bindString(1, sid)
    }
  }

  /**
   * local_sequence and local_sequence_ bind the two separate slots ?2 and ?3. value is the limit.
   */
  private inner class QueryLatestMessagesFromIndexDesc<out T : Any>(
    @JvmField
    val sid: String,
    @JvmField
    val local_sequence: Long,
    @JvmField
    val local_sequence_: Long,
    @JvmField
    val help_sequence: Long,
    @JvmField
    val value: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queryLatestMessagesFromIndexDesc, mapper) {
    /**
     * Picks rows strictly after the position in ascending order, keeps the first ?5, then re-sorts
     * them newest first. When ?2 and ?3 are equal, the filter selects rows whose (local_sequence,
     * help_sequence) pair is greater than the position. For example, take position (10,2) with
     * limit 3 over rows (10,1), (10,3), (11,0), (12,0), (13,0). The inner query takes (10,3),
     * (11,0) and (12,0), and the result is (12,0), (11,0), (10,3).
     */
    override fun execute(): SqlCursor = driver.executeQuery(63, """
    |SELECT * FROM
    |(
    |    SELECT *
    |    FROM messageDB
    |    WHERE sid=?1 AND is_deleted=0 AND (local_sequence > ?2 OR (local_sequence == ?3 AND help_sequence > ?4))
    |    ORDER BY local_sequence ASC,help_sequence ASC
    |    LIMIT ?5
    |) latestMessageFromIndexAsc
    |-- reverse
    |ORDER BY local_sequence DESC,help_sequence DESC
    """.trimMargin(), 5) {
      bindString(1, sid)
      bindLong(2, local_sequence)
      // Slot 3 takes local_sequence_, the value compared with == for the tie-break on
      // help_sequence.
      bindLong(3, local_sequence_)
      bindLong(4, help_sequence)
      bindLong(5, value)
    }
  }

  /**
   * Holds the same five arguments as QueryLatestMessagesFromIndexDesc, in the same slot order.
   */
  private inner class QueryHistoryMessagesFromIndexDesc<out T : Any>(
    @JvmField
    val sid: String,
    @JvmField
    val local_sequence: Long,
    @JvmField
    val local_sequence_: Long,
    @JvmField
    val help_sequence: Long,
    @JvmField
    val value: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queryHistoryMessagesFromIndexDesc, mapper) {
    /**
     * Picks non-deleted rows strictly before the position and sorts them newest first, up to the
     * limit. No inner reversal is needed, because the descending order already starts next to the
     * position. For example, position (10,2) with limit 2 over rows (9,5), (10,1), (10,2) and
     * (10,3) returns (10,1), then (9,5).
     */
    override fun execute(): SqlCursor = driver.executeQuery(64, """
    |SELECT *
    |FROM messageDB
    |WHERE sid=?1 AND is_deleted=0 AND (local_sequence < ?2 OR (local_sequence == ?3 AND help_sequence < ?4))
    |ORDER BY local_sequence DESC,help_sequence DESC
    |LIMIT ?5
    """.trimMargin(), 5) {
      bindString(1, sid)
      bindLong(2, local_sequence)
      bindLong(3, local_sequence_)
      bindLong(4, help_sequence)
      bindLong(5, value)
    }
  }

  /**
   * sequence is nullable. A null value here makes the sequence >= ?5 test untrue, so the query
   * returns no rows.
   */
  private inner class QueryHistoryHasHoleFromIndexDesc<out T : Any>(
    @JvmField
    val sid: String,
    @JvmField
    val local_sequence: Long,
    @JvmField
    val local_sequence_: Long,
    @JvmField
    val help_sequence: Long,
    @JvmField
    val sequence: Long?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queryHistoryHasHoleFromIndexDesc, mapper) {
    /**
     * Returns the rows flagged has_hole that lie before the position and have sequence at or above
     * ?5, highest sequence first. Deleted rows are included, with is_deleted returned so the
     * caller can tell them apart. There is no LIMIT.
     */
    override fun execute(): SqlCursor = driver.executeQuery(65, """
    |SELECT sequence, is_deleted
    |FROM messageDB
    |WHERE sid=?1 AND has_hole=1 AND (local_sequence < ?2 OR (local_sequence == ?3 AND help_sequence < ?4)) AND sequence >= ?5
    |ORDER BY sequence DESC
    """.trimMargin(), 5) {
      bindString(1, sid)
      bindLong(2, local_sequence)
      bindLong(3, local_sequence_)
      bindLong(4, help_sequence)
      // Slot 5 is the lower bound on sequence. Rows with a NULL sequence never pass it.
      bindLong(5, sequence)
    }
  }

  /**
   * Holds the same five arguments as the other position-based queries. value is the limit.
   */
  private inner class QueryMessagesIndexAfterDesc<out T : Any>(
    @JvmField
    val sid: String,
    @JvmField
    val local_sequence: Long,
    @JvmField
    val local_sequence_: Long,
    @JvmField
    val help_sequence: Long,
    @JvmField
    val value: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queryMessagesIndexAfterDesc, mapper) {
    /**
     * Like QueryLatestMessagesFromIndexDesc, but uses help_sequence >= ?4, so the row at the
     * position itself is included. With position (10,2), a row at (10,2) is the last element of
     * the reversed result. Only the four index columns are selected.
     */
    override fun execute(): SqlCursor = driver.executeQuery(66, """
    |SELECT * FROM
    |(
    |    SELECT sequence, local_sequence, help_sequence, has_hole
    |    FROM messageDB
    |    WHERE sid=?1 AND is_deleted=0 AND (local_sequence > ?2 OR (local_sequence == ?3 AND help_sequence >= ?4))
    |    ORDER BY local_sequence ASC, help_sequence ASC
    |    LIMIT ?5
    |) MessagesIndexAfterAsc
    |-- reverse
    |ORDER BY local_sequence DESC, help_sequence DESC
    """.trimMargin(), 5) {
      bindString(1, sid)
      bindLong(2, local_sequence)
      bindLong(3, local_sequence_)
      bindLong(4, help_sequence)
      // Slot 5 is the LIMIT applied to the inner ascending selection, before the reversal.
      bindLong(5, value)
    }
  }

  /**
   * Holds sid and a nullable sequence. A null sequence yields no row, since a comparison with NULL
   * is not true.
   */
  private inner class QueryOneMessageBeforeSequence<out T : Any>(
    @JvmField
    val sid: String,
    @JvmField
    val sequence: Long?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queryOneMessageBeforeSequence, mapper) {
    /**
     * Returns the highest sequence below the argument within the sid, without checking is_deleted.
     * With sequences 3, 5 and 8, an argument of 6 gives 5, and an argument of 3 gives no row.
     */
    override fun execute(): SqlCursor = driver.executeQuery(67, """
    |SELECT sequence
    |FROM messageDB
    |WHERE sid=?1 AND sequence < ?2
    |ORDER BY sequence DESC
    |LIMIT 1
    """.trimMargin(), 2) {
      bindString(1, sid)
      // bindLong with null binds NULL, which makes sequence < NULL untrue for every row.
      bindLong(2, sequence)
    }
  }

  /**
   * Counterpart of QueryOneMessageBeforeSequence that looks upward.
   */
  private inner class QueryOneMessageAfterSequence<out T : Any>(
    @JvmField
    val sid: String,
    @JvmField
    val sequence: Long?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queryOneMessageAfterSequence, mapper) {
    /**
     * Returns the lowest sequence above the argument. With sequences 3, 5 and 8, an argument of 6
     * gives 8, and an argument of 8 gives no row. Deleted rows count too.
     */
    override fun execute(): SqlCursor = driver.executeQuery(68, """
    |SELECT sequence
    |FROM messageDB
    |WHERE sid=?1 AND sequence > ?2
    |ORDER BY sequence ASC
    |LIMIT 1
    """.trimMargin(), 2) {
      bindString(1, sid)
      bindLong(2, sequence)
    }
  }

  /**
   * Holds the collection itself. If the caller changes the collection later, a re-run builds
   * placeholders and binds from its new contents.
   */
  private inner class QueryMessagesByClientKey<out T : Any>(
    @JvmField
    val client_key: Collection<String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queryMessagesByClientKey, mapper) {
    /**
     * Builds the SQL on each execute, because the number of placeholders depends on the
     * collection's current size.
     */
    override fun execute(): SqlCursor {
      // For keys a, b and c this yields (?1,?2,?3). An empty collection yields (), so no rows
      // match.
      val clientKeyIndexes = createArguments(count = client_key.size, offset = 1)
      return driver.executeQuery(null, """
      |SELECT *
      |FROM messageDB
      |WHERE client_key IN $clientKeyIndexes
      """.trimMargin(), client_key.size) {
        // Binds each key to slot index plus one, in iteration order, matching the placeholders
        // just built.
        client_key.forEachIndexed { index, client_key_ ->
          bindString(index + 1, client_key_)
        }
      }
    }
  }

  /**
   * Holds the key collection and follows the same per-execute placeholder building as
   * QueryMessagesByClientKey.
   */
  private inner class QueryMessagesExistance<out T : Any>(
    @JvmField
    val client_key: Collection<String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queryMessagesExistance, mapper) {
    /**
     * Rebuilds the SQL each time, so the null identifier passed to executeQuery means the
     * statement is not cached.
     */
    override fun execute(): SqlCursor {
      val clientKeyIndexes = createArguments(count = client_key.size, offset = 1)
      return driver.executeQuery(null, """
      |SELECT client_key,sequence, timestamp,update_timestamp
      |FROM messageDB
      |WHERE client_key IN $clientKeyIndexes
      """.trimMargin(), client_key.size) {
        // Binds each key in iteration order to slots starting at 1.
        client_key.forEachIndexed { index, client_key_ ->
          bindString(index + 1, client_key_)
        }
      }
    }
  }

  /**
   * sequence may be null. The SQL text then changes, so the identifier passed below is null.
   */
  private inner class QueryMessageBySequence<out T : Any>(
    @JvmField
    val sequence: Long?,
    @JvmField
    val sid: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queryMessageBySequence, mapper) {
    /**
     * Uses IS when sequence is null, so a null argument matches rows that have no sequence. LIMIT
     * 1 returns at most one row, and with no ORDER BY, which row is chosen among several matches
     * is not fixed. Deleted rows are not excluded.
     */
    override fun execute(): SqlCursor = driver.executeQuery(null, """
    |SELECT *
    |FROM messageDB
    |WHERE sequence ${if (sequence == null) "IS" else "="} ?1 AND sid = ?2
    |LIMIT 1
    """.trimMargin(), 2) {
      // Slot 1 is bound the same way whichever operator the text used.
      bindLong(1, sequence)
      bindString(2, sid)
    }
  }

  /**
   * Holds the exact pair to match and the sid.
   */
  private inner class QueryMessageByLocalSequence<out T : Any>(
    @JvmField
    val local_sequence: Long,
    @JvmField
    val help_sequence: Long,
    @JvmField
    val sid: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queryMessageByLocalSequence, mapper) {
    /**
     * Requires equality on both local_sequence and help_sequence, has no LIMIT and does not skip
     * deleted rows.
     */
    override fun execute(): SqlCursor = driver.executeQuery(72, """
    |SELECT *
    |FROM messageDB
    |WHERE local_sequence = ?1 AND help_sequence = ?2 AND sid = ?3
    """.trimMargin(), 3) {
      bindLong(1, local_sequence)
      bindLong(2, help_sequence)
      bindString(3, sid)
    }
  }

  /**
   * Holds only the sid. The newest row is decided in SQL, not in Kotlin.
   */
  private inner class QueryLastOneMessageBySidDesc<out T : Any>(
    @JvmField
    val sid: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queryLastOneMessageBySidDesc, mapper) {
    /**
     * Sorts non-deleted rows of the sid by local_sequence, then help_sequence, descending, and
     * keeps the first. An unknown sid returns an empty result.
     */
    override fun execute(): SqlCursor = driver.executeQuery(73, """
    |SELECT *
    |FROM messageDB
    |WHERE sid = ?1 AND is_deleted = 0
    |ORDER BY local_sequence DESC,help_sequence DESC
    |LIMIT 1
    """.trimMargin(), 1) {
      bindString(1, sid)
    }
  }

  /**
   * value is the limit, bound to ?2.
   */
  private inner class QueryLastMessageBySidDesc<out T : Any>(
    @JvmField
    val sid: String,
    @JvmField
    val value: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queryLastMessageBySidDesc, mapper) {
    /**
     * Same filter and ordering as QueryLastMessagesDesc. A limit of 0 returns nothing, and a
     * negative limit returns every matching row.
     */
    override fun execute(): SqlCursor = driver.executeQuery(74, """
    |SELECT *
    |FROM messageDB
    |WHERE sid = ?1 AND is_deleted = 0
    |ORDER BY local_sequence DESC,help_sequence DESC
    |LIMIT ?2
    """.trimMargin(), 2) {
      bindString(1, sid)
      bindLong(2, value)
    }
  }

  /**
   * Holds the sender to exclude.
   */
  private inner class QueryLastOneNotMeMessageDesc<out T : Any>(
    @JvmField
    val sender: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queryLastOneNotMeMessageDesc, mapper) {
    /**
     * IS NOT treats NULL as an ordinary value, so rows with a NULL sender also qualify. GROUP BY
     * sid collapses the rows to one per sid. The ORDER BY then sorts those grouped rows by
     * local_sequence and help_sequence, highest first. Deleted rows are not filtered out.
     */
    override fun execute(): SqlCursor = driver.executeQuery(75, """
    |SELECT *
    |FROM messageDB
    |WHERE sender IS NOT ?1
    |GROUP BY sid
    |ORDER BY local_sequence DESC,help_sequence DESC
    """.trimMargin(), 1) {
      // The sender is bound once and compared against every row before grouping.
      bindString(1, sender)
    }
  }

  /**
   * sequence and sequence_ hold minSequence and maxSequence from queryMessagesBySequenceRangeAsc,
   * in that order.
   */
  private inner class QueryMessagesBySequenceRangeAsc<out T : Any>(
    @JvmField
    val sequence: Long?,
    @JvmField
    val sequence_: Long?,
    @JvmField
    val sid: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queryMessagesBySequenceRangeAsc, mapper) {
    /**
     * Both bounds are inclusive and the rows come back lowest sequence first. With bounds 5 and 7,
     * rows with sequence 5, 6 and 7 are returned. If either bound is NULL, or a row's sequence is
     * NULL, the comparison is not true and the row is excluded.
     */
    override fun execute(): SqlCursor = driver.executeQuery(76, """
    |SELECT *
    |FROM messageDB
    |WHERE sequence >= ?1 AND sequence <= ?2 AND sid = ?3
    |ORDER BY sequence ASC
    """.trimMargin(), 3) {
      // Slot 1 is the lower bound and slot 2 the upper. Swapping them gives an empty result
      // whenever the minimum is smaller than the maximum.
      bindLong(1, sequence)
      bindLong(2, sequence_)
      bindString(3, sid)
    }
  }
}
