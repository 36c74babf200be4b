/*
 * Binds each sid to consecutive placeholders starting at 1, one placeholder per collection
 * element.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class UpdateSessionVisibleSeqAfterDeleteBinder(
    private val sids: Collection<String>
) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(statement: SqlPreparedStatement) {
        for ((index, sid) in sids.withIndex()) {
            // Placeholders count from 1. For the collection [a, b], a goes to placeholder 1 and b
            // to placeholder 2, and an empty collection binds nothing.
            statement.bindString(index + 1, sid)
        }
    }
}
