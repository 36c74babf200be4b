/*
 * Passes column 0, read as a nullable Long, to the supplied mapper, so a NULL value arrives there
 * as null.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor

internal class QueryLatestMessageTimestampMapper<out T : Any>(
  private val mapper: (Long?) -> T
) : (SqlCursor) -> T {
  override fun invoke(cursor: SqlCursor): T = mapper (
    cursor.getLong(0)
  )
}
