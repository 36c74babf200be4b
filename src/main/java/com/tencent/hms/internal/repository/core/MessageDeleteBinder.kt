/*
 * Binds the client key as the only parameter, at index 1, of a prepared delete statement.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class MessageDeleteBinder(
  private val clientKey: String
) : (SqlPreparedStatement) -> Unit {

  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, clientKey)
  }
}
