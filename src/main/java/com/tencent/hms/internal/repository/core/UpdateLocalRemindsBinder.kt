/*
 * Puts sid in placeholder 1 and the localReminds bytes in placeholder 2; the indexes, not the call
 * order, decide the mapping.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class UpdateLocalRemindsBinder(
    private val localReminds: ByteArray,
    private val sid: String
) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindBytes(2, localReminds)
        statement.bindString(1, sid)
    }
}
