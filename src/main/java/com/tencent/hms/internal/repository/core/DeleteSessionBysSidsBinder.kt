/*
 * Binds every sid, in iteration order, to statement parameters 1 to n; an empty collection binds
 * nothing.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class DeleteSessionBysSidsBinder(
  private val sid: Collection<String>
) : (SqlPreparedStatement) -> Unit {
  override operator fun invoke(statement: SqlPreparedStatement) {
    sid.forEachIndexed { index, sid -> statement.bindString(index + 1, sid) }
  }
}
