package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor

internal class IndexAfterDescCursorMapper<T : Any>(private val mapper: (Long?, Long, Long, Boolean) -> T) :
    (SqlCursor) -> T {
    /**
     * Only column 0 may be NULL; a NULL in columns 1 to 3 throws.
     */
    override fun invoke(cursor: SqlCursor): T {
        // The last column is a boolean stored as an integer, 1 meaning true
        return mapper(
            cursor.getLong(0),
            cursor.getLong(1)!!,
            cursor.getLong(2)!!,
            cursor.getLong(3)!! == 1L
        )
    }
}
