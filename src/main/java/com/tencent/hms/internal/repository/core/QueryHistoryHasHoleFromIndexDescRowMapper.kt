/*
 * Reads a two-column cursor row through the supplied mapper: column 0 as a nullable sequence and
 * column 1 as the is_deleted flag.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor
import com.tencent.hms.internal.repository.model.QueryHistoryHasHoleFromIndexDesc

internal class QueryHistoryHasHoleFromIndexDescRowMapper(
  private val mapper: (
    sequence: Long?,
    is_deleted: Boolean
  ) -> QueryHistoryHasHoleFromIndexDesc
) : (SqlCursor) -> Any {
  override fun invoke(cursor: SqlCursor): Any {
    // A NULL in column 1 makes !! throw. Only 1 yields true.
    return mapper(
      cursor.getLong(0),
      cursor.getLong(1)!! == 1L
    )
  }
}
