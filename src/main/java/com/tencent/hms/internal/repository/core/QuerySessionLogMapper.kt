/*
 * Maps a cursor row to the non-null string in its first column.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor

internal object QuerySessionLogMapper : (SqlCursor) -> String {
  override operator fun invoke(cursor: SqlCursor): String = cursor.getString(0)!!
}
