/*
 * Binds sixteen message values to the 1-based placeholders of a prepared statement. The three
 * Boolean flags are turned into integers because only long, string and byte binders are used. The
 * order of the bind calls must match the statement's placeholder order, or values land in the
 * wrong columns.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class InsertMessageBinder(
  private val sid: String,
  private val timestamp: Long,
  private val sender: String,
  private val type: Long?,
  private val isControl: Boolean,
  private val isRevoked: Boolean,
  private val isDeleted: Boolean,
  private val text: String,
  private val data: ByteArray?,
  private val reminds: ByteArray?,
  private val sequence: Long?,
  private val countSequence: Long,
  private val clientKey: String,
  private val localSequence: Long,
  private val revokeNumber: Long,
  private val updateTimestamp: Long?
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(bindable: SqlPreparedStatement) = bindable.run {
    bindString(1, sid)
    bindLong(2, timestamp)
    bindString(3, sender)
    bindLong(4, type)
    // Flags are stored as 1 or 0. The row mappers read them back with == 1L, so any other stored
    // number would come back as false.
    bindLong(5, if (isControl) 1L else 0L)
    bindLong(6, if (isRevoked) 1L else 0L)
    bindLong(7, if (isDeleted) 1L else 0L)
    bindString(8, text)
    bindBytes(9, data)
    bindBytes(10, reminds)
    // sequence and updateTimestamp may be null and then bind as NULL.
    bindLong(11, sequence)
    bindLong(12, countSequence)
    bindString(13, clientKey)
    bindLong(14, localSequence)
    bindLong(15, revokeNumber)
    bindLong(16, updateTimestamp)
  }
}
