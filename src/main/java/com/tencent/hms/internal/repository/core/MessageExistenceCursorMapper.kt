/*
 * Reads a four-column cursor row and passes it to the supplied mapper; columns 0 and 2 must be
 * non-null or !! throws.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor

internal class MessageExistenceCursorMapper<T : Any>(private val mapper: (String, Long?, Long, Long?) -> T) :
    (SqlCursor) -> T {
    override fun invoke(cursor: SqlCursor): T {
        return mapper(
            cursor.getString(0)!!,
            cursor.getLong(1),
            cursor.getLong(2)!!,
            cursor.getLong(3)
        )
    }
}
