/*
 * Reads column 0 of a cursor row as a Long; a null there throws NullPointerException.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor

internal object VisibleSequenceRowMapper : Function1<SqlCursor, Long> {
    override fun invoke(cursor: SqlCursor): Long {
        return cursor.getLong(0)!!
    }
}
