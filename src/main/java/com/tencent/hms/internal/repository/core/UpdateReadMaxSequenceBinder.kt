/*
 * Binds sid to placeholder 1 and readMaxSequence to placeholder 2, the reverse of the order
 * UpdateSessionReadMaxSequenceBinder uses.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class UpdateReadMaxSequenceBinder(
    private val readMaxSequence: Long,
    private val sid: String
) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(2, readMaxSequence)
        statement.bindString(1, sid)
    }
}
