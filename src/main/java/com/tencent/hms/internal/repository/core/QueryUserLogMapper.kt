/*
 * Returns column 0 of a cursor row as a string, throwing on null.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor

internal object QueryUserLogMapper : (SqlCursor) -> String {
  override operator fun invoke(cursor: SqlCursor): String = cursor.getString(0)!!
}
