/*
 * Turns one 22-column cursor row into a MessageDB by reading each column at its 0-based index and
 * passing the converted values to a caller-supplied mapper. The result is returned as Any.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor
import com.tencent.hms.internal.repository.model.MessageDB

internal class QueryHistoryMessagesFromIndexDescRowMapper(
  private val mapper: (
    sid: String,
    timestamp: Long,
    sender: String,
    type: Long?,
    status: Long,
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
    count_sequence: Long,
    client_key: String,
    local_sequence: Long,
    help_sequence: Long,
    revoke_number: Long,
    extension: ByteArray?,
    update_timestamp: Long?
  ) -> MessageDB
) : (SqlCursor) -> Any {
  override fun invoke(cursor: SqlCursor): Any {
    // Every column read with !! must be non-NULL, or a NullPointerException is thrown. type,
    // push_text, data, reminds, sequence, extension and update_timestamp pass NULL through.
    // Columns 5 to 9 are flags: a stored 1 gives true, and 0 or any other number gives false.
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
