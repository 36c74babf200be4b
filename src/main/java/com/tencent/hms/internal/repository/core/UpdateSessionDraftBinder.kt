/*
 * Binds the draft bytes to placeholder 1 and sid to placeholder 2, the order the statement's SQL
 * must use.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class UpdateSessionDraftBinder(
    private val draft: ByteArray,
    private val sid: String
) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindBytes(1, draft)
        statement.bindString(2, sid)
    }
}
