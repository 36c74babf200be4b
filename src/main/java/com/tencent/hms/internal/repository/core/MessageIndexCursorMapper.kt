package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Maps a four-column index row. Only sequence in column 3 may be NULL, and the others throw on
 * NULL through !!.
 */
internal class MessageIndexCursorMapper(
    private val mapper: (
        sid: String,
        local_sequence: Long,
        help_sequence: Long,
        sequence: Long?
    ) -> Any
) : Lambda<Any>(1), Function1<SqlCursor, Any> {
    override operator fun invoke(cursor: SqlCursor): Any {
        return mapper(
                        cursor.getString(0)!!,
                        cursor.getLong(1)!!,
                        cursor.getLong(2)!!,
                        cursor.getLong(3)
        )
    }
}
