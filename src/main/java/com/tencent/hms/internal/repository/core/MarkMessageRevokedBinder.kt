/*
 * Binds sid and a nullable sequence to placeholders 1 and 2 of a prepared statement.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class MarkMessageRevokedBinder(
  private val sid: String,
  private val sequence: Long?
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(bindable: SqlPreparedStatement) = bindable.run {
    bindString(1, sid)
    bindLong(2, sequence)
  }
}
