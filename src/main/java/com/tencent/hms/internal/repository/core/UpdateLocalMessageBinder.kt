/*
 * Binds the seven values of a local message update to parameters 1 to 7, with the client key last
 * as the row selector.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class UpdateLocalMessageBinder(
  private val text: String,
  private val pushText: String,
  private val data: ByteArray,
  private val reminds: ByteArray,
  private val extension: ByteArray,
  private val type: Long?,
  private val clientKey: String
) : (SqlPreparedStatement) -> Unit {

  /**
   * Only type may be bound as null here; the strings and byte arrays are all non-null.
   */
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, text)
    statement.bindString(2, pushText)
    statement.bindBytes(3, data)
    statement.bindBytes(4, reminds)
    statement.bindBytes(5, extension)
    statement.bindLong(6, type)
    statement.bindString(7, clientKey)
  }
}
