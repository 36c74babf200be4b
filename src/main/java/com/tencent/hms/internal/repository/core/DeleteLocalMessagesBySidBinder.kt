/*
 * Binds the given sid string as parameter 1 of a prepared statement whenever this function object
 * is invoked.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class DeleteLocalMessagesBySidBinder(sid: String) : (SqlPreparedStatement) -> Unit {
  val sid: String

  init {
    this.sid = sid
  }

  override operator fun invoke(stmt: SqlPreparedStatement) {
    stmt.bindString(1, sid)
  }
}
