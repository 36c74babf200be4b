/*
 * Maps one cursor row to the result of the supplied function. Column 0 is the session id and must
 * be non-null, or the `!!` throws. Column 1 is passed on as a nullable max sequence.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor

internal class MaxSequenceRowMapper<out R : Any>(
    private val mapper: (sid: String, maxSequence: Long?) -> R
) : Function1<SqlCursor, R> {
    override fun invoke(cursor: SqlCursor): R {
        return mapper(cursor.getString(0)!!, cursor.getLong(1))
    }
}
