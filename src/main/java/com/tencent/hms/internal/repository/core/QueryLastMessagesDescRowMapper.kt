package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor
import com.tencent.hms.internal.repository.model.MessageDB

internal class QueryLastMessagesDescRowMapper(
  private val mapper: (
    sid: String,
    timestamp: Long,
    sender: String,
    type: Long?,
    status: Long,
    isControl: Boolean,
    isRevoked: Boolean,
    isDeleted: Boolean,
    isDecryptFailed: Boolean,
    messageRead: Boolean,
    text: String,
    pushText: String?,
    data: ByteArray?,
    reminds: ByteArray?,
    sequence: Long?,
    requestSequence: Long,
    clientKey: String,
    localSequence: Long,
    revokeTimestamp: Long,
    updateTimestamp: Long,
    extension: ByteArray?,
    readVersion: Long?
  ) -> MessageDB
) : (SqlCursor) -> Any {
  /**
   * Columns 0 to 21 map by position to the mapper's parameters, so the select order must match. A
   * NULL in any `!!` column throws. Columns 5 to 9 become true only when they hold 1.
   */
  override fun invoke(cursor: SqlCursor): Any {
    return mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3),
      cursor.getLong(4)!!,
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
      cursor.getLong(15)!!,
      cursor.getString(16)!!,
      cursor.getLong(17)!!,
      cursor.getLong(18)!!,
      cursor.getLong(19)!!,
      cursor.getBytes(20),
      cursor.getLong(21)
    )
  }
}
