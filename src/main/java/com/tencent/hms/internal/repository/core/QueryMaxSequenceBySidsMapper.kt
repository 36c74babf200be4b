/*
 * Reads column 0 as the sid and column 1 as a Long. Both are required, and a NULL in either throws
 * before the mapper runs.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor

internal class QueryMaxSequenceBySidsMapper<out T : Any>(
  private val mapper: (String, Long) -> T
) : (SqlCursor) -> T {
  override fun invoke(cursor: SqlCursor): T = mapper(
    cursor.getString(0)!!,
    cursor.getLong(1)!!
  )
}
