/*
 * Binds one session's nineteen constructor values to parameters 1 to 19 of a prepared statement in
 * constructor order, so the SQL's placeholder order must match exactly. Nullable strings, byte
 * arrays and longs are bound as they are, so a null becomes a NULL column value.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class InsertSessionBinder(
  private val sid: String,
  private val type: Long,
  private val name: String?,
  private val avatarUrl: String?,
  private val businessBuffer: ByteArray?,
  private val toUid: String?,
  private val ownerUid: String?,
  private val createTimestamp: Long,
  private val isDestroy: Boolean?,
  private val memberNumber: Long,
  private val sessionBasicInfoUpdateTimestamp: Long,
  private val maxSequence: Long,
  private val readMaxSequence: Long,
  private val visibleSequence: Long,
  private val friendType: Long?,
  private val messageAlertType: Long,
  private val userRelatedSessionInfoUpdateTimestamp: Long,
  private val serverReminds: ByteArray?,
  private val localReminds: ByteArray?
) : (SqlPreparedStatement) -> Unit {
  override operator fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, sid)
    statement.bindLong(2, type)
    statement.bindString(3, name)
    statement.bindString(4, avatarUrl)
    statement.bindBytes(5, businessBuffer)
    statement.bindString(6, toUid)
    statement.bindString(7, ownerUid)
    statement.bindLong(8, createTimestamp)
    // Stores the nullable flag as 1 for true and 0 for false, and leaves null as NULL; the session
    // mappers decode it with it == 1L.
    statement.bindLong(9, isDestroy?.let { if (it) 1L else 0L })
    statement.bindLong(10, memberNumber)
    statement.bindLong(11, sessionBasicInfoUpdateTimestamp)
    statement.bindLong(12, maxSequence)
    statement.bindLong(13, readMaxSequence)
    statement.bindLong(14, visibleSequence)
    // Apart from the flag, friendType is the only nullable Long bound, so NULL can reach this
    // column.
    statement.bindLong(15, friendType)
    statement.bindLong(16, messageAlertType)
    statement.bindLong(17, userRelatedSessionInfoUpdateTimestamp)
    statement.bindBytes(18, serverReminds)
    statement.bindBytes(19, localReminds)
  }
}
