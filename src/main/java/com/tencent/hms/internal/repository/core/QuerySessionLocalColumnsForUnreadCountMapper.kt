/*
 * Converts column 0 to a Boolean that is true only for 1, so 0 or 2 give false, reads columns 1
 * and 2 as required Longs, then calls the mapper.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor

internal class QuerySessionLocalColumnsForUnreadCountMapper<out T : Any>(
  private val mapper: (Boolean, Long, Long) -> T
) : (SqlCursor) -> T {
  override fun invoke(cursor: SqlCursor): T = mapper(
    cursor.getLong(0)!! == 1L,
    cursor.getLong(1)!!,
    cursor.getLong(2)!!
  )
}
