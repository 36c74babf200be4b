/*
 * Binds only the session id, to placeholder 1, so the statement gets no other parameter values
 * from here.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class UpdateLocalReadSequenceToMaxBinder(
    private val sid: String
) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, sid)
    }
}
