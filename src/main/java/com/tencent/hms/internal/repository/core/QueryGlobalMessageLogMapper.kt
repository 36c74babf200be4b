/*
 * Builds T from a cursor row by passing columns 0 and 1 as Long and column 2 as String to mapper.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor

internal class QueryGlobalMessageLogMapper<out T : Any>(
  private val mapper: (Long, Long, String) -> T
) : (SqlCursor) -> T {
  override operator fun invoke(cursor: SqlCursor): T {
    return mapper.invoke(cursor.getLong(0)!!, cursor.getLong(1)!!, cursor.getString(2)!!)
  }
}
