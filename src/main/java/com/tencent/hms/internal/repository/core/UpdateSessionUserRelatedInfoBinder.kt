/*
 * Binds friendType, messageAlertType, an update timestamp, toUid and sid to placeholders 1 through
 * 5 in that order. A null friendType is bound as SQL NULL rather than a number.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class UpdateSessionUserRelatedInfoBinder(
    private val friendType: Long?,
    private val messageAlertType: Long,
    private val userRelatedSessionInfoUpdateTimestamp: Long,
    private val toUid: String,
    private val sid: String
) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, friendType)
        statement.bindLong(2, messageAlertType)
        statement.bindLong(3, userRelatedSessionInfoUpdateTimestamp)
        statement.bindString(4, toUid)
        statement.bindString(5, sid)
    }
}
