/*
 * Binds a nullable friendType, toUid and type to placeholders 1, 2 and 3. A null friendType is
 * bound as SQL NULL rather than a number.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class UpdateSessionFriendTypeBinder(
    private val friendType: Long?,
    private val toUid: String,
    private val type: Long
) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, friendType)
        statement.bindString(2, toUid)
        statement.bindLong(3, type)
    }
}
