/*
 * Binds sid to placeholder 1 and visibleSequence to placeholder 2, so its SQL must name the
 * session before the sequence.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class UpdateVisibleSequenceBinder(
    private val visibleSequence: Long,
    private val sid: String
) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(2, visibleSequence)
        statement.bindString(1, sid)
    }
}
