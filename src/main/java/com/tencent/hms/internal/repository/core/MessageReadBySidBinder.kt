/*
 * Binds each sid in the collection to consecutive parameters 1 to n, in iteration order; an empty
 * collection binds nothing.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class MessageReadBySidBinder(
  private val sid: Collection<String>
) : (SqlPreparedStatement) -> Unit {

  override fun invoke(statement: SqlPreparedStatement) {
    // Statement parameters are 1-based
    sid.forEachIndexed { index: Int, _sid: String ->
      statement.bindString(index + 1, _sid)
    }
  }
}
