/*
 * For each row, hands column 0, read as a possibly null byte array, to the supplied mapper.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor

internal class QueryServerRemindsMapper<out T : Any>(
  private val mapper: (ByteArray?) -> T
) : (SqlCursor) -> T {
  override fun invoke(cursor: SqlCursor): T = mapper(
    cursor.getBytes(0)
  )
}
