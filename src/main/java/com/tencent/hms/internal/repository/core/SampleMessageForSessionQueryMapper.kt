/*
 * Builds T from a cursor row by reading columns 0 through 3 as Long and passing them in order to
 * mapper.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor

internal class SampleMessageForSessionQueryMapper<out T : Any>(
  private val mapper: (Long, Long, Long, Long) -> T
) : (SqlCursor) -> T {
  override operator fun invoke(cursor: SqlCursor): T {
    return mapper.invoke(cursor.getLong(0)!!, cursor.getLong(1)!!, cursor.getLong(2)!!, cursor.getLong(3)!!)
  }
}
