/*
 * Binds toUid to placeholder 1 and sid to placeholder 2, so the statement's SQL must list them in
 * that order.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class UpdateC2CSessionUidBinder(
    private val toUid: String,
    private val sid: String
) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, toUid)
        statement.bindString(2, sid)
    }
}
