/*
 * Maps each row to its column 0 string; a NULL there throws via !!.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor

internal object QueryAllSidsMapper : (SqlCursor) -> String {

  override fun invoke(cursor: SqlCursor): String = cursor.getString(0)!!
}
