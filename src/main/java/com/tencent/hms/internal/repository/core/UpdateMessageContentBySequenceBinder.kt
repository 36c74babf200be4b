/*
 * Binds the new type, text, data and update timestamp to parameters 1 to 4, then sequence and sid
 * to 5 and 6.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class UpdateMessageContentBySequenceBinder(
  private val type: Long?,
  private val text: String,
  private val data: ByteArray?,
  private val updateTimestamp: Long?,
  private val sequence: Long?,
  private val sid: String
) : (SqlPreparedStatement) -> Unit {

  /**
   * Only text and sid are non-null; type, data, updateTimestamp and sequence may be bound as null.
   */
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindLong(1, type)
    statement.bindString(2, text)
    statement.bindBytes(3, data)
    statement.bindLong(4, updateTimestamp)
    statement.bindLong(5, sequence)
    statement.bindString(6, sid)
  }
}
