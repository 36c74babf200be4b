/*
 * Binds visibleSequence to placeholder 1 and sid to placeholder 2, the opposite of
 * UpdateVisibleSequenceBinder's order.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class UpdateSessionVisibleSequenceBinder(
    private val visibleSequence: Long,
    private val sid: String
) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, visibleSequence)
        statement.bindString(2, sid)
    }
}
