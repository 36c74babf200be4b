/*
 * Reads column 0 of the current row as a Long and throws NullPointerException if that column is
 * SQL NULL.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object CountBySidCursorMapper : Lambda<Long>(1), Function1<SqlCursor, Long> {
    override operator fun invoke(cursor: SqlCursor): Long {
        return cursor.getLong(0)!!
    }
}
