/*
 * Builds T from a cursor row, passing column 0 as Long and columns 1 and 2 as String to mapper.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor

internal class QueryNewMessageLogMapper<out T : Any>(
  private val mapper: (Long, String, String) -> T
) : (SqlCursor) -> T {
  override operator fun invoke(cursor: SqlCursor): T {
    return mapper.invoke(cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getString(2)!!)
  }
}
