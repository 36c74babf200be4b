/*
 * Binds ten session basic-info values to placeholders 1 through 10 in a fixed order: name, avatar,
 * business buffer, owner, create time, destroy flag, member count, an update time, sid, then a
 * second update time.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class UpdateSessionBasicInfoBinder(
    private val name: String,
    private val avatarUrl: String,
    private val businessBuffer: ByteArray,
    private val ownerUid: String,
    private val createTimestamp: Long,
    private val isDestroy: Boolean?,
    private val memberNumber: Long,
    private val sessionBasicInfoUpdateTimestamp: Long,
    private val sid: String,
    private val basicInfoUpdateTimestamp: Long
) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, name)
        statement.bindString(2, avatarUrl)
        statement.bindBytes(3, businessBuffer)
        statement.bindString(4, ownerUid)
        statement.bindLong(5, createTimestamp)
        // The flag is bound as an integer: true binds 1L, false binds 0L, and a null isDestroy
        // binds SQL NULL.
        statement.bindLong(6, isDestroy?.let { if (it) 1L else 0L })
        statement.bindLong(7, memberNumber)
        statement.bindLong(8, sessionBasicInfoUpdateTimestamp)
        statement.bindString(9, sid)
        statement.bindLong(10, basicInfoUpdateTimestamp)
    }
}
