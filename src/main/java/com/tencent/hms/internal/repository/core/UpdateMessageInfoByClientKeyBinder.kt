/*
 * Binds thirteen message fields to parameters 1 to 13 of an update statement, with the client key
 * last at 13.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class UpdateMessageInfoByClientKeyBinder(
  private val type: Long?,
  private val status: Long,
  private val timestamp: Long,
  private val updateTimestamp: Long?,
  private val isControl: Boolean,
  private val isRevoked: Boolean,
  private val text: String,
  private val data: ByteArray?,
  private val reminds: ByteArray?,
  private val sequence: Long?,
  private val countSequence: Long,
  private val revokeNumber: Long,
  private val clientKey: String
) : (SqlPreparedStatement) -> Unit {

  /**
   * Each index must match the statement's placeholder order; type, updateTimestamp, data, reminds
   * and sequence may be bound as null.
   */
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindLong(1, type)
    statement.bindLong(2, status)
    statement.bindLong(3, timestamp)
    statement.bindLong(4, updateTimestamp)
    // Booleans are bound as integers, 1 for true and 0 for false, the same encoding the cursor
    // mappers read back with == 1L.
    statement.bindLong(5, if (isControl) 1 else 0)
    statement.bindLong(6, if (isRevoked) 1 else 0)
    statement.bindString(7, text)
    statement.bindBytes(8, data)
    statement.bindBytes(9, reminds)
    statement.bindLong(10, sequence)
    statement.bindLong(11, countSequence)
    statement.bindLong(12, revokeNumber)
    statement.bindString(13, clientKey)
  }
}
