/*
 * Binds readMaxSequence to placeholder 1 and sid to placeholder 2, the opposite order from
 * UpdateReadMaxSequenceBinder.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class UpdateSessionReadMaxSequenceBinder(
    private val readMaxSequence: Long,
    private val sid: String
) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, readMaxSequence)
        statement.bindString(2, sid)
    }
}
