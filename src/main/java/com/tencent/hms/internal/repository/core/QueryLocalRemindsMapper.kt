/*
 * Reads columns 0 to 2 as required Longs, where NULL throws, and column 3 as optional bytes, then
 * hands all four to the supplied mapper.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor

internal class QueryLocalRemindsMapper<out T : Any>(
  private val mapper: (Long, Long, Long, ByteArray?) -> T
) : (SqlCursor) -> T {
  override fun invoke(cursor: SqlCursor): T = mapper(
    cursor.getLong(0)!!,
    cursor.getLong(1)!!,
    cursor.getLong(2)!!,
    cursor.getBytes(3)
  )
}
