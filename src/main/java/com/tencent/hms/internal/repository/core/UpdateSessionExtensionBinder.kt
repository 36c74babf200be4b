/*
 * Binds the extension business buffer to placeholder 1 and sid to placeholder 2 of the prepared
 * statement it receives.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class UpdateSessionExtensionBinder(
    private val extensionBusiBuff: ByteArray,
    private val sid: String
) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindBytes(1, extensionBusiBuff)
        statement.bindString(2, sid)
    }
}
