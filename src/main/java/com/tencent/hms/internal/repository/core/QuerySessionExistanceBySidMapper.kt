/*
 * Returns column 0 of the row as a non-null String, throwing if it is NULL.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor

internal object QuerySessionExistanceBySidMapper : (SqlCursor) -> String {
    override fun invoke(cursor: SqlCursor): String = cursor.getString(0)!!
}
