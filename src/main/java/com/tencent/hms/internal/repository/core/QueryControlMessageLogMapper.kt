/*
 * Converts a cursor row into T by handing columns 0 and 1, as non-null strings, to mapper.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor

internal class QueryControlMessageLogMapper<out T : Any>(
  private val mapper: (String, String) -> T
) : (SqlCursor) -> T {
  override operator fun invoke(cursor: SqlCursor): T {
    return mapper.invoke(cursor.getString(0)!!, cursor.getString(1)!!)
  }
}
