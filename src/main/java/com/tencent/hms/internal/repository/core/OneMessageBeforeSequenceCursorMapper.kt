/*
 * Reads the nullable first column of a cursor row as a Long and passes it to the supplied mapper.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor

internal class OneMessageBeforeSequenceCursorMapper<T : Any>(private val mapper: (Long?) -> T) :
    (SqlCursor) -> T {
    override fun invoke(cursor: SqlCursor): T {
        return mapper(
            cursor.getLong(0)
        )
    }
}
